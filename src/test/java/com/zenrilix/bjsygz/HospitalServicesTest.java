/*
 * Robolectric tests that drive the hospital-service screens against an in-process stub server:
 * each test starts a screen, waits for its asynchronous content, then clicks through to the next
 * screen and checks what it shows, what it loaded or what the server stored. The helpers chain
 * screens together. next checks that the started intent targets the expected class and then
 * launches it. page compares a web view's last loaded URL with the server path and fetches that
 * same page over HTTP so its body can be checked. Rows are written straight into server tables
 * before a screen starts. Private fields are reached by reflection where no public hook exists.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.adapter.HomeRecycleViewAdapter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.bjsygz.ui.home.HomeFragment;
import com.zenrilix.bjsygz.ui.home.floornavagation.FloorActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.HjycActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.YclsActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.YcmxActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.YyycActivity;
import com.zenrilix.bjsygz.ui.home.jktj.Jktj2Activity;
import com.zenrilix.bjsygz.ui.home.jktj.JktjActivity;
import com.zenrilix.bjsygz.ui.home.mydc.MydcActivity;
import com.zenrilix.bjsygz.ui.home.myddc.MyddcWebActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.DyqdActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.MyqueueActivity;
import com.zenrilix.bjsygz.ui.home.navigation.BaiduMapNavationActivity;
import com.zenrilix.bjsygz.ui.home.navigation.HospitalInnerNavActivity;
import com.zenrilix.bjsygz.ui.home.navigation.HospitalNavActivity;
import com.zenrilix.bjsygz.ui.home.sjhtb.SjhtbActivity;
import com.zenrilix.bjsygz.ui.home.stopnotice.StopNoticeActivity;
import com.zenrilix.bjsygz.ui.home.treatment.TreatmentGuideActivity;
import com.zenrilix.bjsygz.ui.home.treatment.ZyxzActivity;
import com.zenrilix.bjsygz.ui.home.wjcx.WjcxAllActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.stubserver.HospitalServer;
import com.zenrilix.view.TipDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import cn.qqtheme.framework.picker.DoublePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1–H8 hospital services and P7 contact phones, from the screens HomeFragment starts. */
public class HospitalServicesTest extends AppTest {

    /**
     * Shifts the current date by offset days and formats it, so expectations follow the date of
     * the run; for example, offset 2 with "yyyy-MM-dd" gives the day after tomorrow in the default
     * time zone.
     */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    /**
     * Builds the patient that screens receive through the "patient" extra; only id, name and bind
     * number are set.
     */
    private static PatientModel patient(long id, String name, String bindNum) {
        PatientModel p = new PatientModel();
        p.setId(id);
        p.setName(name);
        p.setBindNum(bindNum);
        return p;
    }

    /** The next screen, which must be of the given class. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The class check runs before the start, so a wrong target fails here and not as a cast
        // error; the same intent is reused, so its extras reach the new screen.
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** The url the web view loaded, which must be on the server, and the page the server gives for it. */
    private static String page(Activity a, int webview, String path) throws Exception {
        // The comparison is exact, so paths written with a doubled slash such as
        // "/XhApp//ws/toDrug" must match as they are written.
        String url = shadowOf((WebView) a.findViewById(webview)).getLastLoadedUrl();
        assertEquals(server.address() + path, url);
        return fetch(url, null);
    }

    /**
     * With a null form this is a plain GET; a non-null form sets doOutput, which makes
     * HttpURLConnection send a POST with the form as its UTF-8 body.
     */
    private static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        try (InputStream in = c.getInputStream()) {
            // The "\\A" delimiter makes Scanner return the whole stream as one token; an empty
            // body would throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static void waitToast(String text) {
        // Only the latest toast counts, so a later toast that replaces the expected one keeps the
        // wait going.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void clickItem(Activity a, int id, int position) {
        ListView list = (ListView) a.findViewById(id);
        // A null view and id 0 are enough to fire the list's item-click listener for that adapter
        // position.
        list.performItemClick(null, position, 0);
    }

