package com.velsanix.navigation.location.services.main.offline;

import com.velsanix.navigation.location.services.sensors.beacon.BeaconMacRssRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in of the positioning engine's entry: a positioning engine would outgrow its
 * callers, so this only keeps the latest averaged beacon readings BeaconManager flushes to it
 * (getLastBeaconScanData, for tests).
 */
public class LocalizationHandler {

    private static List<BeaconMacRssRecord> lastBeaconScanData = new ArrayList<BeaconMacRssRecord>();

    /** Replaces the kept readings with these (one averaged record per beacon). */
    public static synchronized void putBeaconScanData(List<BeaconMacRssRecord> records) {
        lastBeaconScanData = records == null ? new ArrayList<BeaconMacRssRecord>() : new ArrayList<BeaconMacRssRecord>(records);
    }

    /** A copy of the latest readings; empty before the first flush. */
    public static synchronized List<BeaconMacRssRecord> getLastBeaconScanData() {
        return new ArrayList<BeaconMacRssRecord>(lastBeaconScanData);
    }
}
