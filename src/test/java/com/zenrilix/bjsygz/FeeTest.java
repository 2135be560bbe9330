/*
 * Robolectric tests that drive the fee screens against the HospitalServer held in the shared
 * server field, checking what each screen shows after its requests answer. Helpers sign in, build
 * the patient and type extras, open a screen directly or through another screen's started Intent,
 * and wait on visible text. Tests that add rows to a server table remove those same objects in
 * finally, so later tests see only the seed data. Tests that replace a server answer restart the
 * server afterwards for the same reason.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrilix.bjsygz.adapter.MZDailyRecyclerAdapter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.home.list.MZDailyDetailsActivity;
import com.zenrilix.bjsygz.ui.home.list.MZDailyListActivity;
import com.zenrilix.bjsygz.ui.home.list.ZYDailyDetailsActivity;
import com.zenrilix.bjsygz.ui.home.list.ZYDailyListActivity;
import com.zenrilix.bjsygz.ui.home.recharge.MzczActivity;
import com.zenrilix.bjsygz.ui.home.settlement.MzjsActivity;
import com.zenrilix.bjsygz.ui.home.surgeryarrange.SurgeryArrangeDetailsActivity;
import com.zenrilix.bjsygz.ui.home.surgeryarrange.SurgeryArrangeListActivity;
import com.zenrilix.bjsygz.ui.home.zhuyuan.JkxxActivity;
import com.zenrilix.bjsygz.ui.more.BindZxingActivity;
import com.zenrilix.stubserver.HospitalServer;
import com.zenrilix.view.MSGDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F1–F6: outpatient fees, inpatient daily bill, deposits, surgeries, payment and top-up, settlement. */
public class FeeTest extends AppTest {

    /**
     * Binding id 1 gets one bind number and every other id gets the other, so ids 1 and 2 pick the
     * two seeded patients; 99 gets the second number but is expected to be refused.
     */
    private static PatientModel patient(long bindingId, String name) {
        PatientModel patient = new PatientModel();
        patient.setId(bindingId);
        patient.setName(name);
        patient.setBindNum(bindingId == 1 ? "100001" : "Z0002");
        return patient;
    }

    /**
     * Signs in before building, so the screen's first request already has a session; setup() runs
     * the lifecycle through resume, which starts that request.
     */
    private static <T extends Activity> T open(Class<T> screen, long bindingId, String name, int type) {
        signIn();
        return Robolectric.buildActivity(screen, new Intent().putExtra("patient", patient(bindingId, name)).putExtra("type", type)).setup().get();
    }

