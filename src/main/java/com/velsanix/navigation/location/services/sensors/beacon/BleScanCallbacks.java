/*
 * Forwards each result of the older BLE scan API to the single BeaconScanner, which drops
 * advertisements without an iBeacon and parses the rest on its own thread.
 */
package com.velsanix.navigation.location.services.sensors.beacon;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * The callback BeaconManager gives BluetoothAdapter.startLeScan: each result goes to the
 * BeaconScanner.
 */
@TargetApi(18)
public class BleScanCallbacks {

    public static final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // The first result creates the scanner and starts its thread; the device object itself
            // is not passed on.
            BeaconScanner.getInstance().onScanResult(rssi, scanRecord);
        }
    };
}
