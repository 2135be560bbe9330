package com.velsanix.navigation.location.services;

/**
 * Switches of the positioning services.
 */
public class LocationConfig {

    /** Beacon (BLE) scanning takes part in positioning. */
    public static boolean beaconEnabled = true;
}
