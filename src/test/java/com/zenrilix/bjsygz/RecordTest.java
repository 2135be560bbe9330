/*
 * Covers appointment booking and records under Robolectric, against the test server's schedules,
 * bookings, bindings and payOrders tables. Each test signs in, starts a booking or look-up screen
 * with explicit extras, and follows started intents from screen to screen. Patient choosers are
 * never run; chosen() builds the intent they would open. Most checks compare a schedule row's
 * remaining count, kyhy, and a booking's status before and after an action: booking takes one
 * number and sets status 1, and cancelling sets status 2 and gives the number back. The helpers
 * return the server's own JSON rows.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.adapter.OrderRecordAdapter;
import com.zenrilix.bjsygz.adapter.Yypb2Adapter;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.mvp.home.order.YypbModel;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertIntroduceActivity;
import com.zenrilix.bjsygz.ui.home.order.DocYypbActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderDetailActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordHaveNoCardActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordHaveNoCardFragment;
import com.zenrilix.bjsygz.ui.home.order.YyghConFirmHaveNoCardFragment;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmAllActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmNewActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghListNewActivity;
import com.zenrilix.bjsygz.ui.home.order.YyjlSearchAllActivity;
import com.zenrilix.bjsygz.ui.home.order.Yypb2Activity;
import com.zenrilix.bjsygz.ui.home.order.YypbActivity;
import com.zenrilix.bjsygz.ui.home.order.YypbCheck2Activity;
import com.zenrilix.bjsygz.ui.home.order.YypbCheckActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** O6–O7: appointment records, detail, cancel and refund, look-up without a card, the older booking screens. */
public class RecordTest extends AppTest {

    /**
     * Identity number used both to book without a card and to look that booking up.
     * showsNoCardBooking checks it is passed on to the records screen.
     */
    private static final String NO_CARD_ID = "110101199005061238";

    @Test
    public void doctorScheduleBookingShowsInRecords() {
        signIn();
        YypbActivity dept = start(YypbActivity.class, new Intent().putExtra("ksdm", "0101").putExtra("ksmc", "心内科"));
        ListView doctors = (ListView) dept.findViewById(R.id.listview_dept);
        // The doctor must be listed with a bookable count before the first row is clicked.
        until(() -> visibleText(doctors).startsWith("王建国") && visibleText(doctors).contains("余号:可预约"));
        doctors.performItemClick(null, 0, 0);
        DocYypbActivity doc = start(DocYypbActivity.class, nextStarted(dept));
        ListView rows = (ListView) doc.findViewById(R.id.listview);
        // Two schedule rows must be shown before the first row's order button is used.
        until(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.btn_order).performClick();
        // The remaining count is read before confirming, so a drop of exactly one can be checked
        // afterwards.
        int left = left("P07");
        // Binding 0 is the chosen patient. The confirm screen must show the half-day label of this
        // slot.
        YyghConfirmActivity confirm = start(YyghConfirmActivity.class, chosen(nextStarted(doc), patient(0)));
        assertEquals("上午", text(confirm, R.id.tv_yyampm_text));
        click(confirm.findViewById(R.id.btn_confirm));
        // Confirming must take one number from P07 and close the screen. The booking then has
        // status 1, and the records screen it opens must list the doctor.
        until(() -> left("P07") == left - 1 && confirm.isFinishing());
        assertEquals(1, booking("P07").get("status").getAsInt());
        OrderRecordActivity records = start(OrderRecordActivity.class, nextStarted(confirm));
        until(() -> visibleText(records.findViewById(R.id.list)).contains("王建国"));
    }

