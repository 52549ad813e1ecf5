/*
 * Serves two shapes in one class: one constructor pairs a BasicRequest session with a nested
 * OrderStatusApp, and the other sets an order detail id and a status id. Each constructor leaves
 * the other shape's fields at null or zero.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class OrderStatusApp {

    BasicRequest appSession;
    OrderStatusApp request;


    /**
     * Leaves OrderDetailID and StatusID at zero, and the nested request may itself be built with
     * either constructor.
     */
    public OrderStatusApp(BasicRequest appSession, OrderStatusApp request) {
        this.appSession = appSession;
        this.request = request;
    }

    int OrderDetailID;
    int StatusID;

    public OrderStatusApp(int OrderDetailID, int StatusID) {
        this.OrderDetailID = OrderDetailID;
        this.StatusID = StatusID;
    }
}
