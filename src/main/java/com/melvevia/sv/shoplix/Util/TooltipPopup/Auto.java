/*
 * Three automatic direction modes: around, up and down, or left and right.
 */
package com.melvevia.sv.shoplix.Util.TooltipPopup;

public enum Auto {
    AROUND,
    UP_AND_DOWN,
    LEFT_AND_RIGHT;
}