    @Test
    public void stopNoticesShowComingStopsOnly() {
        // The list must show only stops that are still ahead. The entry two days ahead appears as
        // department, title, doctor, date and half-day on separate lines, and two other seeded
        // doctors must not appear at all.
        final StopNoticeActivity a = start(StopNoticeActivity.class, null);
        waitFor(() -> text(a).contains("王建国"));
        assertTrue(text(a), text(a).contains("心内科\n主任医师\n王建国\n" + day(2, "yyyy-MM-dd") + "\n上午"));
        assertTrue(text(a), text(a).contains("赵强"));
        assertFalse(text(a).contains("陈静"));
        assertFalse(text(a).contains("孙丽"));
    }

    @Test
    public void queueShowsPatientsNumbersAndEveryDepartment() {
        signIn();
        // Patient 2 starts on the tab that shows the empty-queue message; the right tab must then
        // list one number for each department.
        final MyqueueActivity a = start(MyqueueActivity.class, new Intent().putExtra("patient", patient(2, "王五", "Z0002")));
        waitFor(() -> text(a).contains("暂无排队信息"));
        a.findViewById(R.id.rightTab).performClick();
        waitFor(() -> text(a).contains("消化内科\n5号"));
        assertTrue(text(a).contains("心内科\n12号"));
    }

    private static void booking(long id, int day) {
        // Writes an active booking (status 1) for binding 1 straight into the server's "bookings"
        // table; yyrq uses yyyyMMdd, so day(0) is today. Screens started after this call see the
        // row.
        JsonObject k = server.gson.toJsonTree(HospitalServer.map("id", id, "userId", "1", "bindingId", "1", "brxm", "李四", "ksdm", "0101",
                "ksmc", "心内科", "yyrq", day(day, "yyyyMMdd"), "sdbzValue", "上午", "status", 1)).getAsJsonObject();
        server.table("bookings").add(k);
    }