    /** A screen that another screen opened (through the screen's goTo helper). */
    private static <T extends Activity> T opened(Activity host, Class<T> screen) {
        // Checking the target class first means a wrong navigation fails here rather than building
        // and testing an unintended screen.
        Intent intent = nextStarted(host);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Gives goTo a signed-in activity to start from; tests only read what it started.
     */
    private static BindZxingActivity host() {
        signIn();
        return Robolectric.buildActivity(BindZxingActivity.class).setup().get();
    }

    /** Adds 25 days of fee lines (2026-11-01 to 25) under the field's value: with the seed's days, two pages. */
    private static List<JsonObject> addDays(String table, String field, String value, String date) {
        List<JsonObject> added = new ArrayList<>();
        // Twenty-five lines fill exactly one first page, so the seed's days for the same patient
        // spill onto a second page.
        for (int i = 1; i <= 25; i++) {
            JsonObject line = new JsonObject();
            line.addProperty(field, value);
            // The zero-padded day keeps the date strings in the same order as the dates.
            line.addProperty(date, String.format("2026-11-%02d", i));
            line.addProperty("hjje", "10.00");
            added.add(line);
            // The same objects are returned so the caller can remove them in finally.
            server.table(table).add(line);
        }
        return added;
    }

    /** A fresh server: the stand-in's own answers and data again. */
    private static void freshServer() throws Exception {
        server.stop();
        server = new HospitalServer().start(0);
    }

    /** Loads the next page while the account's sign-in is lost: the footer closes. */
    private static SmartRefreshLayout loadMoreFails(final Activity list) {
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_daily);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refresh_lv_daily);
        // Waiting for the full first page first means the broken session hits the load-more
        // request, not the first load.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 25);
        // An empty token makes the next request fail; the next test's sign-in replaces it.
        cfg().setValue("token", "");
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "加载失败，点击重试！".equals(text(list, R.id.empty_text)));
        // Running two seconds of delayed main-looper work lets the footer finish closing before
        // isLoading is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(refresh.isLoading());
        return refresh;
    }

    /** Refreshes the list while the server answers without a list. */
    private static void refreshWithoutAList(Activity list, String call) throws Exception {
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_daily);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refresh_lv_daily);
        // Three rows are the seed's days, so this confirms the first load before the answer is
        // replaced.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        // The call now answers success with an empty map and no list field.
        server.user(call, r -> HospitalServer.ok(new HashMap<String, Object>()));
        try {
            assertTrue(refresh.autoRefresh());
            waitFor(() -> rv.getAdapter().getItemCount() == 0);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(refresh.isRefreshing());
        } finally {
            // Restarting in finally keeps the replaced answer from reaching later tests even when
            // an assertion fails.
            freshServer();
        }
    }

    private static <T extends Activity> T clickFirst(final Activity list, Class<T> detail) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_daily);
        // Row 0 has no view holder until the RecyclerView lays it out, so clicking earlier would
        // fail.
        waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted(list);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    /** Clicks after the main looper ran: ButterKnife ignores a click until the last one's turn ended. */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string unless the newest dialog is a showing MSGDialog, so a caller's
        // contains check keeps waiting instead of failing.
        return d instanceof MSGDialog && d.isShowing() ? visibleText(d.getWindow().getDecorView()) : "";
    }

    @Test
    public void outpatientFeesPageByDayAndADayShowsItsLinesAndTotal() {
        List<JsonObject> added = addDays("mzFeeLines", "brid", "B0001", "jfrq");
        try {
            final MZDailyListActivity list = open(MZDailyListActivity.class, 1, "李四", 1);
            final RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_daily);
            waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 25);
            // The first row is a seed day, newer than every added day, with its total shown.
            assertTrue(text(list).contains("2026-12-14") && text(list).contains("￥72.00"));

            SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refresh_lv_daily);
            assertTrue(refresh.autoLoadMore());
            // 28 is 25 added days plus the 3 seed days on the second page.
            waitFor(() -> rv.getAdapter().getItemCount() == 28);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // After the last page, load-more is turned off and a further autoLoadMore call refuses
            // to start.
            assertFalse(refresh.isEnableLoadMore());
            assertFalse(refresh.autoLoadMore());
            MZDailyRecyclerAdapter adapter = (MZDailyRecyclerAdapter) rv.getAdapter();
            for (int i = 0; i < 28; i++) {
                // The day used only in the other patient's seed lines must not appear among this
                // patient's 28 rows.
                assertFalse("王五's day", "2026-11-28".equals(adapter.getItem(i).getJfrq()));
            }
            // The earliest added day is last, so rows run from newest to oldest.
            assertEquals("2026-11-01", adapter.getItem(27).getJfrq());

            // A refresh goes back to the first page of 25.
            assertTrue(refresh.autoRefresh());
            waitFor(() -> rv.getAdapter().getItemCount() == 25);

            final MZDailyDetailsActivity day = clickFirst(list, MZDailyDetailsActivity.class);
            waitFor(() -> text(day).contains("总计：72.00"));
            assertTrue(text(day).contains("2026-12-14的费用清单"));
            // The detail lists each line's unit price and amount, and its total matches the list
            // row.
            assertTrue(text(day).contains("阿莫西林胶囊") && text(day).contains("18.50") && text(day).contains("37.00"));
        } finally {
            for (JsonObject line : added) {
                server.table("mzFeeLines").remove(line);
            }
        }
    }

    @Test
    public void outpatientFeesLoadMoreFailureClosesTheFooter() {
        List<JsonObject> added = addDays("mzFeeLines", "brid", "B0001", "jfrq");
        try {
            loadMoreFails(open(MZDailyListActivity.class, 1, "李四", 1));
        } finally {
            for (JsonObject line : added) {
                server.table("mzFeeLines").remove(line);
            }
        }
    }

    @Test
    public void outpatientFeesRefreshWithoutAListEmptiesAndCloses() throws Exception {
        refreshWithoutAList(open(MZDailyListActivity.class, 1, "李四", 1), "user/getMzfyqdList");
    }

    @Test
    public void outpatientFeesOpenThroughGoTo() {
        BindZxingActivity host = host();
        // goTo only starts an Intent from the host; opened() builds the screen from that Intent.
        MZDailyListActivity.goTo(host, patient(1, "李四"));
        final MZDailyListActivity list = opened(host, MZDailyListActivity.class);
        waitFor(() -> text(list).contains("2026-12-14"));
        assertTrue(text(list).contains("李四"));
    }

    @Test
    public void anotherAccountsPatientIsRefused() {
        // Binding id 99 is not among the signed-in account's patients, so the screen shows a
        // refusal toast and never sets an adapter.
        MZDailyListActivity list = open(MZDailyListActivity.class, 99, "某人", 1);
        waitFor(() -> "就诊人信息有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((RecyclerView) list.findViewById(R.id.recyclerView_daily)).getAdapter());
    }

    @Test
    public void inpatientDailyBillListsOnlyThisStayAndADaysLines() {
        final ZYDailyListActivity list = open(ZYDailyListActivity.class, 2, "王五", 2);
        waitFor(() -> text(list).contains("2026-12-13"));
        assertTrue(text(list).contains("2026-12-15") && text(list).contains("￥181.20"));
        // A day from an earlier stay of the same patient is left out.
        assertFalse(text(list).contains("2026-10-05"));
        final ZYDailyDetailsActivity day = clickFirst(list, ZYDailyDetailsActivity.class);
        waitFor(() -> text(day).contains("头孢曲松钠注射液"));
        // Here the total sits on the line after its label, unlike the outpatient detail.
        assertTrue(text(day).contains("45.60") && text(day).contains("91.20") && text(day).contains("总计：\n181.20"));
    }

    @Test
    public void inpatientDailyBillLoadMoreFailsAndThenLoadsThatPage() {
        List<JsonObject> added = addDays("zyFeeLines", "zyh", "Z0002", "fyrq");
        try {
            ZYDailyListActivity list = open(ZYDailyListActivity.class, 2, "王五", 2);
            SmartRefreshLayout refresh = loadMoreFails(list);
            // After signing back in, retrying reaches 28 rows, so the page that failed was not
            // skipped.
            signIn();
            assertTrue(refresh.autoLoadMore());
            RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_daily);
            waitFor(() -> rv.getAdapter().getItemCount() == 28);
        } finally {
            for (JsonObject line : added) {
                server.table("zyFeeLines").remove(line);
            }
        }
    }

    @Test
    public void inpatientDailyBillRefreshWithoutAListEmptiesAndCloses() throws Exception {
        refreshWithoutAList(open(ZYDailyListActivity.class, 2, "王五", 2), "user/getZyfyqdList");
    }

    @Test
    public void inpatientDailyBillOpensThroughGoTo() {
        BindZxingActivity host = host();
        ZYDailyListActivity.goTo(host, patient(2, "王五"));
        final ZYDailyListActivity list = opened(host, ZYDailyListActivity.class);
        waitFor(() -> text(list).contains("2026-12-13"));
        assertTrue(text(list).contains("王五"));
    }

    @Test
    public void depositsOpenThroughGoTo() {
        BindZxingActivity host = host();
        JkxxActivity.goTo(host, patient(2, "王五"));
        final JkxxActivity jkxx = opened(host, JkxxActivity.class);
        waitFor(() -> text(jkxx).contains("3000.00"));
        assertTrue(text(jkxx).contains("王五"));
    }

    @Test
    public void depositsOfTheStay() {
        final JkxxActivity jkxx = open(JkxxActivity.class, 2, "王五", 2);
        waitFor(() -> text(jkxx).contains("3000.00"));
        assertTrue(text(jkxx).contains("2026-12-15") && text(jkxx).contains("2000.00"));
        // A deposit amount that belongs to another stay is not shown.
        assertFalse(text(jkxx).contains("5000.00"));
    }

    @Test
    public void surgeryDetailShowsTheArrangementDate() {
        final SurgeryArrangeListActivity list = open(SurgeryArrangeListActivity.class, 2, "王五", 2);
        waitFor(() -> text(list).contains("腰椎间盘髓核摘除术"));
        assertFalse(text(list).contains("阑尾切除术"));
        ListView lv = (ListView) list.findViewById(R.id.surgery_arrange_list_view);
        // Clicks position 0 with a null view, which the item listener must tolerate.
        lv.performItemClick(null, 0, 0);
        Intent intent = nextStarted(list);
        SurgeryArrangeDetailsActivity detail = Robolectric.buildActivity(SurgeryArrangeDetailsActivity.class, intent).setup().get();
        String shown = text(detail);
        assertTrue(shown, shown.contains("2026-12-16") && shown.contains("王五") && shown.contains("Z0002") && shown.contains("全身麻醉"));
        // A second date on the arrangement must not be the one shown.
        assertFalse(shown.contains("2026-12-18"));
    }

    @Test
    public void inpatientTopUpByAlipayStaysUnpaid() {
        final MzczActivity mzcz = open(MzczActivity.class, 2, "王五", 2);
        waitFor(() -> text(mzcz).contains("4603.80"));
        // The first click needs no looper idling; with the amount empty it is refused by toast.
        mzcz.findViewById(R.id.btn_wechat).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) mzcz.findViewById(R.id.et_amt)).setText("100");
        // The WeChat client is not installed under Robolectric, so this button only shows a toast.
        click(mzcz, R.id.btn_wechat);
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        click(mzcz, R.id.btn_alipay);
        waitFor(() -> latestDialogText().contains("订单尚未支付"));
        JsonObject order = lastOrder();
        // An amount of "100" is stored as 10000, so orders hold the amount in hundredths; nothing
        // was paid, so paid stays false.
        assertEquals(10000, order.get("amt").getAsInt());
        assertEquals("支付宝", order.get("channel").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void outpatientPaymentByUnionPayStaysUnpaid() {
        final MzczActivity mzcz = open(MzczActivity.class, 1, "李四", 1);
        waitFor(() -> text(mzcz).contains("126.50"));
        ((EditText) mzcz.findViewById(R.id.et_amt)).setText("50.5");
        mzcz.findViewById(R.id.btn_unionpay).performClick();
        // ProgressDialog is itself an AlertDialog, so it is excluded to wait for the real choice
        // dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // Choosing the negative button leads to the unpaid order message checked next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> latestDialogText().contains("订单尚未支付"));
        // "50.5" becomes 5050 hundredths.
        assertEquals(5050, lastOrder().get("amt").getAsInt());
        assertEquals("银联", lastOrder().get("channel").getAsString());
    }

    private static JsonObject lastOrder() {
        // Walks the table to its end, so this is the most recently added order, or null when the
        // table is empty.
        JsonObject last = null;
        for (JsonElement e : server.table("payOrders")) {
            last = e.getAsJsonObject();
        }
        return last;
    }

    @Test
    public void settlementShowsUnsettledAndSettledTabs() {
        // Built without any patient or type extras.
        MzjsActivity mzjs = Robolectric.buildActivity(MzjsActivity.class).setup().get();
        waitFor(() -> text(mzjs).contains("姓名：测试用户\n未结算"));
        mzjs.findViewById(R.id.radio_right).performClick();
        // The second wait also requires the unsettled tab's text to be gone, so the tab must
        // replace its content rather than add to it.
        waitFor(() -> text(mzjs).contains("姓名：测试用户\n已结算") && !text(mzjs).contains("测试用户\n未结算"));
    }
}
