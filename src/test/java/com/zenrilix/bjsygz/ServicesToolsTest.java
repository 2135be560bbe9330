/*
 * Robolectric tests of the triage, health-kit, plan and satisfaction screens; none of them sign
 * in. Each test starts a screen, acts on its views with tap(), which runs the main looper after
 * each click, and reads results from started Intents or the latest AlertDialog's message. The
 * bmi() and hepatitis() helpers fill a form and return "refused" when its submit button is
 * disabled, otherwise the dialog message, so each assertion pairs one set of inputs with one
 * outcome.
 */
package com.zenrilix.bjsygz;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.GridView;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.BMIActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HepatitisBActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.PregnancyActivity;
import com.zenrilix.bjsygz.ui.services.plan.JcapActivity;
import com.zenrilix.bjsygz.ui.services.plan.PlanActivity;
import com.zenrilix.bjsygz.ui.services.plan.SsapActivity;
import com.zenrilix.bjsygz.ui.services.satisfied.SatisfiedActivity;
import com.zenrilix.bjsygz.ui.services.triage.BodyPositionActivity;
import com.zenrilix.bjsygz.ui.services.triage.DiagnoseActivity;
import com.zenrilix.bjsygz.ui.services.triage.DiagnoseInfoActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static com.zenrilix.bjsygz.ServicesTest.started;
import static com.zenrilix.bjsygz.ServicesTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V3–V5: smart triage, the health tools, treatment plans and satisfaction. */
@Config(qualifiers = "h1200dp")
public class ServicesToolsTest extends AppTest {

    /** A tap, then the main looper runs (ButterKnife takes one tap per loop). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the message of the most recent AlertDialog; String.valueOf turns the CharSequence into
     * a String for assertEquals.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Checks a region absent before switching to women, then picks body row 2 and expects sex "2"
     * in the Intent. The women's symptom list leads to one question, and answering yes finishes
     * the question screen.
     */
    @Test
    public void triageByListForAWomanEndsAtTheRecommendedDepartment() {
        ZNFZActivity znfz = start(ZNFZActivity.class, new Intent());
        waitText(znfz, "腹部");
        assertFalse(text(znfz).contains("盆腔"));
        tap(znfz.findViewById(R.id.radio_women));
        ListView bodies = (ListView) znfz.findViewById(R.id.body_list);
        bodies.performItemClick(null, 2, 2);
        Intent next = started(znfz, BodyPositionActivity.class);
        assertEquals("2", next.getStringExtra("sex"));
        BodyPositionActivity symptoms = start(BodyPositionActivity.class, next);
        waitText(symptoms, "痛经");
        assertFalse(text(symptoms).contains("阴囊肿痛"));
        ((ListView) symptoms.findViewById(R.id.symptom_list)).performItemClick(null, 0, 0);
        DiagnoseActivity questions = start(DiagnoseActivity.class, started(symptoms, DiagnoseActivity.class));
        waitText(questions, "疼痛是否位于右下腹？");
        tap(questions.findViewById(R.id.btn_yes));
        // Waits for the question screen to finish so the result screen has been started before its
        // Intent is read.
        waitFor(questions::isFinishing);
        DiagnoseInfoActivity result = start(DiagnoseInfoActivity.class, shadowOf(questions).getNextStartedActivity());
        assertTrue(text(result).contains("推荐科室：普外科"));
        assertTrue(text(result).contains("需警惕阑尾炎"));
    }

