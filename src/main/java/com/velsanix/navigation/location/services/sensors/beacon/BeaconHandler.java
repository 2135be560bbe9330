/*
 * Parses beacon scan messages on the looper it is given, so parsing and the BeaconManager
 * bookkeeping run on that looper's thread. Each message's data Bundle carries the advertisement
 * bytes and the signal strength.
 */
package com.velsanix.navigation.location.services.sensors.beacon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 处理蓝牙扫描到的Beacon协议数据
 */
class BeaconHandler extends Handler {


    final BeaconScanner scanner;


    BeaconHandler(BeaconScanner scanner, Looper looper) {
        super(looper);
        this.scanner = scanner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what code 0 is handled; every other message is dropped.
        switch (msg.what) {
            case 0:
                Bundle bundle = msg.getData();
                byte[] data = bundle.getByteArray("beacon_req");
                int rssi = bundle.getInt("rssi");
                BeaconMacRssRecord value = BeaconParser.parseRecord(null, rssi, data, true);
                BeaconManager.getInstance().addRecord(value);
                break;
            default:
                break;

        }
    }
}
