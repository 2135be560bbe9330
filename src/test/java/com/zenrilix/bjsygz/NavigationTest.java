package com.zenrilix.bjsygz;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.velsanix.navigation.location.services.main.offline.LocalizationHandler;
import com.velsanix.navigation.location.services.sensors.beacon.BeaconMacRssRecord;
import com.velsanix.navigation.location.services.sensors.beacon.BeaconManager;
import com.velsanix.navigation.navi.BuildListActivity;
import com.velsanix.navigation.navi.NaviActivity;
import com.velsanix.navigation.navi.Navigation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N1 indoor navigation: the deep links, the pages' urls, beacon scanning. */
public class NavigationTest extends AppTest {

    /**
     * Common prefix of every navigation page url for building B1; the page name and the query go
     * after it inside the fragment.
     */
    private static final String PAGE = Navigation.baseUrl + "#platform=android&bdid=B1&page=";
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static String naviUrl(Intent intent) {
        // Builds and sets up the activity from the link, then returns the url it loads.
        return Robolectric.buildActivity(NaviActivity.class, intent).setup().get().getLaunchUrl();
    }

    private static String dev(String rest) {
        // Every expected url below has deviceId directly after the page name, taken from
        // Build.SERIAL.
        return "&deviceId=" + Build.SERIAL + rest;
    }

    /** Opens the app's page a file:///android_asset/ url names (throws when the app lacks it). */
    private void assetOpens(String url) throws IOException {
        // getPath drops the fragment, so the selector url opens
        // LocationSDK.bundle/building_selector/build.html; a missing asset makes open throw and
        // fails the test.
        app.getAssets().open(Uri.parse(url).getPath().substring("/android_asset/".length())).close();
    }

    @Test
    public void deepLinksOpenTheirActivities() {
        PackageManager pm = app.getPackageManager();
        // resolveActivity matches the manifest's intent filters against the two link hosts.
        assertEquals(BuildListActivity.class.getName(), pm.resolveActivity(link("indoornavi://buildlist?bdid=B1"), 0).activityInfo.name);
        assertEquals(NaviActivity.class.getName(), pm.resolveActivity(link("indoornavi://navi?bdid=B1"), 0).activityInfo.name);
    }

    @Test
    public void naviUrlForEachPageKind() throws IOException {
        assetOpens(PAGE);
        // Link parameters come out under fixed keys in a fixed order whatever order the link uses;
        // app_pkg becomes app, and speed appears only when the link gives it.
        assertEquals(PAGE + "MainPage" + dev("&simulate=false&wbrs=true&auto=false&token=t1&app=com.x&logLevel=0"),
                naviUrl(link("indoornavi://navi?bdid=B1&page=MainPage&wbrs=true&token=t1&app_pkg=com.x")));
        assertEquals(PAGE + "MapPage" + dev("&simulate=true&wbrs=false&auto=false&speed=2&logLevel=3&targetID=T9&curFloor=F2"),
                naviUrl(link("indoornavi://navi?bdid=B1&page=MapPage&simulate=true&speed=2&logLevel=3&targetID=T9&curFloor=F2")));
        // The lowercase navigationpage still maps to NavigationPage.
        assertEquals(PAGE + "NavigationPage" + dev("&simulate=false&wbrs=false&auto=true&logLevel=0&targetID=T9"),
                naviUrl(link("indoornavi://navi?bdid=B1&page=navigationpage&auto=true&targetID=T9")));
        // any other page from a link opens the main page with the defaults
        assertEquals(PAGE + "MainPage" + dev("&simulate=false&wbrs=true&auto=true&speed=1.0&logLevel=0"),
                naviUrl(link("indoornavi://navi?bdid=B1&page=RoutePage")));
    }

    @Test
    public void buildingLinkOpensMainPageOfLocalBuilding() {
        // The building's folder under the files dir makes B1 count as local, so the list goes
        // straight to its pages.
        assertTrue(new File(app.getFilesDir(), "LocationSDK.bundle/B1").mkdirs());
        BuildListActivity list = Robolectric.buildActivity(BuildListActivity.class,
                link("indoornavi://buildlist?bdid=B1&auto=true&token=t1&logLevel=2")).setup().get();
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pages = shadowOf(list).getNextStartedActivityForResult();
        // The pages are started for a result with request code 1030; the url keeps the link's
        // token, auto and logLevel and fills speed with 1.0.
        assertEquals(1030, pages.requestCode);
        assertEquals(PAGE + "MainPage" + dev("&simulate=false&wbrs=false&auto=true&token=t1&speed=1.0&logLevel=2"), naviUrl(pages.intent));
        // leaving the pages closes the list too
        shadowOf(list).receiveResult(pages.intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void buildingSelectorOrMissingBuilding() throws IOException {
        BuildListActivity selector = Robolectric.buildActivity(BuildListActivity.class, link("indoornavi://buildlist")).setup().get();
        // Without a bdid the building selector page loads, with its own logLevel of 10.
        assertEquals("file:///android_asset/LocationSDK.bundle/building_selector/build.html#platform=android&logLevel=10", selector.getLaunchUrl());
        assetOpens(selector.getLaunchUrl());
        BuildListActivity missing = Robolectric.buildActivity(BuildListActivity.class, link("indoornavi://buildlist?bdid=B404")).setup().get();
        // B404 has no local folder, so the list finishes and shows the load-failure toast.
        waitFor(missing::isFinishing);
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beaconScanReachesPositioning() {
        // Reports BLE support so initialize and startScan both return 0.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BeaconManager beacons = BeaconManager.getInstance();
        assertEquals(0, beacons.initialize(app));
        assertEquals(0, beacons.startScan());
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // flags, then an iBeacon: Apple's manufacturer data, uuid 00..0f, major 10, minor 7, tx -59
        byte[] adv = new byte[30];
        byte[] head = {2, 1, 6, 26, (byte) 0xFF, 0x4C, 0, 2, 0x15};
        System.arraycopy(head, 0, adv, 0, head.length);
        // The uuid bytes 0 to 15 go at indices 9 to 24, which is where the expected key's
        // 00010203-…-0E0F comes from.
        for (int i = 0; i < 16; i++) {
            adv[9 + i] = (byte) i;
        }
        adv[26] = 10;
        adv[28] = 7;
        adv[29] = (byte) -59;
        // Feeds the packet through the callback startScan registered with the adapter, as if a
        // device were heard at rssi -60.
        shadowOf(adapter).getLeScanCallbacks().iterator().next().onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -60, adv);
        waitFor(() -> !LocalizationHandler.getLastBeaconScanData().isEmpty());
        BeaconMacRssRecord r = LocalizationHandler.getLastBeaconScanData().get(0);
        // The key joins uuid, major and minor with underscores; rssi comes from the scan call and
        // txPower from the packet.
        assertEquals("00010203-0405-0607-0809-0A0B0C0D0E0F_10_7", r.mac);
        assertEquals(-60, r.rssi);
        assertEquals(-59, r.txPower);
        beacons.stopScan();
        // stopScan must take its callback off the adapter.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }
}
