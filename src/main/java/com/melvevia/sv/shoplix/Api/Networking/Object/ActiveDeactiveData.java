/*
 * Holds an active count and a deactive count behind plain getters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

public class ActiveDeactiveData {

	public int totalActive;
	public int totalDeactive;

	public int getTotalActive() {
		return totalActive;
	}

	public int getTotalDeactive() {
		return totalDeactive;
	}
}
