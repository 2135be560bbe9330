/*
 * Robolectric tests that drive the Services screens against the HospitalServer held by AppTest.
 * Each test signs in where needed, starts an activity with an Intent and waits for text or row
 * counts. It then taps rows and builds the next activity from the Intent the previous one started.
 * The static helpers waitText and started are also imported by ServicesToolsTest. Tests that add
 * rows to the server's visits table or replace one of its answers undo that in a finally block, so
 * later tests see the same data.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.CfmxActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlsCfRecordActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlsmxActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzcfActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzfyActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzxmActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzzdActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.CostActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.CostDetailActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.DrugActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.DrugDetailActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.DrugQueryActivity;
import com.zenrilix.bjsygz.ui.services.infoquery.InfoQueryActivity;
import com.zenrilix.bjsygz.ui.services.plan.PlanActivity;
import com.zenrilix.bjsygz.ui.services.satisfied.SatisfiedActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;
import com.zenrilix.stubserver.HospitalServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V1–V2: the Services tab's rows, visit history, and the fee and drug look-ups. */
@Config(qualifiers = "h1200dp")
public class ServicesTest extends AppTest {

    /**
     * Waits until the activity's text contains s. Each poll first runs the main looper for 20 ms
     * so lists can lay out their rows. When waitFor gives up with an AssertionError, it is
     * replaced by one that carries the whole screen text, which makes a wrong or missing row easy
     * to see.
     */
    static void waitText(final Activity a, final String s) {
        try {
            waitFor(() -> {
                // a frame passes: lists lay out their rows
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return text(a).contains(s);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + s + " in:\n" + text(a));
        }
    }

    /** The screen the activity started next, checked to be of the given class. */
    static Intent started(Activity a, Class<?> type) {
        // Compares class names, so the started Intent must name its component. The Intent is
        // returned so the caller can pass it to start() and build that screen with the extras the
        // app set.
        Intent next = nextStarted(a);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Builds the Intent that the patient-scoped screens read: a PatientModel under the extra key
     * "patient" with only id and name set.
     */
    static Intent withPatient(long id, String name) {
        PatientModel p = new PatientModel();
        p.setId(id);
        p.setName(name);
        return new Intent().putExtra("patient", p);
    }

    /** Taps a row of a RecyclerView once the rows are laid out. */
    static void tapRow(RecyclerView list, int position) {
        // getChildAt indexes the child views now laid out, not adapter positions, so the row must
        // already be on screen. The class's h1200dp qualifier gives a tall window for these lists.
        list.getChildAt(position).performClick();
    }

    /**
     * Opens the services tab, waits for its fragment and its eight rows, then clicks each row in
     * order and checks the class of the screen each one starts.
     */
    @Test
    public void servicesRowsOpenTheirScreens() {
        signIn();
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.rb_services).performClick();
        // The fragment is added under the tag "services" only after the tab click, so it is looked
        // up once waitFor sees it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("services") != null);
        ListView rows = (ListView) main.getSupportFragmentManager().findFragmentByTag("services").getView().findViewById(R.id.list_view);
        // The count 8 must match the length of the screens array below.
        waitFor(() -> rows.getAdapter().getCount() == 8);
        Class<?>[] screens = {ZNFZActivity.class, PlanActivity.class, SatisfiedActivity.class, InfoQueryActivity.class,
                CostActivity.class, ChoosePatientNewActivity.class, FeedbackActivity.class, HealthKitActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each click's Intent is taken by started() before the next click, so the screens
            // array must keep the rows' order.
            rows.performItemClick(null, i, i);
            Intent next = started(main, screens[i]);
            // Row 5 opens ChoosePatientNewActivity, which must also carry JzlscxActivity as its
            // "class" extra.
            if (i == 5) {
                assertEquals(JzlscxActivity.class, next.getSerializableExtra("class"));
            }
        }
    }

    /**
     * Walks the visit history for patient 1. The list shows that patient's visits, the first visit
     * opens its menu, and menu rows 0, 2 and 3 open diagnosis, items and fees, each checked by
     * text the server returns.
     */
    @Test
    public void visitHistoryOpensAVisitsDiagnosisItemsAndFees() {
        signIn();
        JzlscxActivity visits = start(JzlscxActivity.class, withPatient(1, "李四"));
        waitText(visits, "消化内科");
        assertTrue(text(visits).contains("2026-12-10 09:12"));
        // A department that must not be listed for this patient.
        assertFalse(text(visits).contains("骨科"));
        tapRow((RecyclerView) visits.findViewById(R.id.recycler_view), 0);
        // The menu is built from the Intent the visit list started, so the visit's extras pass
        // through unchanged.
        JzlsmxActivity menu = start(JzlsmxActivity.class, started(visits, JzlsmxActivity.class));
        waitText(menu, "门诊费用");
        LRecyclerView items = (LRecyclerView) menu.findViewById(R.id.list);
        // items stays the menu's list; rows 2 and 3 are tapped on the same menu after earlier rows
        // have started their screens.
        tapRow(items, 0);
        MzzdActivity zd = start(MzzdActivity.class, started(menu, MzzdActivity.class));
        waitText(zd, "急性上呼吸道感染");
        assertTrue(text(zd).contains("诊断"));
        tapRow(items, 2);
        MzxmActivity xm = start(MzxmActivity.class, started(menu, MzxmActivity.class));
        waitText(xm, "C反应蛋白");
        assertTrue(text(xm).contains("28.80"));
        tapRow(items, 3);
        MzfyActivity fy = start(MzfyActivity.class, started(menu, MzfyActivity.class));
        // The fee line is matched with two spaces between name and amount.
        waitText(fy, "化验费  55.50");
        assertTrue(text(fy).contains("西药费  28.80"));
    }

    /**
     * Starts the prescription list directly with a visit number, a title and cfType 1. Child view
     * 3 of the ListView opens the detail, which must show only the tapped drug.
     */
    @Test
    public void visitPrescriptionsOpenThePrescriptionDetail() {
        signIn();
        MzcfActivity cf = start(MzcfActivity.class, new Intent().putExtra("jzxh", "J1001").putExtra("title", "门诊处方").putExtra("cfType", 1));
        waitText(cf, "布洛芬缓释胶囊");
        assertTrue(text(cf).contains("频次：每日3次"));
        ListView lines = (ListView) cf.findViewById(R.id.mzcf_list_view);
        lines.getChildAt(3).performClick();
        CfmxActivity detail = start(CfmxActivity.class, started(cf, CfmxActivity.class));
        waitText(detail, "布洛芬缓释胶囊");
        assertTrue(text(detail).contains("0.3g"));
        assertFalse(text(detail).contains("阿莫西林胶囊"));
    }

    /**
     * Adds 25 visits for record B0001, so the first page shows 25 rows. Clearing the token makes
     * one load-more fail, showing the retry text. After signing in again, load-more brings the
     * list to 28 rows. The finally block removes the added rows.
     */
    @Test
    public void visitHistoryLoadMoreFailsAndThenLoadsThatPage() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            JsonObject visit = new JsonObject();
            // String.format pads the number to three digits, giving ids J9001 to J9025, and gives
            // each visit its own day.
            visit.addProperty("jzxh", String.format("J9%03d", i));
            visit.addProperty("brid", "B0001");
            visit.addProperty("ksmc", "内科");
            visit.addProperty("kssj", String.format("2025-01-%02d 08:00", i));
            added.add(visit);
            server.table("visits").add(visit);
        }
        try {
            signIn();
            final JzlscxActivity visits = start(JzlscxActivity.class, withPatient(1, "李四"));
            final RecyclerView rows = (RecyclerView) visits.findViewById(R.id.recycler_view);
            SmartRefreshLayout refresh = (SmartRefreshLayout) visits.findViewById(R.id.refresh_lv);
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 25);
            // Clearing the stored token before loading more makes that page request fail.
            cfg().setValue("token", "");
            assertTrue(refresh.autoLoadMore());
            waitFor(() -> "加载失败，点击重试！".equals(text(visits, R.id.empty_text)));
            // Runs the main looper for two seconds so any delayed end of the failed load has run
            // before isLoading is checked.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(refresh.isLoading());
            signIn();
            // Must start a new load, which shows the failed load left the layout able to load
            // again.
            assertTrue(refresh.autoLoadMore());
            // 25 added plus the 3 visits the list showed before gives 28; the second page holds
            // the 3 that did not fit the first.
            waitFor(() -> rows.getAdapter().getItemCount() == 28);
        } finally {
            // Removes the same JsonObject instances that were added.
            for (JsonObject visit : added) {
                server.table("visits").remove(visit);
            }
        }
    }

    /**
     * Replaces the server's answer for user/getMzjzjl with an ok reply whose body is an empty map,
     * with no list in it. A refresh must then empty the list and end the refresh.
     */
    @Test
    public void visitHistoryRefreshWithoutAListEmptiesAndCloses() throws Exception {
        signIn();
        JzlscxActivity visits = start(JzlscxActivity.class, withPatient(1, "李四"));
        final RecyclerView rows = (RecyclerView) visits.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = (SmartRefreshLayout) visits.findViewById(R.id.refresh_lv);
        // 3 rows is patient 1's visit count before the answer is replaced.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        server.user("user/getMzjzjl", r -> HospitalServer.ok(new HashMap<String, Object>()));
        try {
            assertTrue(refresh.autoRefresh());
            waitFor(() -> rows.getAdapter().getItemCount() == 0);
            // Lets any delayed end of the refresh run before isRefreshing is checked.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(refresh.isRefreshing());
        } finally {
            // a fresh server: the stand-in's own answers again
            server.stop();
            // The replaced answer stays on the old server, so a new server is started and stored
            // in the field that later tests use.
            server = new HospitalServer().start(0);
        }
    }

    /**
     * Asks for the diagnosis of visit J3001 under the signed-in account. Expects the refusal toast
     * and none of that visit's diagnosis on screen.
     */
    @Test
    public void anotherAccountsVisitIsRefused() {
        signIn();
        MzzdActivity zd = start(MzzdActivity.class, new Intent().putExtra("jzxh", "J3001"));
        waitFor(() -> "无此就诊记录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(text(zd).contains("结膜炎"));
    }

    /**
     * Starts the medication list before signing in, so the first query ends with the sign-in
     * toast. After signIn, clicking the empty view retries the query for the patient in the Intent
     * with cfType 2.
     */
    @Test
    public void medicationByPatientRetriesItsOwnQuery() {
        Intent intent = withPatient(1, "李四").putExtra("cfType", 2).putExtra("title", "门诊用药");
        MzcfActivity cf = start(MzcfActivity.class, intent);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        signIn();
        cf.findViewById(R.id.empty_text).performClick();
        waitText(cf, "奥美拉唑肠溶胶囊");
        assertTrue(text(cf).contains("阿莫西林胶囊"));
        // A drug that must not appear in this patient's medication list.
        assertFalse(text(cf).contains("塞来昔布胶囊"));
    }

    /**
     * Runs without signIn; the record screen must show its title and four list rows.
     */
    @Test
    public void prescriptionRecordOpens() {
        JzlsCfRecordActivity record = start(JzlsCfRecordActivity.class, new Intent());
        waitText(record, "处方记录");
        assertEquals(4, ((ListView) record.findViewById(R.id.listview)).getAdapter().getCount());
    }

    /**
     * Counts data rows only: getInnerItemCount is the wrapped adapter's count, so header and
     * footer views such as the load-more footer are not counted.
     */
    static int rows(Activity a) {
        return ((LRecyclerViewAdapter) ((LRecyclerView) a.findViewById(R.id.list)).getAdapter()).getInnerItemCount();
    }

    /**
     * The field is set as the activity's current focus before the Enter key-down is sent through
     * it, so the screen sees the key come from the focused search field.
     */
    static void search(Activity a, String name) {
        EditText keyword = (EditText) a.findViewById(R.id.search_keyword);
        keyword.setText(name);
        shadowOf(a).setCurrentFocus(keyword);
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * The first page gives 15 rows and one load-more gives 18, so the second page holds 3. The
     * next load-more marks the list as having no more rows. Searching "CT" narrows it to 3 rows,
     * and row 1 opens a detail with its name and amount.
     */
    @Test
    public void feeItemLookUpPagesSearchesAndShowsAnItem() {
        CostActivity cost = start(CostActivity.class, new Intent());
        waitFor(() -> rows(cost) == 15);
        LRecyclerView list = (LRecyclerView) cost.findViewById(R.id.list);
        assertTrue(list.loadMore());
        waitFor(() -> rows(cost) == 18);
        list.loadMore();
        assertTrue(list.isNoMore());
        search(cost, "CT");
        waitFor(() -> rows(cost) == 3);
        waitText(cost, "腰椎CT");
        tapRow(list, 1);
        CostDetailActivity detail = start(CostDetailActivity.class, started(cost, CostDetailActivity.class));
        waitText(detail, "260.00");
        assertTrue(text(detail).contains("腰椎CT"));
    }

    /**
     * Row 1 of the query menu opens DrugQueryActivity and row 0 opens DrugActivity. The menu's
     * list is clicked again after the first click because clicks only record Intents. Searching
     * narrows 15 rows to one, whose detail must list both makers.
     */
    @Test
    public void drugLookUpFindsADrugsMakers() {
        InfoQueryActivity menu = start(InfoQueryActivity.class, new Intent());
        ListView rows = (ListView) menu.findViewById(R.id.list_view);
        rows.performItemClick(null, 1, 1);
        start(DrugQueryActivity.class, started(menu, DrugQueryActivity.class));
        rows.performItemClick(null, 0, 0);
        DrugActivity drugs = start(DrugActivity.class, started(menu, DrugActivity.class));
        waitFor(() -> rows(drugs) == 15);
        search(drugs, "阿莫西林");
        waitFor(() -> rows(drugs) == 1);
        waitText(drugs, "阿莫西林胶囊");
        tapRow((RecyclerView) drugs.findViewById(R.id.list), 0);
        DrugDetailActivity detail = start(DrugDetailActivity.class, started(drugs, DrugDetailActivity.class));
        waitText(detail, "华北制药");
        assertTrue(text(detail).contains("联邦制药"));
    }
}
