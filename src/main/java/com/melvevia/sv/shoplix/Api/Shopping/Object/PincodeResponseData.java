package com.melvevia.sv.shoplix.Api.Shopping.Object;

/**
 * Payload of PincodeResponse; no caller reads its fields.
 */
public class PincodeResponseData {
}
