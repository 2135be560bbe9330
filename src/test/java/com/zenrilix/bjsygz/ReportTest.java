/*
 * Checks the report screens under Robolectric. QbgdActivity lists a bound patient's reports in
 * four tabs and opens a detail screen for a row. TjbgActivity opens a physical-exam report only
 * after a phone and SMS code check. Tests choose the patient by binding id, wait for expected
 * text, then build the next screen from exactly the intent the previous one started.
 */
package com.zenrilix.bjsygz;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrilix.bjsygz.mvp.home.order.PatientModel;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.home.report.QbgdActivity;
import com.zenrilix.bjsygz.ui.home.report.QbgdDetailsNewActivity;
import com.zenrilix.bjsygz.ui.home.tjbg.TjbgActivity;
import com.zenrilix.bjsygz.ui.home.tjbg.ZjbgActivity;
import com.zenrilix.bjsygz.ui.messages.UisRisReportActivity;
import com.zenrilix.bjsygz.ui.more.BindZxingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R1 report lists and details, R2 the physical-exam report. */
public class ReportTest extends AppTest {

    /**
     * Exam number, and the phone that matches the exam record on the server; another phone is
     * refused.
     */
    private static final String EXAM = "TJ20261201";
    private static final String PHONE = "13800000002";

    /**
     * Signs in and opens the report list for a patient identified only by binding id; no other
     * PatientModel field is set.
     */
    private QbgdActivity reports(long bindingId) {
        signIn();
        PatientModel patient = new PatientModel();
        patient.setId(bindingId);
        return Robolectric.buildActivity(QbgdActivity.class,
                new Intent().putExtra(QbgdActivity.PATIENT, patient)).setup().get();
    }

    /** Waits for the report list to show the text, then opens its first row's detail. */
    private static <T extends Activity> T openFirst(final QbgdActivity list, final String row, Class<T> detail) {
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView_ly);
        // Waiting for the row text ensures the list is bound before position 0's view holder is
        // used. The target class is checked before the detail screen is built.
        waitFor(() -> text(list).contains(row));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted(list);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    @Test
    public void reportTabsListOnlyThatPatientsReportsAndOpenDetails() {
        QbgdActivity list = reports(1);
        final UisRisReportActivity jc = openFirst(list, "胸部正位片", UisRisReportActivity.class);
        // Binding 1's list must not show the report that binding 2's list shows in the inpatient
        // test.
        assertTrue(text(list).contains("头颅CT平扫"));
        assertFalse(text(list).contains("腰椎MRI"));
        waitFor(() -> text(jc).contains("两肺纹理清晰") && text(jc).contains("胸部未见异常"));

        // Each radio button switches to another report kind, and the first row then opens the
        // detail screen for that kind.
        list.findViewById(R.id.radio_right).performClick();
        final QbgdDetailsNewActivity jy = openFirst(list, "血常规", QbgdDetailsNewActivity.class);
        waitFor(() -> text(jy).contains("血红蛋白") && text(jy).contains("112 g/L"));

        list.findViewById(R.id.radio_cai).performClick();
        final UisRisReportActivity cc = openFirst(list, "腹部彩超", UisRisReportActivity.class);
        assertFalse(text(list).contains("心脏彩超"));
        waitFor(() -> text(cc).contains("肝胆胰脾未见明显异常"));

        list.findViewById(R.id.radio_nei).performClick();
        final UisRisReportActivity nkj = openFirst(list, "胃镜", UisRisReportActivity.class);
        assertFalse(text(list).contains("肠镜"));
        waitFor(() -> text(nkj).contains("慢性非萎缩性胃炎"));
    }

    @Test
    public void reportsOpenThroughEitherGoTo() {
        signIn();
        PatientModel patient = new PatientModel();
        patient.setId(1);
        BindZxingActivity host = Robolectric.buildActivity(BindZxingActivity.class).setup().get();
        // Both launchers run before either screen is built. The loop takes their two started
        // intents in turn, and each must load binding 1's list.
        QbgdActivity.goTo(host, patient);
        QbgdActivity.goTo4Ret(host, patient, 0);
        for (int i = 0; i < 2; i++) {
            final QbgdActivity list = Robolectric.buildActivity(QbgdActivity.class, nextStarted(host)).setup().get();
            waitFor(() -> text(list).contains("胸部正位片"));
        }
    }

    @Test
    public void failedRefreshClosesTheIndicator() {
        final QbgdActivity list = reports(1);
        waitFor(() -> text(list).contains("胸部正位片"));
        // Blanking the token makes the next refresh fail. The failure starts another activity,
        // which the wait detects.
        cfg().setValue("token", "");
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refresh_ly);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Two seconds of delayed main-looper tasks run, after which the refresh indicator must be
        // off.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void inpatientReportsAreThatPatientsOnly() {
        final QbgdActivity list = reports(2);
        waitFor(() -> text(list).contains("腰椎MRI"));
        assertFalse(text(list).contains("胸部正位片"));
    }

    private TjbgActivity exam(String phone) {
        // Fills the phone and exam number, then asks for a code; callers read the outcome from
        // toasts.
        TjbgActivity activity = Robolectric.buildActivity(TjbgActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_tjbh)).setText(EXAM);
        activity.findViewById(R.id.btn_code).performClick();
        return activity;
    }

    @Test
    public void examReportBySmsCodeShowsSummaryAndDepartmentPage() throws Exception {
        final TjbgActivity activity = exam(PHONE);
        final View btnCode = activity.findViewById(R.id.btn_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Two seconds of main-looper time pass, so the resend button shows its countdown text and
        // stays disabled.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(btnCode.isEnabled());
        assertTrue(visibleText(btnCode).contains("秒后重试"));
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastCode(PHONE));
        activity.findViewById(R.id.btn_search).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = nextStarted(activity);
        assertEquals(ZjbgActivity.class.getName(), intent.getComponent().getClassName());
        ZjbgActivity report = Robolectric.buildActivity(ZjbgActivity.class, intent).setup().get();
        assertTrue(text(report).contains("血压偏高"));
        assertTrue(text(report).contains("低盐低脂"));
        ListView ks = (ListView) report.findViewById(R.id.lv_ksxj);
        // Two department summaries are listed; the first opens a web page titled with its
        // department.
        assertEquals(2, ks.getAdapter().getCount());
        ks.performItemClick(null, 0, 0);
        Intent page = nextStarted(report);
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("内科", page.getStringExtra(BaseWebActivity.TITLE));
        // toPage turns the page extra into a URL, which is fetched directly to check the page
        // content.
        try (InputStream in = new URL(AppXHClient.toPage(page.getStringExtra(BaseWebActivity.URL))).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("150/95"));
        }
    }

    @Test
    public void wrongPhoneOrCodeIsRefused() {
        // A phone other than the exam record's is refused with a toast.
        exam("13900000009");
        waitFor(() -> "手机号码与体检登记的不一致".equals(ShadowToast.getTextOfLatestToast()));

        final TjbgActivity activity = exam(PHONE);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_code)).setText("000000".equals(server.lastCode(PHONE)) ? "000001" : "000000");
        activity.findViewById(R.id.btn_search).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the screen without starting another one.
        assertNull(nextStarted(activity));
    }
}
