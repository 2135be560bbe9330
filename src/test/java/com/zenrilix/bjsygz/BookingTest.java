/*
 * Walks the booking flows against the hospital server. It covers department and doctor screens,
 * older doctor tabs hosted in a running activity, schedule grids and date strips. It also covers
 * the payment screen for normal, expert, same-day and special numbers. Screens are started by hand
 * from the intents their predecessors queued, and toPay skips the patient chooser by building the
 * intent it would open. Helpers read the server's schedules, bookings and payOrders tables; a drop
 * in a schedule's remaining count shows a number being held. dialogText collects text only from
 * MSGDialogs still showing.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.adapter.ExpertSchedulingAdapter;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YyghListDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghNormalDatePbListModel;
import com.zenrilix.bjsygz.mvp.home.order.YyghPresenter;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.mvp.home.recharge.GhjfPresenter;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.expert.DocIntroduceFragment;
import com.zenrilix.bjsygz.ui.home.expert.DocSchedulingFragment;
import com.zenrilix.bjsygz.ui.home.expert.DocSchedulingNewFragment;
import com.zenrilix.bjsygz.ui.home.expert.ExpertActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertAllActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertDocFragment;
import com.zenrilix.bjsygz.ui.home.expert.ExpertIntroduceActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertIntroduceNewActivity;
import com.zenrilix.bjsygz.ui.home.order.AccordingToTimeFragment;
import com.zenrilix.bjsygz.ui.home.order.DrghListActivity;
import com.zenrilix.bjsygz.ui.home.order.DrghListNormalActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConFirmHaveCardActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmAllActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghListActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghListNormalActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghTypeActivity;
import com.zenrilix.bjsygz.ui.home.order.Yypb2Activity;
import com.zenrilix.bjsygz.ui.home.order.YypbActivity;
import com.zenrilix.bjsygz.ui.home.order.YypbCheckActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.wxapi.WXPayEntryActivity;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.YypbDatePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O1–O5: departments and doctors, booking normal, expert and same-day numbers, paying or booking offline. */
public class BookingTest extends AppTest {

    @Test
    public void departmentsDoctorsAndIntroduction() {
        // until lets the clock run, so the list's posted layout passes happen and getCount
        // reflects the reply.
        ExpertActivity depts = start(ExpertActivity.class, new Intent());
        ListView subs = (ListView) depts.findViewById(R.id.listview_subdept);
        until(() -> subs.getCount() == 2);
        // A null view and position 0 pick the first sub-department; the click queues the
        // doctor-list intent.
        subs.performItemClick(null, 0, 0);
        // nextStarted consumes the queued intent, so each started screen can be taken only once.
        ExpertAllActivity dept = start(ExpertAllActivity.class, nextStarted(depts));
        assertEquals("心内科门诊", text(dept, R.id.tv_name));
        RecyclerView doctors = (RecyclerView) dept.findViewById(R.id.recycler_view);
        // RecyclerView children exist only after layout, so a count of 2 shows both doctors have
        // been bound.
        until(() -> doctors.getChildCount() == 2);
        doctors.getChildAt(0).performClick();
        // The introduction loads its doctor after starting, so the wait is on the name before the
        // department and biography are read.
        ExpertIntroduceActivity intro = start(ExpertIntroduceActivity.class, nextStarted(dept));
        until(() -> "王建国".equals(text(intro, R.id.name)));
        assertEquals("心内科", text(intro, R.id.dept_name));
        assertEquals("从事心血管内科临床工作三十年。", text(intro, R.id.tv_ysjj));
    }