    @Test
    public void cancelFreesTheNumberAndEmptyListShowsEmptyView() {
        signIn();
        int left = left("P09");
        // Booking P09 for binding 1 takes one number as soon as the confirm screen finishes.
        Intent next = book("P09", patient(1));
        assertEquals(left - 1, left("P09"));
        // The controller is kept so the records screen can be paused and resumed later.
        ActivityController<OrderRecordActivity> screen = Robolectric.buildActivity(OrderRecordActivity.class, next).setup();
        ListView list = (ListView) screen.get().findViewById(R.id.list);
        until(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(screen.get()));
        String detailText = visibleText(detail.getWindow().getDecorView());
        assertTrue(detailText, detailText.contains("刘敏") && detailText.contains("王五") && detailText.contains("门诊楼 心内科诊区"));
        click(detail.findViewById(R.id.btn_cancel_order));
        // Cancelling sets the booking's status to 2 and returns the number, so the count is back
        // at its value from before the booking.
        until(() -> booking("P09").get("status").getAsInt() == 2 && detail.isFinishing());
        assertEquals(left, left("P09"));
        // Pausing and resuming makes the records screen load its list again. The wait lets the
        // loading dialog close; with the only booking cancelled, the list is empty and its empty
        // view shows.
        screen.pause().resume();
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list.getCount());
        assertTrue(visibleText(screen.get().getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void paidBookingIsRefundedBeforeCancel() {
        signIn();
        Intent next = book("P13", patient(0));
        // k is the server's own booking row. The payment fields set here are what the server sees,
        // and the status and paid changes checked below are read back from this same object.
        JsonObject k = booking("P13");
        k.addProperty("paid", true);
        k.addProperty("zzfs", "微信");
        k.addProperty("zfid", "R13");
        JsonObject order = new Gson().fromJson("{orderId:'R13',amt:1410,paid:true}", JsonObject.class);
        // The paid pay-order is linked to the booking through bookingId, and its orderId matches
        // the zfid just set on the booking.
        order.addProperty("bookingId", k.get("id").getAsString());
        server.table("payOrders").add(order);
        OrderRecordActivity records = start(OrderRecordActivity.class, next);
        ListView list = (ListView) records.findViewById(R.id.list);
        until(() -> visibleText(list).contains("赵强"));
        OrderRecordAdapter rows = (OrderRecordAdapter) list.getAdapter();
        int row = 0;
        // The row is found by the doctor's name rather than assumed to be first, since the list
        // can hold other bookings.
        while (!"赵强".equals(rows.getItem(row).getYsxm())) {
            row++;
        }
        // The adapter item must carry the payment id set on the server row.
        assertEquals("R13", rows.getItem(row).getZfid());
        list.performItemClick(null, row, row);
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(records));
        click(detail.findViewById(R.id.btn_cancel_order));
        until(() -> k.get("status").getAsInt() == 2);
        // Cancelling a paid booking must mark its pay-order refunded and clear paid on the
        // booking, in addition to setting status 2.
        assertTrue(order.get("refunded").getAsBoolean());
        assertFalse(k.get("paid").getAsBoolean());
    }

    @Test
    public void bookingWithoutCardIsFoundByTheLookUpsWithoutCard() {
        signIn();
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        // The local database gets a user row and every server binding before the booking and
        // look-up screens run.
        db.getDaoSession().getUserEntityDao().insertOrReplace(new UserEntity(1L, "张三", "男", ""));
        for (JsonElement b : server.table("bindings")) {
            db.insertBindUser(new Gson().fromJson(b, BindUserEntity.class));
        }
        JsonObject p = row("P12");
        // The slot is built by hand with the same pblsh and department as schedule row P12; date2
        // passes that row's visit date.
        DocScheduleDetailsModel.DataBean.ScheduleDetailBean slot = new Gson().fromJson("{pblsh:'P12',ksdm:'0201',sdbz:1,ysgh:'PT0201',"
                + "ysxm:'骨科普通门诊',hyxh:22,hysj:'11:30'}", DocScheduleDetailsModel.DataBean.ScheduleDetailBean.class);
        YyghConfirmAllActivity host = start(YyghConfirmAllActivity.class, new Intent().putExtra("schedule_detail_bean", slot)
                .putExtra("ksmc", "骨科").putExtra("date", "明天").putExtra("date2", p.get("jzrq").getAsString()));
        Fragment form = YyghConFirmHaveNoCardFragment.newInstance(1);
        // The no-card form fragment is added to the host's content view, and commitNow makes its
        // view exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        View v = form.getView();
        ((EditText) v.findViewById(R.id.et_name)).setText("钱七");
        v.findViewById(R.id.ll_csrq_label).performClick();
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 6);
        ((TimePickerView) ShadowDialog.getLatestDialog()).pickDate(birth.getTime());
        assertEquals("1990-05-06", ((TextView) v.findViewById(R.id.tv_csrq_text)).getText().toString());
        ((EditText) v.findViewById(R.id.et_identity)).setText(NO_CARD_ID);
        ((EditText) v.findViewById(R.id.et_phone)).setText("13900000009");
        int left = p.get("kyhy").getAsInt();
        v.findViewById(R.id.btn_confirm).performClick();
        // Submitting closes the host. The booking is found by identity number and must carry the
        // typed name.
        until(() -> host.isFinishing());
        JsonObject k = server.where("bookings", "sfzh", NO_CARD_ID).get(0);
        assertEquals("钱七", k.get("brxm").getAsString());
        // p is the live server row, so reading kyhy again after the submit sees it one lower.
        assertEquals(left - 1, p.get("kyhy").getAsInt());
        showsNoCardBooking(nextStarted(host));

        YyjlSearchAllActivity search = start(YyjlSearchAllActivity.class, new Intent());
        // The look-up screen holds two fragments: a bound-patient list, and the no-card query at
        // index 1.
        until(() -> search.getSupportFragmentManager().getFragments().size() == 2);
        ListView patients = (ListView) search.findViewById(R.id.listview_binduser);
        until(() -> patients.getCount() == 1);
        patients.performItemClick(null, 0, 0);
        click(search.findViewById(R.id.btn_choose));
        // Choosing the only listed patient starts a screen carrying that patient as a
        // PatientModel.
        assertEquals("110101199001011237", ((PatientModel) nextStarted(search).getSerializableExtra("patient")).getSfzh());
        // The title's right button is clicked before the no-card fragment is taken. That fragment
        // is filled the same way as the standalone query screen.
        click(search.findViewById(R.id.tv_right));
        Fragment noCard = search.getSupportFragmentManager().getFragments().get(1);
        assertTrue(noCard instanceof OrderRecordHaveNoCardFragment);
        fillNoCardQuery(noCard.getView());
        showsNoCardBooking(nextStarted(search));

        // The standalone no-card query screen must find the same booking.
        OrderRecordHaveNoCardActivity query = start(OrderRecordHaveNoCardActivity.class, new Intent());
        fillNoCardQuery(query.getWindow().getDecorView());
        showsNoCardBooking(nextStarted(query));
    }

