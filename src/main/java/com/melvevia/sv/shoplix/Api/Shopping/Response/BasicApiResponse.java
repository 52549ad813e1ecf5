/*
 * Carries a generic reply: a status flag, two string payloads and a message. getStatus and
 * isStatus both return the same field, which stays false unless it is set.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Response;

public class BasicApiResponse {
    boolean status;
    String data;
    String data1;
    String message;

    public boolean getStatus() {

        return status;
    }

    public boolean isStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getData1() {
        return data1;
    }

    public String getMessage() {
        return message;
    }
}
