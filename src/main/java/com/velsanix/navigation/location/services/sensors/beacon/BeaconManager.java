/*
 * Manages Bluetooth LE scanning through one shared instance and buffers scan results for the
 * localization layer. isAvailable checks the hardware, the API level and the radio, switching the
 * radio on if needed. initialize stores the context and adapter that startScan and stopScan use,
 * so it must run before them. Parsed records reach addRecord, which keeps one accumulating record
 * per MAC in recordMap. Whenever more than flushInterval ms have passed since the last flush,
 * drainRecords averages and empties the map, and the list goes to
 * LocalizationHandler.putBeaconScanData.
 */
package com.velsanix.navigation.location.services.sensors.beacon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.velsanix.navigation.location.services.LocationConfig;
import com.velsanix.navigation.location.services.main.offline.LocalizationHandler;
import com.velsanix.navigation.location.services.sensors.device.SensorDevice;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
@TargetApi(5)
/**
 * 主要负责蓝牙扫描的管理和与定位层的通信
 */
public class BeaconManager implements SensorDevice {


    private static final String TAG = "BeaconManager";
    private static BeaconManager instance = null;
    private Context context = null;
    private BluetoothAdapter bluetoothAdapter = null;

    /**
     * 单例模式获取本类实例
     * @return
     */
    public static BeaconManager getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    /**
     * Because this starts at 0, the first addRecord always flushes: any current epoch time exceeds
     * 0 by more than flushInterval.
     */
    long lastFlushTime = 0;
    int flushInterval = 1000;//每1000ms是一次，都需要向定位层发送一次携带Beacon扫描数据的请求。
    int timeWindow = 2000;   //时间窗口为2000ms。
    int scanTimeout = 30000;



    /**
     * Keyed by MAC. While a record sits here, its rssi is the sum of all samples since the last
     * drain and count is the number of samples. rssi only becomes an average once drainRecords or
     * averageRecords divides it.
     */
    private HashMap<String, BeaconMacRssRecord> recordMap = new HashMap<String, BeaconMacRssRecord>();


    /**
     * Averages each record in place, so the map passed in ends up holding averages too; a sum of
     * -150 over count 3 becomes rssi -50 with count 1. Records with count 0 are left out, and
     * unlike drainRecords the map is not cleared.
     */
    public ArrayList<BeaconMacRssRecord> averageRecords(
            HashMap<String, BeaconMacRssRecord> map) {
        ArrayList<BeaconMacRssRecord> array = new ArrayList<BeaconMacRssRecord>();
        for (String key : map.keySet()) {
            BeaconMacRssRecord value = map.get(key);
            if (value.count != 0) {
                Log.e(TAG, "putBeaconMacRssRecord map mac="
                        + value.mac.substring(102, 118) + " , rssi=" + value.rssi
                        + ",count=" + value.count + " , btime=" + value.time);
                value.rssi = value.rssi / value.count;
                value.count = 1;
                array.add(value);
            }
        }
        return array;
    }


    /**
     * 保证map中仅有50条记录，去掉较早记录。
     * @param record
     */
    public void trimRecords(BeaconMacRssRecord record) {
        // Each pass scans the whole map for the smallest time and removes that entry, so 52
        // entries take two passes. On equal times, the entry met first in iteration order is
        // removed.
        while (recordMap.size() > 50) {
            String oldestKey = null;
            for (String key : recordMap.keySet()) {
                if (oldestKey == null || recordMap.get(key).time < recordMap.get(oldestKey).time) {
                    oldestKey = key;
                }
            }
            recordMap.remove(oldestKey);
        }
    }

    /**
     * The checks run in order and the first failure returns false. The last step can switch
     * Bluetooth on as a side effect.
     */
    @Override
    public boolean isAvailable(Context context) {
        // 1. 设备存在硬件蓝牙设备
        if (!hasBleFeature(context)) {
            Log.e(TAG, " ?????\ufffd\u6ca1?????????\u8bbe\ufffd??!");
            return false;
        }
        // 2. 系统版本不低于4.3
        if (!isSdkSupported()) {
            Log.e(TAG, " ?????\ufffd\ufffd??????????????4.0!");
            return false;
        }

        // 3. 蓝牙原件开关打开，未打开时尝试打开
        if (!isBluetoothEnabled(context)) {
            // isBluetoothEnabled also reports false when a Bluetooth permission is missing, so
            // this path runs then too. enable() returning true only means turning on has begun, so
            // the radio may still be off when this method returns true.
            if (!enableBluetooth(context)) {
                Log.e(TAG, "???\ufffd???????\u8bbe\ufffd??\u5931\u8d25!");
                return false;
            }
        }

        return true;
    }

