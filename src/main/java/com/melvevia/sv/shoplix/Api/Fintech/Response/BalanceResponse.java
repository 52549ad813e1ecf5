package com.melvevia.sv.shoplix.Api.Fintech.Response;

/**
 * Wallet balance reply. WalletToWalletReportAdapter takes one but reads nothing from it.
 */
public class BalanceResponse {
}