    private static void checkIn(DyqdActivity a, String row) {
        // Only rows the RecyclerView has currently laid out are searched, so the wanted row must
        // be on screen. The first row whose text contains the given string gets its check-in
        // button clicked.
        RecyclerView list = (RecyclerView) a.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleText(list.getChildAt(i)).contains(row)) {
                list.getChildAt(i).findViewById(R.id.btn_qd).performClick();
                return;
            }
        }
        // Reached only when no visible row matched.
        throw new AssertionError("no row " + row);
    }

    @Test
    public void checkInOnlyTodaysBookingOnceThenQueueShowsNumber() {
        signIn();
        // Booking 901 is for today and 902 for tomorrow; both must be listed before any click.
        booking(901, 0);
        booking(902, 1);
        final DyqdActivity a = start(DyqdActivity.class, null);
        final String today = day(0, "yyyy-MM-dd") + " 上午";
        waitFor(() -> text(a).contains(today) && text(a).contains(day(1, "yyyy-MM-dd")));
        // Tomorrow's booking is refused, today's then gets queue number 21, and a second check-in
        // is refused again.
        checkIn(a, day(1, "yyyy-MM-dd"));
        waitToast("只能签到当天的预约");
        checkIn(a, today);
        waitToast("签到成功，您的排队号为21号");
        waitFor(() -> text(a).contains("已签到，第21号"));
        checkIn(a, today);
        waitToast("该预约已签到，请勿重复签到");
        // The refusal must also hold on the server: exactly one check-in row exists for booking
        // 901.
        assertEquals(1, server.where("checkins", "bookingId", "901").size());

        // Patient 1 is the booking's patient, so the new number must now appear under its
        // department in the queue.
        final MyqueueActivity q = start(MyqueueActivity.class, new Intent().putExtra("patient", patient(1, "李四", "100001")));
        waitFor(() -> text(q).contains("心内科\n21号"));
    }

    @Test
    public void vehicleRequestDecodedOnServerAndListed() throws Exception {
        signIn();
        HjycActivity hjyc = start(HjycActivity.class, null);
        final RecyclerView grid = (RecyclerView) hjyc.findViewById(R.id.rv_list);
        // Two service cells must load; the first opens the patient chooser and passes YyycActivity
        // as the screen that comes after it.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        Intent choose = nextStarted(hjyc);
        assertEquals(ChoosePatientActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(YyycActivity.class, choose.getSerializableExtra("class"));

        // Launching with type "2" must give the flat-bed title and show the patient's bind number.
        YyycActivity.goTo(hjyc, patient(1, "李四", "100001"), "2");
        YyycActivity flat = start(YyycActivity.class, nextStarted(hjyc));
        assertEquals("100001", text(flat, R.id.tv_jzk));
        assertEquals("平车预约", ((TextView) flat.findViewById(R.id.titlebar_title)).getText().toString());
        // Copying the chooser intent's extras here keeps the type carried by the first cell, which
        // gives the wheelchair title instead.
        final YyycActivity a = start(YyycActivity.class, new Intent().putExtras(choose).putExtra("patient", patient(1, "李四", "100001")));
        assertEquals("轮椅预约", ((TextView) a.findViewById(R.id.titlebar_title)).getText().toString());
        ((EditText) a.findViewById(R.id.et_qswz)).setText("急诊科");
        ((EditText) a.findViewById(R.id.et_mdwz)).setText("放射科");
        ((EditText) a.findViewById(R.id.et_message)).setText("需要护工陪同");
        a.findViewById(R.id.tv_ycsj).performClick();
        // The picker opens only after tv_ycsj is clicked and has no public accessor, so it is read
        // through reflection; the confirmed choice must become today at 09:30.
        Field picker = YyycActivity.class.getDeclaredField("picker");
        picker.setAccessible(true);
        ((DoublePicker) picker.get(a)).selectAndConfirm(9, 2);
        a.findViewById(R.id.bt_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> calls = server.where("vehicleCalls", "patientName", "李四");
        // The last matching call is taken because earlier runs or tests may have stored calls for
        // the same patient.
        JsonObject call = calls.get(calls.size() - 1);
        assertEquals("急诊科>放射科>轮椅>" + day(0, "yyyy-MM-dd") + " 09:30>需要护工陪同>1",
                String.join(">", call.get("startPos").getAsString(), call.get("endPos").getAsString(), call.get("typeCnname").getAsString(),
                        call.get("serviceTime").getAsString(), call.get("remark").getAsString(), call.get("bindingId").getAsString()));

        // The history must list the new request as pending, and its first row must open a detail
        // screen with the locations, bind number and time.
        final YclsActivity history = start(YclsActivity.class, null);
        waitFor(() -> text(history).contains("李四\n轮椅\n待派车"));
        clickItem(history, R.id.list, 0);
        final YcmxActivity detail = next(history, YcmxActivity.class);
        waitFor(() -> text(detail).contains("急诊科") && text(detail).contains("100001") && text(detail).contains("09:30"));
    }

    private static <T extends Activity> void guides(Class<T> cls, Object first, String type, String notType, String article, String body) throws Exception {
        // Shared by both guide screens. It starts the screen at its first level and checks that
        // the matching type is listed and the other is not. It then opens the first type as a
        // second instance of the same class and the first article in the web screen.
        final T types = start(cls, new Intent().putExtra("title", "指南").putExtra("healthGuide", (java.io.Serializable) first));
        waitFor(() -> text(types).contains(type));
        assertFalse(text(types).contains(notType));
        clickItem(types, R.id.list, 0);
        final T articles = next(types, cls);
        waitFor(() -> text(articles).contains(article));
        clickItem(articles, R.id.list, 0);
        BaseWebActivity web = next(articles, BaseWebActivity.class);
        // Article id 4 is expected for the inpatient notes and 1 for the treatment guide.
        assertTrue(page(web, R.id.webview, "/XhApp/ws/guideArticle?id=" + (cls == ZyxzActivity.class ? 4 : 1)).contains(body));
    }

    @Test
    public void guidesAndInpatientNotesOpenTheirArticles() throws Exception {
        guides(TreatmentGuideActivity.class, TreatmentGuideActivity.HealthGuide.FIRST, "就诊流程", "入院须知", "门诊就诊流程", "到院签到");
        guides(ZyxzActivity.class, ZyxzActivity.HealthGuide.FIRST, "入院须知", "就诊流程", "入院手续办理", "住院处");
    }

    @Test
    public void checkupPackagesAndNoticesOpenTheirPages() throws Exception {
        JktjActivity a = start(JktjActivity.class, new Intent().putExtra("title", "健康体检"));
        a.findViewById(R.id.rl_tcjs).performClick();
        Jktj2Activity packages = next(a, Jktj2Activity.class);
        // The package list must hold four entries; position 1 must load getTjtc2 and, in the
        // notices list, position 2 must load getTjjs3.
        assertEquals(4, ((ListView) packages.findViewById(R.id.list)).getAdapter().getCount());
        clickItem(packages, R.id.list, 1);
        assertTrue(page(next(packages, BaseWebActivity.class), R.id.webview, "/XhApp//ws/getTjtc2").contains("血脂四项"));
        a.findViewById(R.id.rl_tjjs).performClick();
        Jktj2Activity notices = next(a, Jktj2Activity.class);
        clickItem(notices, R.id.list, 2);
        assertTrue(page(next(notices, BaseWebActivity.class), R.id.webview, "/XhApp//ws/getTjjs3").contains("参考值"));
    }

    @Test
    public void hospitalPageDialsMapNeedsAppFloorsOpen() throws Exception {
        HospitalNavActivity a = start(HospitalNavActivity.class, null);
        // The page must carry a tel: link, and the web view client must hand that link to a
        // started intent with the same data.
        assertTrue(page(a, R.id.webview, "/XhApp/ws/hospitalNav").contains("href=\"tel:010-12345678\""));
        WebView webview = (WebView) a.findViewById(R.id.webview);
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, "tel:010-12345678");
        assertEquals("tel:010-12345678", nextStarted(a).getDataString());
        a.findViewById(R.id.rl_hos_nav).performClick();
        // No map app is installed in this test, so the hospital-navigation click only shows a
        // toast.
        assertEquals("请下载百度地图APP后再使用", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        a.findViewById(R.id.rl_floor_nav).performClick();
        // Floor navigation opens a web page that links each building by id.
        assertTrue(page(next(a, BaseWebActivity.class), R.id.webview, "/XhApp/ws/navigationsearch2").contains("navigationlist?id=2\">医技楼"));

        final FloorActivity floors = start(FloorActivity.class, null);
        // The native floor list must load three entries, and the first must open floor id 1.
        waitFor(() -> ((ListView) floors.findViewById(R.id.list)).getAdapter().getCount() == 3);
        clickItem(floors, R.id.list, 0);
        assertTrue(page(next(floors, BaseWebActivity.class), R.id.webview, "/XhApp/ws/navigationlist?id=1").contains("挂号收费处"));

        BaiduMapNavationActivity map = start(BaiduMapNavationActivity.class, null);
        // The map screen must place one overlay, and the inner navigation screen must stay open
        // after start.
        assertEquals(1, ((MapView) map.findViewById(R.id.map_view)).getMap().getOverlays().size());
        assertFalse(start(HospitalInnerNavActivity.class, null).isFinishing());
    }

    @Test
    public void mapAppOpensWhenInstalled() throws Exception {
        // Installing a package under the map app's name in the shadow package manager makes both
        // the navigation screen and the home cell start a baidumap marker URI instead of the
        // toast.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        HospitalNavActivity a = start(HospitalNavActivity.class, null);
        a.findViewById(R.id.rl_hos_nav).performClick();
        assertTrue(nextStarted(a).getDataString().startsWith("baidumap://map/marker?"));
        MainActivity main = start(MainActivity.class, null);
        home(main, "来院导航");
        assertTrue(nextStarted(main).getDataString().startsWith("baidumap://map/marker?"));
    }

    @Test
    public void webScreensLeaveOnBackOnlyAndStopTheirSpinner() {
        // Both web screens get the same checks: a non-back key must not close them, progress 30
        // shows the refresh spinner, progress 100 hides it, and back must finish the screen.
        Activity[] screens = {start(HospitalNavActivity.class, null),
                start(MyddcWebActivity.class, new Intent().putExtra("title", "满意度调查").putExtra("url", "quest/mz"))};
        for (Activity a : screens) {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(a.isFinishing());
            WebView webview = (WebView) a.findViewById(R.id.webview);
            shadowOf(webview).getWebChromeClient().onProgressChanged(webview, 30);
            assertTrue(((SwipeRefreshLayout) a.findViewById(R.id.swipe)).isRefreshing());
            shadowOf(webview).getWebChromeClient().onProgressChanged(webview, 100);
            assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipe)).isRefreshing());
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void pricePagesWithTokenCookieAndSurveysKeptOnServer() throws Exception {
        // The token returned by sign-in must be set as a cookie for the drug page's URL before
        // that page loads.
        String token = signIn();
        WjcxAllActivity a = start(WjcxAllActivity.class, null);
        assertTrue(page(a, R.id.left_webview, "/XhApp//ws/toDrug").contains("阿莫西林胶囊"));
        assertTrue(CookieManager.getInstance().getCookie(server.address() + "/XhApp//ws/toDrug").contains("token=" + token));
        // The right tab loads its own web view, separate from the left one.
        a.findViewById(R.id.tv_right).performClick();
        assertTrue(page(a, R.id.right_webview, "/XhApp//ws/toCost").contains("挂号费"));

        MydcActivity mydc = start(MydcActivity.class, null);
        mydc.findViewById(R.id.zy_btn).performClick();
        assertTrue(page(next(mydc, BaseWebActivity.class), R.id.webview, "/XhApp//ws/toChooseMyddc?type=2").contains("住院满意度调查"));
        // The score is sent URL-encoded as UTF-8 and must be stored decoded; the response is kept
        // so its completion URL can be checked below.
        String done = fetch(server.address() + "/XhApp/ws/saveMyddc", "type=2&score=%E6%BB%A1%E6%84%8F&remark=ok");
        assertEquals("满意", server.where("surveyAnswers", "type", "2").get(0).get("score").getAsString());

        MyddcWebActivity push = start(MyddcWebActivity.class, new Intent().putExtra("title", "满意度调查").putExtra("url", "quest/mz"));
        assertTrue(page(push, R.id.webview, "/XhApp/quest/mz").contains("门诊满意度调查"));
        // The completion URL must appear in the save response, and when the survey screen's web
        // view is asked to load it, the screen must finish.
        String end = "http://app.survey-host.example/XhApp/quest/mz/completed";
        assertTrue(done.contains(end));
        WebView webview = (WebView) push.findViewById(R.id.webview);
        shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, end);
        assertTrue(push.isFinishing());
    }

    /** Clicks a home cell of the given click type (cells the grid lacks take the blank cell's place). */
    @SuppressWarnings("unchecked")
    private static void home(MainActivity main, String clickType) throws Exception {
        // The home fragment is found by its "home" tag; its cell list and adapter are private, so
        // both are read by reflection.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        Field data = HomeFragment.class.getDeclaredField("dataList");
        Field adapter = HomeFragment.class.getDeclaredField("adapter");
        data.setAccessible(true);
        adapter.setAccessible(true);
        List<Map<String, Object>> cells = (List<Map<String, Object>>) data.get(home);
        // A cell whose clickType matches wins, even over an earlier blank cell. A blank title is
        // used only while nothing has been chosen: for cells [A, blank, match], at becomes 1 and
        // then 2. If there is neither a match nor a blank cell, at stays -1 and get throws
        // IndexOutOfBoundsException.
        int at = -1;
        for (int i = 0; i < cells.size(); i++) {
            if (clickType.equals(cells.get(i).get("clickType")) || at < 0 && "".equals(cells.get(i).get("title"))) {
                at = i;
            }
        }
        // Writing the click type into the chosen cell lets a blank cell act as the wanted entry
        // before the adapter's listener is fired for that position.
        cells.get(at).put("clickType", clickType);
        ((HomeRecycleViewAdapter) adapter.get(home)).getOnRecyclerViewItemClickListener().onRecycleViewItemClick(null, at);
    }

    @Test
    public void homeTipsAndEntriesNotInGrid() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Each of these entries must open the "TipDialog" fragment with a not-yet-available
        // message that names the entry.
        for (String tip : new String[]{"门诊结算", "余额查询", "催款信息", "床位信息"}) {
            home(main, tip);
            waitFor(() -> true);
            TipDialog dialog = (TipDialog) main.getSupportFragmentManager().findFragmentByTag("TipDialog");
            assertTrue(visibleText(dialog.getDialog().getWindow().getDecorView()).contains(tip + "功能暂未开放,敬请期待!"));
        }
        // The contact-phone entry sends a signed-out user to sign-in and, after sign-in, to the
        // phone form.
        home(main, "联系电话填补及修改");
        assertEquals(SigninActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        signIn();
        home(main, "联系电话填补及修改");
        assertEquals(SjhtbActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        home(main, "到院签到");
        assertEquals(DyqdActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        home(main, "呼叫用车");
        assertEquals(HjycActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        home(main, "来院导航");
        assertEquals("请下载百度地图APP后再使用", ShadowToast.getTextOfLatestToast());
        home(main, "满意调查");
        assertTrue(page(next(main, BaseWebActivity.class), R.id.webview, "/XhApp/ws/toMyddc").contains("toChooseMyddc?type=2"));
        home(main, "药品项目");
        assertTrue(page(next(main, BaseWebActivity.class), R.id.webview, "/XhApp//wx/toDrug").contains("阿莫西林胶囊"));
    }

    @Test
    public void contactPhonesFilledThenSavedOnServer() {
        signIn();
        // The phone form is filled by a lookup, checked on submit, and its result is stored on the
        // server.
        final SjhtbActivity a = start(SjhtbActivity.class, null);
        final EditText phone1 = (EditText) a.findViewById(R.id.et_lxfs1);
        ((EditText) a.findViewById(R.id.et_zyxm)).setText("王五");
        ((EditText) a.findViewById(R.id.et_zysfzh)).setText("110101198505052345");
        EditText zyhm = (EditText) a.findViewById(R.id.et_zyhm);
        zyhm.setText("Z0002");
        // Firing focus loss on the inpatient number field starts the lookup that fills the first
        // phone field.
        zyhm.getOnFocusChangeListener().onFocusChange(zyhm, false);
        waitFor(() -> "13800000003".equals(phone1.getText().toString()));
        // A seven-digit number must be refused with a toast, and the form must stay open.
        phone1.setText("1380000");
        a.findViewById(R.id.btn_bindZy).performClick();
        waitToast("请输入正确的手机号");
        assertFalse(a.isFinishing());
        phone1.setText("13711112222");
        ((EditText) a.findViewById(R.id.et_lxfs2)).setText("13911112222");
        a.findViewById(R.id.btn_bindZy).performClick();
        waitFor(a::isFinishing);
        // After a valid pair is submitted, both numbers must be saved on the matching patient row.
        JsonObject p = server.where("patients", "zyh", "Z0002").get(0);
        assertEquals("13711112222 13911112222", p.get("hosPhone1").getAsString() + " " + p.get("hosPhone2").getAsString());
    }
}
