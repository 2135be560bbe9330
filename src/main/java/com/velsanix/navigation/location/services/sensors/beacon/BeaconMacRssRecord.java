package com.velsanix.navigation.location.services.sensors.beacon;

/**
 * One beacon reading: the beacon's key (mac), the signal strength, and for iBeacons the uuid,
 * major, minor and tx power. BeaconManager sums rssi and count per mac and averages them.
 */
public class BeaconMacRssRecord {

    /** Bluetooth address, or the iBeacon id (UUID_major_minor) when no address was given. */
    public String mac;
    public int rssi;
    /** Readings summed into rssi. */
    public int count = 1;
    /** When the (newest) reading was taken, ms. */
    public long time;

    public String uuid;
    public int major;
    public int minor;
    /** Measured power at 1 m, dBm. */
    public int txPower;

    public BeaconMacRssRecord() {
    }

    public BeaconMacRssRecord(String mac, int rssi, long time) {
        this.mac = mac;
        this.rssi = rssi;
        this.time = time;
    }

    @Override
    public String toString() {
        return "BeaconMacRssRecord{mac=" + mac + ", rssi=" + rssi + ", count=" + count + ", time=" + time
                + ", uuid=" + uuid + ", major=" + major + ", minor=" + minor + ", txPower=" + txPower + "}";
    }
}
