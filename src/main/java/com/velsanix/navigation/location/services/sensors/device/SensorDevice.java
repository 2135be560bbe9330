package com.velsanix.navigation.location.services.sensors.device;

import android.content.Context;

/**
 * A sensor that feeds the positioning services (such as the BLE beacon scanner).
 */
public interface SensorDevice {

    /** The device can be used now (hardware, system version, switched on). */
    boolean isAvailable(Context context);

    /** Prepares the device; 0 on success. */
    int initialize(Context context);

    /** The positioning settings let this device take part. */
    boolean isEnabled();

    String getName();

    /** Starts scanning; 0 on success. */
    int startScan();

    /** Stops scanning; 0 on success. */
    int stopScan();
}
