/*
 * Robolectric tests for binding patients to the signed-in account and for choosing a bound
 * patient, run against a HospitalServer started anew before each test. They build real activities,
 * type into fields, click buttons, read SMS codes straight from the server and confirm dialogs.
 * Results are checked in the server's bindings table through names(), in the local DBManager
 * table, and in the intents or results the screens produce. Chooser tests that pick a patient call
 * mirror() first, so the local table holds the bindings the lists read.
 */
package com.zenrilix.bjsygz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrilix.bjsygz.db.BindUserEntity;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity2;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity2;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity3;
import com.zenrilix.bjsygz.ui.common.ChoosePatientFragment3;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity2;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmActivity;
import com.zenrilix.bjsygz.ui.home.order.YyjlSearchAllActivity;
import com.zenrilix.bjsygz.ui.more.BindUserAddActivity;
import com.zenrilix.bjsygz.ui.more.BindUserManagerActivity;
import com.zenrilix.bjsygz.ui.more.BindUserManagerNewActivity;
import com.zenrilix.bjsygz.ui.more.BindZxingActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.utils.zxing.activity.CaptureActivity;
import com.zenrilix.view.BindUserDialog;
import com.zenrilix.stubserver.HospitalServer;
import com.zenrilix.view.MSGDialog;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P1–P6: bound patients (list, unbind, bind by card, inpatient number or QR code), the patient choosers, the visit card. */
public class PatientTest extends AppTest {

    /** A fresh server for each test: the books, bindings and SMS codes as seeded. */
    @Before
    public void freshServer() throws Exception {
        // Swaps the shared server for a new one and points the app's configured address at it, so
        // bindings and codes one test changes do not reach the next.
        server.stop();
        server = new HospitalServer().start(0);
        cfg().setValue(AppXHClient.SERVER_ADDRESS, server.address());
    }

    @Test
    public void managerMirrorsListAndUnbinds() {
        signIn();
        BindUserManagerActivity a = Robolectric.buildActivity(BindUserManagerActivity.class).setup().get();
        // Waits for both the local copy of the two seeded bindings and the rendered rows.
        waitFor(() -> db().getBindUserList().size() == 2 && text(a).contains("王五"));
        ListView lv = (ListView) a.findViewById(R.id.listview_binduser);
        // Selects the first row before deleting, so the second row's patient is the one left.
        lv.performItemClick(null, 0, 0);
        click(a, R.id.btn_delete);
        yes(MSGDialog.class);
        waitFor(() -> db().getBindUserList().size() == 1);
        // names() reads the server, so this proves the unbind reached it; the next line checks the
        // screen.
        assertEquals("[王五]", names());
        assertFalse(text(a).contains("李四"));
    }

    @Test
    public void newManagerUnbindsPerRow() {
        signIn();
        BindUserManagerNewActivity a = Robolectric.buildActivity(BindUserManagerNewActivity.class).setup().get();
        waitFor(() -> text(a).contains("您已添加2位就诊人"));
        // Each row of the new manager has its own delete control; deleting row 1 leaves row 0's
        // patient.
        row(a, 1).findViewById(R.id.tv_delete).performClick();
        yes(MSGDialog.class);
        waitFor(() -> db().getBindUserList().size() == 1);
        assertEquals("[李四]", names());
    }

    @Test
    public void fivePatientLimitHolds() {
        signIn();
        for (int i = 3; i <= 5; i++) {
            // Copies the first seeded binding under ids 3 to 5 and brids B9003 to B9005, bringing
            // the account to five bindings.
            JsonObject b = server.table("bindings").get(0).getAsJsonObject().deepCopy();
            b.addProperty("id", i);
            b.addProperty("brid", "B900" + i);
            server.table("bindings").add(b);
        }
        BindUserManagerActivity a = Robolectric.buildActivity(BindUserManagerActivity.class).setup().get();
        waitFor(() -> db().getBindUserList().size() == 5);
        click(a, R.id.add_user);
        // At five bindings the add button only shows a toast and starts nothing.
        assertEquals("一个账号只能绑定五个就诊人", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));