    @Override
    @SuppressLint("NewApi")
    public int initialize(Context context) {
        // The context is stored before the check so startScan can reuse it. On failure the adapter
        // stays null and 1 is returned; on success 0 is returned.
        this.context = context;
        int result = 0;
        if (isAvailable(context)) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            result = 1;
        }
        return result;
    }

    public HashMap<String, BeaconMacRssRecord> mergeRecentRecords(
            BeaconMacRssRecord record) {
        HashMap<String, BeaconMacRssRecord> map = new HashMap<String, BeaconMacRssRecord>();
        for (BeaconMacRssRecord value : this.recordMap.values()) {
            // With record.time 10000, a value at 8500 (gap 1500) is included and one at 7900 (gap
            // 2100) is not. Values newer than record give a negative gap and are also included.
            long timeGap = record.time - value.time;
            if (timeGap <= timeWindow) {

                // map.put stores the recordMap objects themselves, so merging changes the records
                // still held in recordMap.
                if (map.containsKey(value.mac)) {
                    BeaconMacRssRecord merged = map.get(value.mac);
                    merged.rssi += value.rssi;
                    merged.time = value.time;
                    merged.count++;
                    map.put(value.mac, merged);
                } else {
                    map.put(value.mac, value);
                }

            }
        }
        return map;
    }

    @Override
    public boolean isEnabled() {
        // Reports the configuration flag only, independent of the hardware or radio state.
        return LocationConfig.beaconEnabled;
    }


    @Override
    public String getName() {
        return "BeaconManager";
    }


    public void addRecord(BeaconMacRssRecord record) {
        String mac = record.mac;
        // The first record for a MAC becomes its accumulator object. Later records for that MAC
        // add their rssi to it, move its time forward and increment its count.
        if(recordMap.containsKey(mac)){
            BeaconMacRssRecord value=recordMap.get(mac);
            value.rssi+=record.rssi;
            value.time=record.time;
            value.count++;
        }else{
            recordMap.put(mac,record);
        }
        long currentTime=System.currentTimeMillis();

        // Flushing is driven only by arriving records. With lastFlushTime 5000, a record at 6001
        // flushes and one at 6000 does not; with no records, nothing is sent.
        if(currentTime-lastFlushTime>flushInterval){
            ArrayList<BeaconMacRssRecord> recordArr=this.drainRecords();

            LocalizationHandler.putBeaconScanData(recordArr);


            lastFlushTime=currentTime;
        }
    }

    @SuppressLint("NewApi")
    public boolean hasBleFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE);
    }



    @Override
    @TargetApi(18)
    public int startScan() {
        // The map is cleared first so that sums from an earlier scan are not averaged into the new
        // one. Returns 0 when the adapter accepts the scan, 1 when it refuses, and 2 when
        // isAvailable fails.
        recordMap.clear();
        if (isAvailable(context)) {
            boolean result = bluetoothAdapter.startLeScan(BleScanCallbacks.leScanCallback);
            return result ? 0 : 1;
        }

        return 2;
    }

    @SuppressLint("NewApi")
    public boolean hasBluetoothPermission(Context context) {
        PackageManager pm = context.getPackageManager();
        // Both BLUETOOTH and BLUETOOTH_ADMIN must be granted to this package.
        int btPermResult = pm.checkPermission(Manifest.permission.BLUETOOTH, context.getPackageName());
        int btAdminPermResult = pm.checkPermission(Manifest.permission.BLUETOOTH_ADMIN, context.getPackageName());
        if (btPermResult != PackageManager.PERMISSION_GRANTED || btAdminPermResult != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    @Override
    public int stopScan() {
        if(this.bluetoothAdapter!=null){
            // stopLeScan needs the same callback object that startScan registered. Before
            // initialize sets the adapter this does nothing, and it returns 0 in every case.
            this.bluetoothAdapter.stopLeScan(BleScanCallbacks.leScanCallback);
        }
        return 0;
    }

    /**
     * 判断蓝牙是否已经打开
     *
     * @param context
     * @return
     */
    @SuppressLint("NewApi")
    @TargetApi(5)
    public boolean isBluetoothEnabled(Context context) {
        // A missing permission reports false even when the radio is on.
        if (!hasBluetoothPermission(context)) {
            return false;
        } else {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = bluetoothManager.getAdapter();
            return adapter != null && adapter.isEnabled();
        }
    }

    public boolean isSdkSupported() {
        // Requires API 18, the level at which BluetoothAdapter.startLeScan exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Enable Bluetooth.
     *
     * @param context application context
     * @return {@code true} if bluetooth is on or was successfully enabled.
     */
    @SuppressLint("NewApi")
    @TargetApi(5)
    public boolean enableBluetooth(Context context) {
        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter.getState() != BluetoothAdapter.STATE_ON) {
            return adapter.enable();
        } else {
            return true;
        }
    }


    public int getStatusCode() {
        return 0;
    }


    public ArrayList<BeaconMacRssRecord> drainRecords() {
        // Every record with a nonzero count is averaged in place and listed; the clear then drops
        // all the rest. The next addRecord for a MAC starts a fresh accumulator, and the returned
        // objects are the ones that were in the map.
        ArrayList<BeaconMacRssRecord> array=new ArrayList<BeaconMacRssRecord>();
        for (String key : recordMap.keySet()) {
            BeaconMacRssRecord value = recordMap.get(key);
            if (value.count != 0) {
                value.rssi = value.rssi / value.count;
                value.count = 1;
                array.add(value);
            }
        }
        recordMap.clear();
        return array;
    }
}