    /**
     * radio_right switches to the picture view, whose grid waits for its 5 body parts. Row 0 leads
     * to symptoms, and two "no" answers end at the result.
     */
    @Test
    public void triageByPictureForAManAsksUntilTheEnd() {
        ZNFZActivity znfz = start(ZNFZActivity.class, new Intent());
        tap(znfz.findViewById(R.id.radio_right));
        // The grid is taken from the second fragment the activity holds, so this depends on the
        // picture fragment being at index 1.
        GridView grid = (GridView) znfz.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.body_list);
        waitFor(() -> grid.getAdapter().getCount() == 5);
        grid.performItemClick(null, 0, 0);
        BodyPositionActivity symptoms = start(BodyPositionActivity.class, started(znfz, BodyPositionActivity.class));
        waitText(symptoms, "头晕");
        ((ListView) symptoms.findViewById(R.id.symptom_list)).performItemClick(null, 0, 0);
        DiagnoseActivity questions = start(DiagnoseActivity.class, started(symptoms, DiagnoseActivity.class));
        waitText(questions, "是否伴有发热？");
        tap(questions.findViewById(R.id.btn_no));
        waitText(questions, "言语不清");
        tap(questions.findViewById(R.id.btn_no));
        waitFor(questions::isFinishing);
        DiagnoseInfoActivity result = start(DiagnoseInfoActivity.class, shadowOf(questions).getNextStartedActivity());
        assertTrue(text(result).contains("推荐科室：神经内科"));
    }

    /**
     * Sets both fields and uses the button's enabled state as the form's check: an empty or "."
     * entry gives "refused" without a tap.
     */
    private static String bmi(BMIActivity a, String first, String second) {
        ((EditText) a.findViewById(R.id.text01)).setText(first);
        ((EditText) a.findViewById(R.id.text02)).setText(second);
        View test = a.findViewById(R.id.btn_test);
        if (!test.isEnabled()) {
            return "refused";
        }
        tap(test);
        return dialogMessage();
    }

    /**
     * Worked example: 170 cm and 65 kg give 65 / 1.7² = 65 / 2.89 = 22.49, shown as 22.5. Likewise
     * 55 gives 19.0, 75 gives 26.0 and 90 gives 31.1, one value in each band. Row 1 reuses the
     * form for the smoking figure.
     */
    @Test
    public void bmiBandsAndSmokingFigure() {
        HealthKitActivity kit = start(HealthKitActivity.class, new Intent());
        ((ListView) kit.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        BMIActivity b = start(BMIActivity.class, started(kit, BMIActivity.class));
        assertEquals("refused", bmi(b, "170", ""));
        assertEquals("refused", bmi(b, ".", "65"));
        assertEquals("您的BMI为19.0，体重偏轻，请注意营养均衡。", bmi(b, "170", "55"));
        assertEquals("您的BMI为22.5，体重正常，请继续保持。", bmi(b, "170", "65"));
        assertEquals("您的BMI为26.0，属于超重，请注意控制体重。", bmi(b, "170", "75"));
        assertEquals("您的BMI为31.1，属于肥胖，建议调整饮食并加强锻炼。", bmi(b, "170", "90"));

        ((ListView) kit.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        BMIActivity smoke = start(BMIActivity.class, started(kit, BMIActivity.class));
        // Row 1 opens the same BMIActivity class; only the title tells the two uses apart.
        assertEquals("吸烟自测", smoke.getTitle().toString());
        assertEquals("您已吸烟10年，每天20支，估计寿命已减少约699天。", bmi(smoke, "10", "20"));
    }

    /**
     * Answer i taps typeN_left when it is 1 and typeN_right for any other value, with N = i + 1;
     * ids are looked up by name at run time. Example: answers 2, 1 tap type1_right, then
     * type2_left. The same activity is reused, so each call sets its answers over the previous
     * ones.
     */
    private static String hepatitis(HepatitisBActivity a, int... answers) {
        for (int i = 0; i < answers.length; i++) {
            String id = "type" + (i + 1) + (answers[i] == 1 ? "_left" : "_right");
            tap(a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())));
        }
        View result = a.findViewById(R.id.btn_result);
        if (!result.isEnabled()) {
            return "refused";
        }
        tap(result);
        return dialogMessage();
    }

    @Test
    public void hepatitisBPatterns() {
        HepatitisBActivity a = start(HepatitisBActivity.class, new Intent());
        // Only four of the five answers are set, so the result button stays disabled.
        assertEquals("refused", hepatitis(a, 2, 1, 2, 1));
        assertTrue(hepatitis(a, 2, 1, 2, 1, 2).contains("大三阳"));
        assertTrue(hepatitis(a, 2, 1, 1, 1, 1).contains("潜伏期后期"));
        assertTrue(hepatitis(a, 1, 2, 1, 1, 2).contains("接种了乙肝疫苗"));
        assertTrue(hepatitis(a, 1, 2, 1, 2, 1).contains("已有免疫力"));
        assertTrue(hepatitis(a, 2, 1, 1, 2, 2).contains("小三阳"));
        assertEquals("您这种乙肝五项说明正常，并无乙肝。", hepatitis(a, 1, 1, 1, 1, 1));
    }

    /**
     * Takes the CalendarView's date listener by reflection from its delegate and calls it as if a
     * day were picked. The month is 0-based, so month 0 with day 15 plus nine months and seven
     * days gives the 22nd of the tenth month in the expected message.
     */
    @Test
    public void dueDateIsNineMonthsAndSevenDaysOn() throws Exception {
        HealthKitActivity kit = start(HealthKitActivity.class, new Intent());
        ((ListView) kit.findViewById(R.id.list_view)).performItemClick(null, 3, 3);
        PregnancyActivity p = start(PregnancyActivity.class, started(kit, PregnancyActivity.class));
        CalendarView calendar = (CalendarView) p.findViewById(R.id.calendarView);
        // mDelegate and mOnDateChangeListener are private framework fields; if either is missing,
        // field() throws NoSuchFieldException and the test fails.
        Object delegate = field(CalendarView.class, "mDelegate").get(calendar);
        CalendarView.OnDateChangeListener listener = (CalendarView.OnDateChangeListener)
                field(delegate.getClass(), "mOnDateChangeListener").get(delegate);
        listener.onSelectedDayChange(calendar, 2026, 0, 15);
        assertEquals("2026年10月22日", dialogMessage());
    }

    /**
     * getDeclaredField searches only the given class, not its superclasses, so the caller must
     * pass the class that declares the field.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Plan rows 0 and 1 open the two schedule screens, which are told apart by title. Satisfaction
     * row 1 opens a web page whose URL is the server address plus the survey path with type=2.
     */
    @Test
    public void plansAndSatisfactionOpen() {
        PlanActivity plan = start(PlanActivity.class, new Intent());
        ListView rows = (ListView) plan.findViewById(R.id.list_view);
        rows.performItemClick(null, 0, 0);
        assertEquals("检查安排", start(JcapActivity.class, started(plan, JcapActivity.class)).getTitle().toString());
        rows.performItemClick(null, 1, 1);
        assertEquals("手术安排", start(SsapActivity.class, started(plan, SsapActivity.class)).getTitle().toString());

        SatisfiedActivity satisfied = start(SatisfiedActivity.class, new Intent());
        ((ListView) satisfied.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        Intent web = started(satisfied, BaseWebActivity.class);
        BaseWebActivity page = start(BaseWebActivity.class, web);
        assertEquals(server.address() + "/XhApp/ws/toChooseMyddc?type=2", shadowOf(page.<WebView>findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