    @Test
    public void olderDoctorListAndSlotScreens() {
        signIn();
        Yypb2Activity list = start(Yypb2Activity.class, new Intent().putExtra("ksdm", "0101").putExtra("ksmc", "心内科"));
        ListView doctors = (ListView) list.findViewById(R.id.listview_dept);
        until(() -> visibleText(doctors).contains("刘敏") && visibleText(doctors).contains("查看排班"));
        ((AdapterView<?>) doctors.getChildAt(1).findViewById(R.id.gv_pb)).performItemClick(null, 0, 0);
        Intent plan = nextStarted(list);
        assertEquals(ExpertIntroduceActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("D01", plan.getStringExtra("ygdm"));

        // The adapter is unwrapped from the header wrapper. Its data index 0 is the doctor at list
        // position 1.
        YypbModel.DataBean.DocListBean d01 = ((Yypb2Adapter) ((HeaderViewListAdapter) doctors.getAdapter()).getWrappedAdapter()).getData().get(0);
        // Clicking the row itself must pass that doctor on as the docList extra.
        doctors.performItemClick(doctors.getChildAt(1), 1, 1);
        assertEquals(d01.getYgdm(), ((YypbModel.DataBean.DocListBean) nextStarted(list).getSerializableExtra("docList")).getYgdm());
        YypbCheckActivity.goTo(list, "P08", "心内科", d01);
        YypbCheckActivity slots = start(YypbCheckActivity.class, nextStarted(list));
        AdapterView<?> grid = (AdapterView<?>) slots.findViewById(R.id.gv_pb);
        // The P08 slot screen shows two grid cells, and the second must already be selected.
        // Ordering goes through the patient chooser to the confirm screen.
        until(() -> grid.getChildCount() == 2 && grid.getChildAt(1).findViewById(R.id.text01).isSelected());
        click(slots.findViewById(R.id.btn_order));
        Intent chooser = nextStarted(slots);
        assertEquals(ChoosePatientActivity.class.getName(), chooser.getComponent().getClassName());
        YyghConfirmActivity confirm = start(YyghConfirmActivity.class, chosen(chooser, patient(0)));
        assertEquals("下午", text(confirm, R.id.tv_yyampm_text));

        // YypbCheck2Activity gets a title line built from the visit date, doctor and half-day, and
        // must show the department in its title bar.
        YypbCheck2Activity.goTo(list, row("P08").get("jzrq").getAsString() + "  王建国  下午", "心内科", d01);
        YypbCheck2Activity check2 = start(YypbCheck2Activity.class, nextStarted(list));
        assertTrue(visibleText(check2.findViewById(R.id.title_layout)).contains("心内科"));
    }

    @Test
    public void newConfirmBooksTheSlotAndDayListReachesPayment() {
        signIn();
        DocScheduleDetailsModel.DataBean.ScheduleDetailBean slot = new Gson().fromJson("{pblsh:'P16',ksdm:'0301',sdbz:2,ysgh:'D05',"
                + "ysxm:'孙丽',hyxh:7,hysj:'14:30'}", DocScheduleDetailsModel.DataBean.ScheduleDetailBean.class);
        YyghConfirmNewActivity confirm = start(YyghConfirmNewActivity.class, new Intent().putExtra("schedule_detail_bean", slot)
                .putExtra("patient", patient(0)).putExtra("ksmc", "糖尿病专病门诊").putExtra("date", "明天"));
        // This hand-built slot has sdbz 2 and time 14:30. The confirm screen shows the half-day
        // label, then three spaces, then the time.
        assertEquals("下午   14:30", text(confirm, R.id.tv_yyampm_text));
        click(confirm.findViewById(R.id.btn_confirm));
        until(() -> confirm.isFinishing());
        // Confirming books P16 with status 1 and opens the records screen.
        assertEquals(1, booking("P16").get("status").getAsInt());
        assertEquals(OrderRecordActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());

        YyghListNewActivity day = start(YyghListNewActivity.class, new Intent().putExtra("ksdm", "0101")
                .putExtra("regType", "1").putExtra("type", "2"));
        RecyclerView rows = (RecyclerView) day.findViewById(R.id.recycler_view);
        until(() -> rows.getChildCount() == 2);
        // On the day list for department 0101, the first row's button goes through the patient
        // chooser to the registration payment screen, not to a confirm screen.
        rows.getChildAt(0).findViewById(R.id.btn_yy).performClick();
        Intent pay = chosen(nextStarted(day), patient(0));
        assertEquals(GhjfActivity.class.getName(), pay.getComponent().getClassName());
        GhjfActivity ghjf = start(GhjfActivity.class, pay);
        assertEquals("4.1", text(ghjf, R.id.tv_amt));
        // Opening the payment screen creates a P03 booking with status 0, not the status 1 of a
        // confirmed booking.
        until(() -> booking("P03") != null);
        assertEquals(0, booking("P03").get("status").getAsInt());
    }

    /** Books a schedule row through YyghConfirmActivity (user/order) and returns the records screen it opens. */
    private static Intent book(String pblsh, PatientModel patient) {
        // The schedule row itself is deserialised into the PbBean extra, so the confirm screen
        // gets the server's slot data.
        Intent intent = new Intent().putExtra("pb_bean", new Gson().fromJson(row(pblsh), PbBean.class))
                .putExtra("ksmc", row(pblsh).get("ksmc").getAsString()).putExtra("patient", patient);
        YyghConfirmActivity confirm = start(YyghConfirmActivity.class, intent);
        click(confirm.findViewById(R.id.btn_confirm));
        until(confirm::isFinishing);
        // Returns the intent started as the confirm screen closes; it is the records screen, for
        // the caller to open.
        return nextStarted(confirm);
    }

    private static void fillNoCardQuery(View v) {
        ((EditText) v.findViewById(R.id.et_name)).setText("钱七");
        v.findViewById(R.id.ll_csrq_label).performClick();
        // The query form uses a platform DatePickerDialog, unlike the booking form. After the
        // positive button sets the date, idling the main looper runs any work it posted before the
        // other fields are filled and the form is submitted.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.MAY, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) v.findViewById(R.id.et_identity)).setText(NO_CARD_ID);
        ((EditText) v.findViewById(R.id.et_phone)).setText("13900000009");
        v.findViewById(R.id.ll_commit).performClick();
    }

    private static void showsNoCardBooking(Intent next) {
        // The records screen must receive the identity number and list the ysxm name of the
        // hand-built P12 slot.
        assertEquals(NO_CARD_ID, next.getStringExtra("no_card_identity"));
        OrderRecordActivity records = start(OrderRecordActivity.class, next);
        until(() -> visibleText(records.findViewById(R.id.list)).contains("骨科普通门诊"));
    }

    /** What a patient chooser opens for the chosen patient. */
    private static Intent chosen(Intent chooser, PatientModel patient) {
        // The chooser intent names its target class in the class extra. The result copies all of
        // the chooser's extras and adds the patient, which is what the chooser would open after a
        // pick.
        Class<?> target = (Class<?>) chooser.getSerializableExtra("class");
        return new Intent(RuntimeEnvironment.getApplication(), target).putExtras(chooser.getExtras()).putExtra("patient", patient);
    }

    private static PatientModel patient(int binding) {
        // The index selects a row of the server's bindings table, which Gson maps to a
        // PatientModel.
        return new Gson().fromJson(server.table("bindings").get(binding), PatientModel.class);
    }

    private static JsonObject row(String pblsh) {
        // First schedule row with this pblsh; get(0) throws if there is none.
        return server.where("schedules", "pblsh", pblsh).get(0);
    }

    private static int left(String pblsh) {
        return row(pblsh).get("kyhy").getAsInt();
    }

    private static JsonObject booking(String pblsh) {
        // Prefers a booking for the slot whose status is not 2, else the slot's first booking,
        // else null. After P09 is booked and cancelled only a status-2 row remains, and the
        // fallback returns it so the cancel test can read status 2. Both queries run on every
        // call, because orElse evaluates its argument first.
        return server.where("bookings", "pblsh", pblsh).stream().filter(k -> k.get("status").getAsInt() != 2).findFirst()
                .orElse(server.where("bookings", "pblsh", pblsh).stream().findFirst().orElse(null));
    }
}
