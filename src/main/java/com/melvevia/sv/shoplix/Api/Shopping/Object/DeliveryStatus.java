/*
 * Holds one delivery scan event: scan time, type and text, status time and code, scanned location
 * and instructions. Each value is returned exactly as stored, and nothing in the class assigns or
 * checks them.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Object;

public class DeliveryStatus {

    /**
     * Both timestamps are kept as unparsed strings, so callers must parse or format them.
     */
    String scanDateTime;
    String scanType;
    String scan;
    String statusDateTime;
    String scannedLocation;
    String statusCode;
    String instructions;

    public String getScanDateTime() {
        return scanDateTime;
    }

    public String getScanType() {
        return scanType;
    }

    public String getScan() {
        return scan;
    }

    public String getStatusDateTime() {
        return statusDateTime;
    }

    public String getScannedLocation() {
        return scannedLocation;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getInstructions() {
        return instructions;
    }
}
