package com.melvevia.sv.shoplix.Api.Networking.Object;

/**
 * One top-up row of FindUserDetailsByIdResponse; no caller reads its fields.
 */
public class GetTopupDetailsByUserIdData {
}
