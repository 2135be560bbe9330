/*
 * Shows a due date for the day picked on the calendar. Each selection is set into a Calendar,
 * moved forward nine months and then seven days, and shown in a dialog formatted as year, month
 * and day.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;

import butterknife.BindView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.ui.BaseActivity;
import com.zenrilix.utils.DialogUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PregnancyActivity extends BaseActivity {

    private DateFormat format;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.services_activity_healthkit_pregnancy);
        init();
    }

    private void init() {
        format = new SimpleDateFormat("yyyy年MM月dd日");
        initTitle("预产自检");
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR,year);
                // CalendarView passes a zero-based month, which matches Calendar.MONTH, so no
                // adjustment is needed.
                calendar.set(Calendar.MONTH,month);
                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                // Months are added before days. If the target month is shorter, Calendar clamps
                // the day first: a 31st that lands in a 30-day month becomes the 30th before the
                // seven days are added.
                calendar.add(Calendar.MONTH,9);
                calendar.add(Calendar.DAY_OF_MONTH,7);
                DialogUtils.showTipDialog(mActivity,"预产期", format.format(calendar.getTime()));
            }
        });
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, PregnancyActivity.class);
        context.startActivity(intent);
    }
}
