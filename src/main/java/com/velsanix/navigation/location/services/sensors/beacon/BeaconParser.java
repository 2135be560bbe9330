package com.velsanix.navigation.location.services.sensors.beacon;

import java.util.Locale;

/**
 * Reads an iBeacon out of a BLE advertisement: the manufacturer data (AD type 0xFF) of Apple
 * (0x4C 0x00) with the iBeacon prefix 0x02 0x15, then a 16-byte UUID, major, minor (big-endian)
 * and the signed tx power.
 */
public class BeaconParser {

    private static final int AD_TYPE_MANUFACTURER = 0xFF;
    /** company id (2) + type (1) + length (1) + uuid (16) + major (2) + minor (2) + tx power (1) */
    private static final int IBEACON_DATA_LENGTH = 25;

    /**
     * @param mac          the device's address; when null the record's key is the iBeacon id
     * @param rssi         signal strength of the reading
     * @param scanRecord   the raw advertisement
     * @param iBeaconOnly  return null for anything that is not an iBeacon
     * @return the reading, or null when the advertisement holds no iBeacon (and iBeaconOnly, or
     * there is no address either)
     */
    public static BeaconMacRssRecord parseRecord(String mac, int rssi, byte[] scanRecord, boolean iBeaconOnly) {
        long time = System.currentTimeMillis();
        int start = findIBeacon(scanRecord);
        if (start < 0) {
            if (iBeaconOnly || mac == null) {
                return null;
            }
            return new BeaconMacRssRecord(mac, rssi, time);
        }
        // start points at the UUID
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            hex.append(String.format(Locale.US, "%02X", scanRecord[start + i] & 0xFF));
        }
        String uuid = hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-"
                + hex.substring(16, 20) + "-" + hex.substring(20, 32);
        int major = ((scanRecord[start + 16] & 0xFF) << 8) | (scanRecord[start + 17] & 0xFF);
        int minor = ((scanRecord[start + 18] & 0xFF) << 8) | (scanRecord[start + 19] & 0xFF);
        int txPower = scanRecord[start + 20];

        BeaconMacRssRecord record = new BeaconMacRssRecord(
                mac != null ? mac : uuid + "_" + major + "_" + minor, rssi, time);
        record.uuid = uuid;
        record.major = major;
        record.minor = minor;
        record.txPower = txPower;
        return record;
    }

    /**
     * Walks the advertisement's AD structures (length, type, data) and returns the index of the
     * iBeacon UUID, or -1.
     */
    static int findIBeacon(byte[] scanRecord) {
        if (scanRecord == null) {
            return -1;
        }
        int i = 0;
        while (i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            int data = i + 2;
            if (type == AD_TYPE_MANUFACTURER && len - 1 >= IBEACON_DATA_LENGTH
                    && (scanRecord[data] & 0xFF) == 0x4C && (scanRecord[data + 1] & 0xFF) == 0x00
                    && (scanRecord[data + 2] & 0xFF) == 0x02 && (scanRecord[data + 3] & 0xFF) == 0x15) {
                return data + 4;
            }
            i += len + 1;
        }
        return -1;
    }
}
