/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Object;

public class DashbaordInfoDealOfWeak {
}