        // The bind screen enforces the limit as well, when a code is requested: no SMS code gets
        // stored for the phone.
        BindUserAddActivity add = bindScreen(1, BindUserAddActivity.Type.ALL, null);
        fillOutpatient(add, "赵六");
        click(add, R.id.btn_code);
        waitFor(() -> "一个账号只能绑定五个就诊人".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastCode("13800000004"));
    }

    @Test
    public void bindOutpatientCardWithCode() {
        signIn();
        BindUserAddActivity a = bindScreen(1, BindUserAddActivity.Type.ALL, null);
        bindOutpatient(a);
        waitFor(a::isFinishing);
        // Opened with state 1 and no target, the screen finishes with RESULT_OK once bound; server
        // and local table both hold three bindings.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("[李四, 王五, 赵六]", names());
        assertEquals(3, db().getBindUserList().size());
    }

    @Test
    public void bindOpenedWithoutExtrasEndsInManager() {
        signIn();
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        // goTo sets no extras, and without them the screen opens the manager after binding.
        BindUserAddActivity.goTo(host);
        BindUserAddActivity a = Robolectric.buildActivity(BindUserAddActivity.class, nextStarted(host)).setup().get();
        bindOutpatient(a);
        waitFor(a::isFinishing);
        assertEquals(BindUserManagerActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("[李四, 王五, 赵六]", names());
    }

    @Test
    public void bindRefusedForWrongName() {
        signIn();
        BindUserAddActivity a = bindScreen(1, BindUserAddActivity.Type.ALL, null);
        fillOutpatient(a, "赵六");
        click(a, R.id.btn_code);
        waitFor(() -> server.lastCode("13800000004") != null);
        // The code was requested under the matching name; changing it afterwards means only the
        // bind call sees the mismatch.
        edit(a, R.id.et_name, "赵七");
        edit(a, R.id.et_code, server.lastCode("13800000004"));
        click(a, R.id.btn_bindMz);
        waitFor(() -> "就诊卡号与姓名不符".equals(ShadowToast.getTextOfLatestToast()));
        // A refused bind keeps the screen open and leaves the server's bindings unchanged.
        assertFalse(a.isFinishing());
        assertEquals("[李四, 王五]", names());
    }

    @Test
    public void chooserWithNoPatientBindsThenForwardsThePatient() {
        // Replaces the bindings table with an empty array, so the account starts with no patient.
        server.data.add("bindings", new JsonArray());
        signIn();
        // State 4 with a target class: after binding, the new patient is handed to that target
        // instead of being returned as a result.
        BindUserAddActivity a = bindScreen(4, BindUserAddActivity.Type.ALL, OrderRecordActivity.class);
        bindOutpatient(a);
        waitFor(a::isFinishing);
        PatientModel p = patient(nextStarted(a), OrderRecordActivity.class, "patient");
        assertEquals("赵六", p.getName());
        assertEquals("110101197003033456", p.getSfzh());
        assertEquals("B0003", p.getBrid());
    }

    @Test
    public void bindInpatientRecordWithPhonesFromLookup() {
        signIn();
        BindUserAddActivity a = bindScreen(1, BindUserAddActivity.Type.ZY, null);
        edit(a, R.id.et_zyhm, "Z0001");
        edit(a, R.id.et_zyxm, "李四");
        edit(a, R.id.et_zysfzh, "110101199001011237");
        // Moving focus off the id number field starts the lookup that fills both phone fields from
        // the inpatient record.
        a.findViewById(R.id.et_zysfzh).requestFocus();
        a.findViewById(R.id.et_zyphone).requestFocus();
        EditText phone2 = (EditText) a.findViewById(R.id.et_lxfs2);
        waitFor(() -> "13900000002".contentEquals(phone2.getText()));
        assertEquals("13800000002", ((EditText) a.findViewById(R.id.et_lxfs1)).getText().toString());
        // Picks the second phone; the code is sent to it below.
        edit(a, R.id.et_zyphone, "13900000002");
        // Binding as discharged is refused for a patient still in hospital; the in-hospital choice
        // then lets the code request through.
        click(a, R.id.rb_leave_hospital);
        click(a, R.id.btn_zycode);
        waitFor(() -> "该患者仍在院".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.rb_in_hospital);
        click(a, R.id.btn_zycode);
        waitFor(() -> server.lastCode("13900000002") != null);
        edit(a, R.id.et_zycode, server.lastCode("13900000002"));
        click(a, R.id.btn_bindZy);
        waitFor(a::isFinishing);
        // The new record is the second of bindType 2, after the seeded one.
        assertEquals("Z0001", server.where("bindings", "bindType", "2").get(1).get("bindNum").getAsString());
        assertEquals(3, db().getBindUserList().size());
    }

    @Test
    public void bindByQrCode() {
        signIn();
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        BindZxingActivity.goTo(host);
        BindUserAddActivity a = Robolectric.buildActivity(BindUserAddActivity.class, nextStarted(host)).setup().get();
        // Camera and storage are granted before the scan button is used, so starting the scanner
        // does not wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_addzxing).getVisibility());
        click(a, R.id.btn_addzxing);
        Intent scan = nextStarted(a);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan).putExtra(CaptureActivity.EXTRA_QR_CODE, "ZY0001")).setup().get();
        click(capture, R.id.btn_qr_confirm);
        assertEquals(161, shadowOf(capture).getResultCode());
        // Delivers the scanner's own result code, 161, and result intent back to the bind screen.
        shadowOf(a).receiveResult(scan, 161, shadowOf(capture).getResultIntent());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindUserDialog);
        String asked = visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Before binding, the dialog shows the department and name the server returned for the
        // scanned code.
        assertTrue(asked, asked.contains("患者科室: 心血管内科") && asked.contains("患者姓名: 李四"));
        yes(BindUserDialog.class);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The scanned inpatient was already bound, so the same name now appears twice.
        assertEquals("[李四, 王五, 李四]", names());
    }

    @Test
    public void newChooserFiltersByTypeAndForwardsPatient() {
        signIn();
        mirror();
        // Type 2 lists only bindings of that type, and the type is forwarded along with the
        // patient.
        ChoosePatientNewActivity a = chooser(ChoosePatientNewActivity.class, JzlscxActivity.class, 2);
        assertTrue(text(a).contains("王五"));
        assertFalse(text(a).contains("李四"));
        row(a, 0).performClick();
        Intent next = nextStarted(a);
        assertEquals("110101198505052345", patient(next, JzlscxActivity.class, "patient").getSfzh());
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void newChooserOpenedWithoutTargetReturnsPatient() {
        signIn();
        mirror();
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        // Without a target the chooser returns the picked patient as its result and closes.
        ChoosePatientNewActivity.goTo(host);
        ChoosePatientNewActivity a = Robolectric.buildActivity(ChoosePatientNewActivity.class, nextStarted(host)).setup().get();
        row(a, 1).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("王五", ((PatientModel) shadowOf(a).getResultIntent().getSerializableExtra("patientModel")).getName());
    }

    @Test
    public void choosersCloseByTheBackButtonOfTheirBar() {
        signIn();
        ChoosePatientNewActivity a = chooser(ChoosePatientNewActivity.class, JzlscxActivity.class, 2);
        tapBarLeft(a);
        assertTrue(a.isFinishing());
        ChoosePatientNewActivity2 b = chooser(ChoosePatientNewActivity2.class, JzlscxActivity.class, 2);
        tapBarLeft(b);
        assertTrue(b.isFinishing());
    }

    @Test
    public void chooserWithoutTokenOpensSignIn() {
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        // No signIn, so goTo sends the user to sign in instead of opening the chooser.
        ChoosePatientNewActivity.goTo(host, JzlscxActivity.class, null, 1);
        assertEquals(SigninActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void olderChoosersForwardOrReturnPatient() {
        signIn();
        mirror();
        ChoosePatientActivity c1 = chooser(ChoosePatientActivity.class, YyghConfirmActivity.class, 1);
        // Older choosers need a row picked and then the choose button pressed.
        pick(c1, 0);
        click(c1, R.id.btn_choose);
        assertEquals("李四", patient(nextStarted(c1), YyghConfirmActivity.class, "patient").getName());

        ChoosePatientActivity3 c3 = chooser(ChoosePatientActivity3.class, OrderRecordActivity.class, 1);
        pick(c3, 0);
        click(c3, R.id.btn_choose);
        assertEquals("110101199001011237", patient(nextStarted(c3), OrderRecordActivity.class, "patient").getSfzh());

        // A null target makes ChoosePatientActivity2 return the patient as a result instead of
        // starting a screen.
        ChoosePatientActivity2 c2 = chooser(ChoosePatientActivity2.class, null, 0);
        pick(c2, 1);
        click(c2, R.id.btn_choose);
        assertEquals("王五", ((PatientModel) shadowOf(c2).getResultIntent().getSerializableExtra("patientModel")).getName());

        ChoosePatientNewActivity2 n2 = chooser(ChoosePatientNewActivity2.class, null, 2);
        row(n2, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(n2).getResultCode());
        assertEquals("Z0002", ((PatientModel) shadowOf(n2).getResultIntent().getSerializableExtra("patientModel")).getBindNum());
    }

    @Test
    public void fragmentChooserOfAppointmentRecordsForwardsIdNumber() {
        signIn();
        mirror();
        // This screen holds the chooser list itself, so pick and btn_choose work on it directly.
        YyjlSearchAllActivity a = Robolectric.buildActivity(YyjlSearchAllActivity.class).setup().get();
        pick(a, 0);
        click(a, R.id.btn_choose);
        assertEquals("110101199001011237", patient(nextStarted(a), OrderRecordActivity.class, "patient").getSfzh());
    }

    @Test
    public void fragmentChooserGoToWithBoundPatientsOpensChooser() {
        signIn();
        mirror();
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        // With bound patients, goTo opens ChoosePatientActivity3 rather than a bind screen.
        ChoosePatientFragment3.goTo(host, OrderRecordActivity.class, null, 1);
        ChoosePatientActivity3 c3 = Robolectric.buildActivity(ChoosePatientActivity3.class, nextStarted(host)).setup().get();
        pick(c3, 0);
        click(c3, R.id.btn_choose);
        assertEquals("李四", patient(nextStarted(c3), OrderRecordActivity.class, "patient").getName());
    }

    @Test
    public void electronicCardLoadsPageOfChosenPatient() throws Exception {
        signIn();
        mirror();
        ChoosePatientNewActivity a = chooser(ChoosePatientNewActivity.class, BaseWebActivity2.class, 1);
        row(a, 0).performClick();
        BaseWebActivity2 web = Robolectric.buildActivity(BaseWebActivity2.class, nextStarted(a)).setup().get();
        // The web view's url carries the chosen binding's id; the double slash is part of the
        // expected url.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.address() + "/XhApp//ws/user/txm?id=1", url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole response body as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("李四") && page.contains("100001"));
        }
    }

    // ---- helpers ----

    private static DBManager db() {
        // The app's DBManager instance, the local table the screens mirror bindings into.
        return DBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Names of account 1's bindings on the server. */
    private static String names() {
        // Joins account 1's binding names in server order, so two bindings give "[A, B]"; the
        // length check keeps the separator off the first name.
        StringBuilder sb = new StringBuilder();
        for (JsonObject b : server.where("bindings", "userId", "1")) {
            sb.append(sb.length() == 0 ? "" : ", ").append(b.get("name").getAsString());
        }
        return "[" + sb + "]";
    }

    /** Fills the local table from the server, as the start and the sign-in do. */
    private static void mirror() {
        // Copies every server binding, whatever its account, into the local table.
        for (JsonElement b : server.table("bindings")) {
            db().insertBindUser(new Gson().fromJson(b, BindUserEntity.class));
        }
    }

    private static void click(Activity a, int id) {
        // Idles the main looper after the press so work the click posted has run before the test
        // goes on.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void edit(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static View row(Activity a, int i) {
        ListView lv = (ListView) a.findViewById(R.id.listview_binduser);
        // Builds a fresh row from the adapter instead of an on-screen child, so no layout pass is
        // needed; listeners set in getView still fire on it.
        return lv.getAdapter().getView(i, null, lv);
    }

    /**
     * Clicks the list item with i as both position and id, passing the freshly built row.
     */
    private static void pick(Activity a, int i) {
        ((ListView) a.findViewById(R.id.listview_binduser)).performItemClick(row(a, i), i, i);
    }

    private static void yes(Class<?> dialog) {
        // Fails with a clear assertion if the latest dialog is of another kind, before pressing
        // its yes button.
        assertTrue(dialog.isInstance(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
    }

    private static BindUserAddActivity bindScreen(int state, BindUserAddActivity.Type type, Class<?> target) {
        // state and type always go in as extras; the target class goes under class only when one
        // is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindUserAddActivity.class)
                .putExtra("state", state).putExtra("type", type);
        if (target != null) {
            intent.putExtra("class", target);
        }
        return Robolectric.buildActivity(BindUserAddActivity.class, intent).setup().get();
    }

    private static void fillOutpatient(Activity a, String name) {
        edit(a, R.id.et_phone, "13800000004");
        edit(a, R.id.et_mzhm, "100003");
        edit(a, R.id.et_name, name);
    }

    /**
     * Requests a code, waits until the server has stored it for the phone, then types it in and
     * binds.
     */
    private static void bindOutpatient(Activity a) {
        fillOutpatient(a, "赵六");
        click(a, R.id.btn_code);
        waitFor(() -> server.lastCode("13800000004") != null);
        edit(a, R.id.et_code, server.lastCode("13800000004"));
        click(a, R.id.btn_bindMz);
    }

    /** A chooser started as its callers start it: the target under "class", the type under "type". */
    /** A finger's tap at the left end of the title bar, where the back button shows. */
    private static void tapBarLeft(Activity a) {
        // Runs pending layout first so the bar's position is known.
        ShadowLooper.idleMainLooper();
        View bar = a.findViewById(R.id.title_layout);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // Both offsets use the bar's height, aiming at the centre of a square at the bar's left
        // end: a bar at (0, 100) with height 48 gives (24, 124).
        float x = at[0] + bar.getHeight() / 2f;
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the decor view so the touch reaches whatever view is drawn at that point, rather
        // than clicking a view by id.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T chooser(Class<T> screen, Class<?> target, int type) {
        Bundle b = new Bundle();
        // The target, null for choosers expected to return a result, goes under class and the type
        // under type.
        b.putSerializable("class", target);
        b.putInt("type", type);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(b)).setup().get();
    }

    private static PatientModel patient(Intent next, Class<?> target, String key) {
        // Checks which screen was started before reading the patient it was handed.
        assertEquals(target.getName(), next.getComponent().getClassName());
        return (PatientModel) next.getSerializableExtra(key);
    }
}
