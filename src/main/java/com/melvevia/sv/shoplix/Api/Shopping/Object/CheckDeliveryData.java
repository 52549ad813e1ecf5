/*
 * Holds a city and state as plain strings, readable only through getters, since nothing in the
 * class assigns them.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Object;

public class CheckDeliveryData {
    String city;
    String state;

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