    @Test
    public void olderDoctorTabsOpenInTheirHost() {
        ExpertIntroduceActivity intro = start(ExpertIntroduceActivity.class,
                new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101").putExtra("ygdm", "D02"));
        // Waits for the host's doctor reply before adding the tabs. The about tab then shows D02's
        // text, not D01's.
        until(() -> intro.getDocBean() != null);
        DocIntroduceFragment about = new DocIntroduceFragment();
        DocSchedulingFragment plan = new DocSchedulingFragment();
        // Lists the doctors of department 0102; the one listed there opens as D03.
        ExpertDocFragment others = ExpertDocFragment.getInstance("0102");
        intro.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about)
                .add(android.R.id.content, plan).add(android.R.id.content, others).commitNow();
        assertEquals("擅长心律失常的介入治疗。", ((TextView) about.getView().findViewById(R.id.tv_ysjj)).getText().toString());
        // Converts a server schedule row with Gson into the tab's own bean.
        plan.setPbList(Collections.singletonList(new Gson().fromJson(row("P09"), DocInfoModel.DataBean.PbListBean.class)));
        RecyclerView rows = (RecyclerView) plan.getView().findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() == 1);
        RecyclerView doctors = (RecyclerView) others.getView().findViewById(R.id.recycler_view);
        until(() -> doctors.getChildCount() == 1);
        // The other-doctors tab opens the picked doctor through its host, whose queued intent
        // carries that doctor's code.
        doctors.getChildAt(0).performClick();
        assertEquals("D03", nextStarted(intro).getStringExtra("ygdm"));
    }

    @Test
    public void olderScheduleRowsShowTheirOwnEntry() {
        ExpertIntroduceActivity intro = start(ExpertIntroduceActivity.class,
                new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101").putExtra("ygdm", "D01"));
        until(() -> intro.getDocBean() != null);
        DocSchedulingFragment plan = new DocSchedulingFragment();
        intro.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        Gson gson = new Gson();
        plan.setPbList(Arrays.asList(gson.fromJson(row("P07"), DocInfoModel.DataBean.PbListBean.class),
                gson.fromJson(row("P08"), DocInfoModel.DataBean.PbListBean.class)));
        RecyclerView rows = (RecyclerView) plan.getView().findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() == 2);
        assertEquals("心内科", ((TextView) rows.getChildAt(0).findViewById(R.id.ksmc)).getText().toString());
        // P07 is tomorrow morning (first column, second grid row), P08 in three days' afternoon (third column, last row)
        GridView first = (GridView) rows.getChildAt(0).findViewById(R.id.gv_sche01);
        GridView second = (GridView) rows.getChildAt(1).findViewById(R.id.gv_sche01);
        // With seven cells a row, index 7 is row two, column one. Index 16 is row three, column
        // three (14 + 2).
        assertEquals("预约", cell(first.getAdapter(), 7, null));
        assertEquals("-", cell(first.getAdapter(), 16, null));
        assertEquals("-", cell(second.getAdapter(), 7, null));
        assertEquals("预约", cell(second.getAdapter(), 16, null));
    }

    @Test
    public void emptiedScheduleGridLeavesNoBookableCell() {
        ExpertSchedulingAdapter grid = new ExpertSchedulingAdapter(RuntimeEnvironment.getApplication(), Calendar.getInstance());
        grid.setRealData(Collections.singletonList(new Gson().fromJson(row("P07"), PbBean.class)));
        // Binds the cell while P07 is bookable, then rebinds that same view after the data is
        // emptied. The rebind must reset both the text and the click listener, or the old bookable
        // cell would stay live.
        View slot = grid.getView(7, null, null);
        grid.setRealData(Collections.<PbBean>emptyList());
        assertEquals("-", cell(grid, 7, slot));
        assertFalse(slot.findViewById(R.id.text01).hasOnClickListeners());
    }

    @Test
    public void clearedScheduleGridLeavesNoBookableCell() {
        ExpertSchedulingAdapter grid = new ExpertSchedulingAdapter(RuntimeEnvironment.getApplication(), Calendar.getInstance());
        grid.setRealData(Collections.singletonList(new Gson().fromJson(row("P07"), PbBean.class)));
        View slot = grid.getView(7, null, null);
        // Null data must behave like an empty list when a stale cell is rebound.
        grid.setRealData(null);
        assertEquals("-", cell(grid, 7, slot));
        assertFalse(slot.findViewById(R.id.text01).hasOnClickListeners());
    }

    @Test
    public void pickListenerReadsThePickedDate() {
        YypbActivity plan = start(YypbActivity.class, new Intent().putExtra("ksdm", "0101").putExtra("ksmc", "心内科"));
        YypbDatePicker days = (YypbDatePicker) plan.findViewById(R.id.yypb_date);
        // The second day becomes pickable only once the schedule reply has marked it.
        until(() -> days.getList().get(1).isCanCheck());
        String[] picked = new String[1];
        // The listener reads the picker's date when it runs, so the date must already be updated
        // when the click calls it.
        days.setOnDatePick(() -> picked[0] = days.getDate());
        days.getParentLayout().getChildAt(1).performClick();
        assertEquals(days.getList().get(1).getDate(), picked[0]);
    }

    @Test
    public void allDatesAfterADateMarksNoDoctorBookable() {
        YypbActivity plan = start(YypbActivity.class, new Intent().putExtra("ksdm", "0101").putExtra("ksmc", "心内科"));
        YypbDatePicker days = (YypbDatePicker) plan.findViewById(R.id.yypb_date);
        ListView doctors = (ListView) plan.findViewById(R.id.listview_dept);
        until(() -> days.getList().get(1).isCanCheck() && doctors.getChildCount() == 2);
        // only 刘敏 works the day after tomorrow, so the filter puts her first
        days.getParentLayout().getChildAt(1).performClick();
        until(() -> visibleText(doctors).startsWith("刘敏"));
        // After filtering with a null constraint, the list must return to its first order. No row
        // may then carry the bookable-remaining label.
        days.getAdapter().getFilter().filter(null);
        until(() -> visibleText(doctors).startsWith("王建国"));
        assertFalse(visibleText(doctors).contains("余号:可预约"));
    }

    @Test
    public void headerAndFooterOfDoctorListOpenNothing() {
        Yypb2Activity plan = start(Yypb2Activity.class, new Intent().putExtra("ksdm", "0101").putExtra("ksmc", "心内科"));
        ListView doctors = (ListView) plan.findViewById(R.id.listview_dept);
        // Four items: a header, the two doctors and a footer.
        until(() -> doctors.getCount() == 4);
        // Positions 0 and 3 are the header and footer; neither may start a screen.
        doctors.performItemClick(null, 0, 0);
        doctors.performItemClick(null, 3, 0);
        assertNull(nextStarted(plan));
        // Position 2 is the second doctor, whose record travels as the docList extra.
        doctors.performItemClick(null, 2, 0);
        YypbModel.DataBean.DocListBean doctor = (YypbModel.DataBean.DocListBean) nextStarted(plan).getSerializableExtra("docList");
        assertEquals("D02", doctor.getYgdm());
    }

    @Test
    public void orderWithoutScheduleOpensNothing() {
        // A doctor whose only schedule entry has an empty pb list, so there is no number to book.
        YypbModel.DataBean.DocListBean doctor = new Gson().fromJson("{\"ygdm\":\"D02\",\"ygxm\":\"刘敏\",\"pbList\":[{\"pb\":[]}]}",
                YypbModel.DataBean.DocListBean.class);
        YypbCheckActivity check = start(YypbCheckActivity.class, new Intent().putExtra(YypbCheckActivity.DOCLIST, doctor)
                .putExtra(YypbCheckActivity.KSMC, "心内科").putExtra(YypbCheckActivity.PBLSH, "P09"));
        click(check.findViewById(R.id.btn_order));
        assertNull(nextStarted(check));
    }

    @Test
    public void olderScheduleTabTakesAListSetBeforeItsView() {
        ExpertIntroduceActivity intro = start(ExpertIntroduceActivity.class,
                new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101").putExtra("ygdm", "D02"));
        DocSchedulingFragment plan = new DocSchedulingFragment();
        // The list is handed over before the fragment is attached, so it must be kept until the
        // view is created.
        plan.setPbList(Collections.singletonList(new Gson().fromJson(row("P09"), DocInfoModel.DataBean.PbListBean.class)));
        intro.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        RecyclerView rows = (RecyclerView) plan.getView().findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() == 1);
    }

    @Test
    public void doctorScreenRecreatedKeepsOneTab() {
        ActivityController<ExpertIntroduceNewActivity> screen = Robolectric.buildActivity(ExpertIntroduceNewActivity.class,
                new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101").putExtra("ygdm", "D01")).setup();
        // The biography text shows the doctor tab has loaded before the screen is recreated.
        until(() -> visibleText(screen.get().findViewById(R.id.fragment)).contains("冠心病、高血压"));
        // Recreation restores the fragment from saved state. The child count checks the fragment
        // is not added a second time.
        ExpertIntroduceNewActivity doc = screen.recreate().get();
        until(() -> visibleText(doc.findViewById(R.id.fragment)).contains("冠心病、高血压"));
        assertEquals(1, ((ViewGroup) doc.findViewById(R.id.fragment)).getChildCount());
    }

    @Test
    public void normalNumberFromDateStripAndFullDayRefused() {
        // Signs the seed account in so a token is stored before the payment screen runs.
        signIn();
        YyghTypeActivity types = start(YyghTypeActivity.class, new Intent().putExtra("type", "2"));
        click(types.findViewById(R.id.ll_normal));
        YyghActivity depts = start(YyghActivity.class, nextStarted(types));
        ListView subs = (ListView) depts.findViewById(R.id.listview_subdept);
        until(() -> subs.getCount() == 2);
        subs.performItemClick(null, 0, 0);
        YyghListNormalActivity list = start(YyghListNormalActivity.class, nextStarted(depts));
        RecyclerView dates = (RecyclerView) list.findViewById(R.id.recycle_view_date);
        RecyclerView doctors = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Seven dates in the strip and two doctors for the first date.
        until(() -> dates.getChildCount() == 7 && doctors.getChildCount() == 2);
        assertTrue(visibleText(doctors).contains("剩余：" + left("P03")));
        // Booking queues the patient-chooser intent, which toPay turns into the payment screen's
        // intent.
        doctors.getChildAt(0).findViewById(R.id.btn_yy).performClick();
        int left = left("P03");
        GhjfActivity pay = start(GhjfActivity.class, toPay(nextStarted(list), patient()));
        // Opening the payment screen holds a number, seen as the server's remaining count dropping
        // by one, e.g. from 5 to 4.
        until(() -> left("P03") == left - 1);
        // The amount is the P03 row's fee as the payment screen formats it.
        assertEquals("4.1", text(pay, R.id.tv_amt));
        JsonObject booking = booking("P03");
        // The hold is made for the seed patient's ID number, with status still 0.
        assertEquals("110101199001011237", booking.get("sfzh").getAsString());
        assertEquals(0, booking.get("status").getAsInt());

        // On the second date the first doctor has no numbers left. Paying is refused with a toast,
        // and no booking for P05 is created.
        dates.getChildAt(1).performClick();
        until(() -> visibleText(doctors).contains("剩余：0"));
        doctors.getChildAt(0).findViewById(R.id.btn_yy).performClick();
        start(GhjfActivity.class, toPay(nextStarted(list), patient()));
        until(() -> "该时段号源已满，请选择其他时段".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.where("bookings", "pblsh", "P05").isEmpty());
    }

    @Test
    public void normalListWithOnlyTodayShowsNoDates() {
        // no server answers the screen's own request, so the reply below is its first
        cfg().setValue(AppXHClient.SERVER_ADDRESS, "http://127.0.0.1:1");
        YyghListNormalActivity list = start(YyghListNormalActivity.class, new Intent().putExtra("ksdm", "0101")
                .putExtra("type", "2").putExtra("regType", "1").putExtra("deptRule", "online"));
        // A reply whose only date, today, has an empty pblb list; the strip must end with no
        // dates.
        list.getYyghNormalDatePbListSuccess(new Gson().fromJson(
                "{\"ret\":\"1\",\"data\":{\"pblbs\":[{\"dateTime\":\"12-17\",\"week\":\"周四\",\"pblb\":[]}]}}",
                YyghNormalDatePbListModel.class));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycle_view_date)).getAdapter().getItemCount());
    }

    @Test
    public void allPeriodDepartmentsHideTheLoadingDialog() throws Exception {
        YyghActivity depts = start(YyghActivity.class, new Intent().putExtra("type", "2").putExtra("regType", "1"));
        ListView subs = (ListView) depts.findViewById(R.id.listview_subdept);
        // Waits for the first loading dialog to close before the same request is triggered again.
        until(() -> subs.getCount() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // The presenter is read reflectively from MvpActivity's private field so the request can
        // be repeated.
        Field field = MvpActivity.class.getDeclaredField("mvpPresenter");
        field.setAccessible(true);
        ((YyghPresenter) field.get(depts)).getAllPeoridDept();
        // The loading dialog shows as soon as the request starts and must close once its reply is
        // handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void remindDialogKeepsTypeAndRegType() {
        YyghActivity depts = start(YyghActivity.class, new Intent().putExtra("type", "1").putExtra("regType", "1"));
        ListView subs = (ListView) depts.findViewById(R.id.listview_subdept);
        until(() -> subs.getCount() == 2);
        // Position 1 is department 0102, which asks for confirmation before going on.
        subs.performItemClick(null, 1, 1);
        AlertDialog remind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("胃镜检查前请空腹，是否继续预约？", shadowOf(remind).getMessage().toString());
        remind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs through a posted message, so the looper must turn
        // before the next intent exists.
        ShadowLooper.idleMainLooper();
        Intent next = nextStarted(depts);
        assertEquals(DrghListNormalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0102", next.getStringExtra("ksdm"));
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("1", next.getStringExtra("regType"));
    }

    @Test
    public void expertFromRowThenScheduleTabReachesPayment() {
        signIn();
        YyghListActivity list = start(YyghListActivity.class, new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101")
                .putExtra("type", "2").putExtra("regType", "2").putExtra("deptRule", "online"));
        ListView experts = (ListView) list.findViewById(R.id.lv_refresh);
        until(() -> experts.getChildCount() == 2);
        // Tapping the row's item layout opens the doctor screen rather than booking.
        experts.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ExpertIntroduceNewActivity doc = start(ExpertIntroduceNewActivity.class, nextStarted(list));
        until(() -> visibleText(doc.findViewById(R.id.fragment)).contains("冠心病、高血压"));
        assertEquals("王建国", text(doc, R.id.name));
        // Switches to the schedule tab, whose list is created on demand, hence the null check in
        // the wait.
        doc.findViewById(R.id.tv_right).performClick();
        until(() -> doc.findViewById(R.id.recycler_pb) != null && ((RecyclerView) doc.findViewById(R.id.recycler_pb)).getChildCount() == 2);
        ((RecyclerView) doc.findViewById(R.id.recycler_pb)).getChildAt(0).findViewById(R.id.btn_yy).performClick();
        Intent choose = nextStarted(doc);
        assertEquals("2", choose.getStringExtra("TYPE"));
        assertEquals("2", choose.getStringExtra("REGTYPE"));
        // The count is read before the payment screen starts, so the drop by one can be awaited.
        int left = left("P07");
        GhjfActivity pay = start(GhjfActivity.class, toPay(choose, patient()));
        until(() -> left("P07") == left - 1);
        // The fee shown is the P07 row's: 14.1, against 4.1 for the normal number.
        assertEquals("14.1", text(pay, R.id.tv_amt));
        assertEquals("心内科", text(pay, R.id.tv_dept));
        assertEquals("王建国", text(pay, R.id.tv_expert_name));
    }

    @Test
    public void byDateTabAndTimeSlotPopupOpenConfirmation() {
        signIn();
        YyghListActivity list = start(YyghListActivity.class, new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101"));
        Fragment byDate = AccordingToTimeFragment.newInstance("0101", "心内科");
        // Puts the by-date tab straight into the list screen's container, replacing what the
        // screen shows there.
        list.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, byDate).commitNow();
        RecyclerView dates = (RecyclerView) byDate.getView().findViewById(R.id.recycle_view);
        View doctors = byDate.getView().findViewById(R.id.lv_refresh);
        // Seven dates and the first doctor mark the tab's first load as done.
        until(() -> dates.getChildCount() == 7 && visibleText(doctors).contains("王建国"));
        // Picking the second date loads that day's doctors, which include the second doctor.
        dates.getChildAt(1).performClick();
        until(() -> visibleText(doctors).contains("刘敏"));

        // Opens a doctor screen directly on its schedule tab; its fragment is found by its class
        // name used as tag.
        ExpertIntroduceNewActivity doc = start(ExpertIntroduceNewActivity.class, new Intent()
                .putExtra("currentItem", ExpertIntroduceNewActivity.CurrentItem.DOC_SCHEDULING).putExtra("ksmc", "心内科")
                .putExtra("ksdm", "0101").putExtra("ygdm", "D01").putExtra("ygxm", "王建国"));
        DocSchedulingNewFragment plan = (DocSchedulingNewFragment) doc.getSupportFragmentManager()
                .findFragmentByTag(DocSchedulingNewFragment.class.getName());
        // Opens the time-slot popup for P08 as a schedule row would. The date and doctor given
        // here reappear on the confirmation screen.
        plan.initScheduleDetails("P08", "第四天", "", "下午");
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AdapterView<?> slots = (AdapterView<?>) popup.findViewById(R.id.grid_view);
        // One slot per remaining number of P08.
        assertEquals(left("P08"), slots.getAdapter().getCount());
        // Picking the first slot queues the confirmation intent.
        slots.performItemClick(null, 0, 0);
        YyghConfirmAllActivity confirm = start(YyghConfirmAllActivity.class, nextStarted(doc));
        assertEquals("心内科", text(confirm, R.id.tv_yyks_text));
        assertEquals("第四天", text(confirm, R.id.tv_yyrq_text));
        assertEquals("王建国", text(confirm, R.id.tv_yyys_text));
    }

    @Test
    public void byDateTabShownAgainShowsTheNewSchedule() {
        YyghListActivity list = start(YyghListActivity.class, new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101"));
        Fragment byDate = AccordingToTimeFragment.newInstance("0101", "心内科");
        list.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, byDate).commitNow();
        ListView doctors = (ListView) byDate.getView().findViewById(R.id.lv_refresh);
        // One doctor for the first date before the row is moved.
        until(() -> doctors.getCount() == 1);
        // Moves P09 to another day for this case only. The finally block restores it, because the
        // server and its tables serve every test of the class.
        row("P09").addProperty("day", 3);
        try {
            // Detaching and attaching rebuilds the fragment's view, which loads the schedule
            // again.
            list.getSupportFragmentManager().beginTransaction().detach(byDate).commitNow();
            list.getSupportFragmentManager().beginTransaction().attach(byDate).commitNow();
            RecyclerView dates = (RecyclerView) byDate.getView().findViewById(R.id.recycle_view);
            // The reload is over once the loading dialog is gone and the strip has seven dates
            // again. The first date must still show its one doctor.
            until(() -> !ShadowDialog.getLatestDialog().isShowing() && dates.getChildCount() == 7);
            assertEquals(1, doctors.getCount());
            // The moved row no longer falls on the second date, so that date must bring the
            // no-schedule toast and an empty list.
            dates.getChildAt(1).performClick();
            until(() -> "暂无医生排班".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, doctors.getCount());
        } finally {
            row("P09").addProperty("day", 2);
        }
    }

    @Test
    public void byDateTabWithNoDatesShowsNone() {
        YyghListActivity list = start(YyghListActivity.class, new Intent().putExtra("ksmc", "心内科").putExtra("ksdm", "0101"));
        AccordingToTimeFragment byDate = AccordingToTimeFragment.newInstance("0101", "心内科");
        list.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, byDate).commitNow();
        // Fed straight to the fragment's callback, without waiting for its own request.
        byDate.getDatePbList(new Gson().fromJson("{\"ret\":\"1\",\"data\":{\"pblbs\":[]}}", YyghListDatePbListModel.class));
        assertEquals(0, ((RecyclerView) byDate.getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void sameDayNumbersAndInsuranceCardDialog() {
        signIn();
        YyghTypeActivity types = start(YyghTypeActivity.class, new Intent().putExtra("type", "1"));
        click(types.findViewById(R.id.ll_normal));
        YyghActivity depts = start(YyghActivity.class, nextStarted(types));
        ListView subs = (ListView) depts.findViewById(R.id.listview_subdept);
        until(() -> subs.getCount() == 2);
        subs.performItemClick(null, 0, 0);
        DrghListNormalActivity today = start(DrghListNormalActivity.class, nextStarted(depts));
        RecyclerView rows = (RecyclerView) today.findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() == 2);
        assertTrue(visibleText(rows).contains("4.1元"));
        rows.getChildAt(0).findViewById(R.id.btn_yy).performClick();
        Intent choose = nextStarted(today);
        // Same-day booking hands the chooser a JF_CODE of 4, against 5 in normalPay.
        assertEquals(4, choose.getIntExtra("JF_CODE", 0));
        int left = left("P01");
        GhjfActivity pay = start(GhjfActivity.class, toPay(choose, patient()));
        // The title bar shows the same-day payment wording.
        assertTrue(visibleText(pay.findViewById(R.id.title_layout)).contains("当日缴费"));
        until(() -> left("P01") == left - 1);

        PatientModel insured = patient();
        // Card type 15 in place of 1 makes the screen refuse the patient in an MSGDialog.
        insured.setCardTypeCode("15");
        start(GhjfActivity.class, toPay(choose, insured));
        until(() -> dialogText().contains("医保患者未开展此功能"));

        // The same-day expert list must load with regType 2.
        DrghListActivity experts = start(DrghListActivity.class, new Intent().putExtra("ksdm", "0101")
                .putExtra("type", "1").putExtra("regType", "2").putExtra("deptRule", "online"));
        until(() -> visibleText(experts.findViewById(R.id.recycler_view)).contains("王建国"));
    }

    @Test
    public void eachPaymentAnswersUnpaidAndChargesFeeInCents() throws Exception {
        signIn();
        // Built through a controller so the screen can be paused and resumed later.
        ActivityController<GhjfActivity> screen = Robolectric.buildActivity(GhjfActivity.class, normalPay("P10", "1")).setup();
        GhjfActivity pay = screen.get();
        // The hold creates the booking whose id ties the later orders to it.
        until(() -> booking("P10") != null);
        String bookingId = booking("P10").get("id").getAsString();

        click(pay.findViewById(R.id.img_alipay));
        click(pay.findViewById(R.id.btn_next));
        // The Alipay step creates one order on the server and ends in the failure dialog.
        until(() -> orders(bookingId).size() == 1 && dialogText().contains("支付失败"));
        JsonObject alipay = orders(bookingId).get(0);
        // Fees are charged in cents: 4.1 becomes 410.
        assertEquals(410, alipay.get("amt").getAsInt());
        // Querying that order's status reports it unpaid, since nothing marks it paid here.
        presenter(pay).getAliPayStatus(alipay.get("orderId").getAsString(), 5);
        until(() -> dialogText().contains("订单尚未支付"));

        click(pay.findViewById(R.id.img_wechat));
        click(pay.findViewById(R.id.btn_next));
        // With no WeChat package installed, payment stops at a toast and creates no order.
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package with a signature, installed through Robolectric's package manager, makes the
        // client count as present.
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(pay.findViewById(R.id.btn_next));
        until(() -> orders(bookingId).size() == 2);
        // The second order is the WeChat one, recognised by its channel.
        assertEquals("微信", orders(bookingId).get(1).get("channel").getAsString());
        // Clears the recorded dialogs so the next wait sees only dialogs shown from here on.
        ShadowDialog.reset();
        // An empty response goes to the WeChat result screen. After a pause and resume of the
        // payment screen, the unpaid notice must appear.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
        screen.pause().resume();
        until(() -> dialogText().contains("订单尚未支付"));

        ShadowDialog.reset();
        // Starting a UnionPay payment asks whether to install its payment control.
        presenter(pay).getUnionPay("1", "410");
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "完成购买需要安装银联支付控件，是否安装？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        Method result = GhjfActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // onActivityResult is protected, so it is called reflectively with the extra that reports
        // success. The screen must still report unpaid, and exactly one UnionPay order must exist.
        result.invoke(pay, 10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        until(() -> dialogText().contains("订单尚未支付") && server.where("payOrders", "channel", "银联").size() == 1);
        // No order of any channel may end up paid.
        for (JsonElement order : server.table("payOrders")) {
            assertFalse(order.getAsJsonObject().get("paid").getAsBoolean());
        }
    }

    @Test
    public void offlineBookingOfSpecialNumberBooksIt() {
        signIn();
        // A local user row is stored before the payment screen starts.
        DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getUserEntityDao()
                .insertOrReplace(new UserEntity(1L, "张三", "男", ""));
        int left = left("P15");
        GhjfActivity pay = start(GhjfActivity.class, normalPay("P15", "3"));
        // Opening the screen holds a number of the special schedule.
        until(() -> left("P15") == left - 1);
        // The offline-booking button hands the held booking to the confirmation screen.
        pay.findViewById(R.id.btn_xxyy).performClick();
        YyghConFirmHaveCardActivity confirm = start(YyghConFirmHaveCardActivity.class, nextStarted(pay));
        assertEquals("李四", text(confirm, R.id.tv_yybr_text));
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Confirming sets the booking to status 1 with offline fulfilment. The count stays one
        // below its start, so confirming takes no second number.
        until(() -> booking("P15").get("status").getAsInt() == 1 && dialogText().contains("请拿预约码去挂号室取号"));
        assertEquals("线下", booking("P15").get("zzfs").getAsString());
        assertEquals(left - 1, left("P15"));
        // Yes on the success MSGDialog returns to the main screen.
        ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MSGDialog).findFirst().get().findViewById(R.id.dialog_yes).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());

        // Confirming again for the same patient and number is refused with a toast.
        confirm.findViewById(R.id.btn_confirm).performClick();
        until(() -> "该就诊人已预约此号源，请勿重复预约".equals(ShadowToast.getTextOfLatestToast()));
    }


    @Test
    public void paidSpecialNumberShowsTheBookingSummary() throws Exception {
        signIn();
        // deepCopy gives P17 its own object, so its new fields leave the P15 row unchanged.
        JsonObject afternoon = row("P15").deepCopy();
        afternoon.addProperty("pblsh", "P17");
        afternoon.addProperty("sdbz", "2");
        afternoon.addProperty("sdbzValue", "下午");
        server.table("schedules").add(afternoon);
        GhjfActivity pay = start(GhjfActivity.class, normalPay("P17", "3"));
        // Waits for the hold and for its loading dialog to close before paying.
        until(() -> booking("P17") != null && !ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = paidWithAlipay(pay);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "支付成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Acknowledging the success dialog brings up the booking summary MSGDialog, checked for
        // its department.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialogText().contains("预约科室：糖尿病专病普通门诊"));
        order.addProperty("paid", false);
    }

    @Test
    public void inpatientAlipayIsConfirmedByTheInpatientQuery() throws Exception {
        signIn();
        // The second server binding replaces the patient normalPay set; with it, a paid Alipay
        // result is reported as a top-up.
        GhjfActivity pay = start(GhjfActivity.class, new Intent(normalPay("P10", "1"))
                .putExtra("patient", new Gson().fromJson(server.table("bindings").get(1), PatientModel.class)));
        JsonObject order = paidWithAlipay(pay);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "充值成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        order.addProperty("paid", false);
    }

    /**
     * Pays with Alipay, marks the new order paid on the server (the caller marks it unpaid again,
     * as the other cases expect the stand-ins' orders) and hands the screen the SDK's paid answer.
     */
    private static JsonObject paidWithAlipay(GhjfActivity pay) throws Exception {
        // Orders are appended, so the count before paying is the index of the new order.
        int orders = server.table("payOrders").size();
        ShadowDialog.reset();
        click(pay.findViewById(R.id.img_alipay));
        click(pay.findViewById(R.id.btn_next));
        // Waits for the new order and the failure dialog, so the paid result sent next arrives
        // after the screen's own attempt has ended.
        until(() -> server.table("payOrders").size() == orders + 1 && dialogText().contains("支付失败"));
        JsonObject order = server.table("payOrders").get(orders).getAsJsonObject();
        order.addProperty("paid", true);
        // The message goes through the screen's private handler and is processed on a later turn
        // of the main looper, which the caller's wait runs.
        Field handler = GhjfActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(pay)).obtainMessage(1, Collections.singletonMap("resultStatus", "9000")).sendToTarget();
        return order;
    }

    /** Text of the message dialogs showing (those shown since the last ShadowDialog.reset()). */
    private static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing skips dialogs already dismissed, so only current messages count.
            if (dialog instanceof MSGDialog && dialog.isShowing()) {
                text.append(visibleText(dialog.getWindow().getDecorView()));
            }
        }
        return text.toString();
    }

    /** Text of a schedule grid's cell, bound afresh or into the given recycled cell. */
    private static String cell(Adapter grid, int position, View recycled) {
        return ((TextView) grid.getView(position, recycled, null).findViewById(R.id.text01)).getText().toString();
    }

    private static JsonObject row(String pblsh) {
        return server.where("schedules", "pblsh", pblsh).get(0);
    }

    private static int left(String pblsh) {
        // kyhy is the schedule's remaining count, which a hold lowers by one.
        return row(pblsh).get("kyhy").getAsInt();
    }

    /** Patient 李四's held or booked number on a schedule. */
    private static JsonObject booking(String pblsh) {
        List<JsonObject> rows = server.where("bookings", "pblsh", pblsh);
        // Returns null while there is no booking, so waits can test for it.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> orders(String bookingId) {
        return server.where("payOrders", "bookingId", bookingId);
    }

    private static GhjfPresenter presenter(GhjfActivity screen) throws Exception {
        Field field = MvpActivity.class.getDeclaredField("mvpPresenter");
        field.setAccessible(true);
        // Same reflective read of MvpActivity's private presenter field, cast to the payment
        // presenter.
        return (GhjfPresenter) field.get(screen);
    }

    /** What the patient chooser opens for the first bound patient. */
    private static Intent toPay(Intent chooser, PatientModel patient) {
        // Fails at once if the booking button queued anything but the patient chooser.
        assertEquals(ChoosePatientNewActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(GhjfActivity.class, chooser.getSerializableExtra("class"));
        // Building the payment intent directly skips the chooser screen while keeping all its
        // extras.
        return new Intent(RuntimeEnvironment.getApplication(), GhjfActivity.class)
                .putExtras(chooser.getExtras()).putExtra("patient", patient);
    }

    /** What YyghListNormalActivity hands the chooser for a normal or special-disease number. */
    private static Intent normalPay(String pblsh, String regType) {
        // Rebuilds the chooser intent from the server's schedule row; only the row and regType
        // vary between callers.
        Intent chooser = new Intent(RuntimeEnvironment.getApplication(), ChoosePatientNewActivity.class)
                .putExtra("class", GhjfActivity.class).putExtra("KSDM", row(pblsh).get("ksdm").getAsString())
                .putExtra("REGTYPE", regType).putExtra("TYPE", "2").putExtra("JF_CODE", 5).putExtra("DEPTRULE", "online")
                .putExtra("YYGH_NORMAL_BEAN", new Gson().fromJson(row(pblsh), YyghNormalDatePbListModel.DataBean.PblbsBean.PblbBean.class));
        return toPay(chooser, patient());
    }

    private static PatientModel patient() {
        // Copies the first server binding into a PatientModel with card type 1, which one case
        // changes to 15.
        JsonObject b = server.table("bindings").get(0).getAsJsonObject();
        PatientModel p = new PatientModel();
        p.setId(b.get("id").getAsLong());
        p.setBindType(1);
        p.setCardTypeCode("1");
        p.setBrid(b.get("brid").getAsString());
        p.setBindNum(b.get("bindNum").getAsString());
        p.setName(b.get("name").getAsString());
        p.setPhone(b.get("phone").getAsString());
        p.setSfzh(b.get("sfzh").getAsString());
        p.setUserId(1);
        return p;
    }
}
