package com.melvevia.sv.shoplix.Api.Shopping.Object;

/**
 * Payload of AllProductListResponse; no caller reads its fields.
 */
public class AllProductListData {
}
