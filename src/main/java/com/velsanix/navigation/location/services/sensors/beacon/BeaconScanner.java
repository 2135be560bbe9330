package com.velsanix.navigation.location.services.sensors.beacon;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Takes the BLE scan results off the Bluetooth callback: each iBeacon advertisement goes as message
 * 0 ("beacon_req" bytes, "rssi") to a BeaconHandler on the scanner's own thread, which parses it
 * and adds it to BeaconManager.
 */
public class BeaconScanner {

    private static BeaconScanner instance = null;

    private final HandlerThread thread;
    private final BeaconHandler handler;

    public static synchronized BeaconScanner getInstance() {
        if (instance == null) {
            instance = new BeaconScanner();
        }
        return instance;
    }

    private BeaconScanner() {
        thread = new HandlerThread("BeaconScanner");
        thread.start();
        handler = new BeaconHandler(this, thread.getLooper());
    }

    /**
     * Passes one scan result on; advertisements that hold no iBeacon are dropped here, so the
     * handler only gets records it can parse.
     */
    public void onScanResult(int rssi, byte[] scanRecord) {
        if (BeaconParser.findIBeacon(scanRecord) < 0) {
            return;
        }
        Message msg = handler.obtainMessage(0);
        Bundle bundle = new Bundle();
        bundle.putByteArray("beacon_req", scanRecord);
        bundle.putInt("rssi", rssi);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
