package com.melvevia.sv.shoplix.Api.Shopping.Object;

/**
 * Payload of DashbaordInfoResponse; no caller reads its fields.
 */
public class DashbaordInfoData {
}
