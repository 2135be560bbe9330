/*
 * Shows a horizontal strip of day cells, one per PickerModel, each with a weekday label above a
 * day-of-month label, both parsed from a yyyyMMdd date string. setList stores the models and
 * rebuilds every cell through freshView. A tap on an enabled cell records its date, calls
 * OnDatePick, filters the Filterable adapter by that date string, and then repaints selection
 * state and text colors across all cells. The scroll view's single child is the LinearLayout in
 * layout, which freshView detaches and re-adds on each rebuild.
 */
package com.zenrilix.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;
import com.zenrilix.utils.DensityUtils;
import com.zenrilix.utils.ScreenUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YypbDatePicker extends HorizontalScrollView {
    private List<PickerModel> list;//获得数据源
    private LinearLayout layout;//父容器
    private Context context;
    private Filterable adapter;
    /**
     * Holds the date string of the last tapped cell; it is null until the first tap.
     */
    private String date;
    /**
     * Created lazily by the two date helpers and shared between them.
     */
    private  DateFormat mDateFormat;

    public YypbDatePicker(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public YypbDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public YypbDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public YypbDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
        init();
    }
    private void init(){
        setHorizontalScrollBarEnabled(false);
        layout=new LinearLayout(context);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        // With no list yet, this only adds the empty row, so the scroll view has its single child
        // from the start.
        freshView();
    }

    public String getDate() {
        return date;
    }

    public Filterable getAdapter() {
        return adapter;
    }

    public void setAdapter(Filterable adapter) {
        this.adapter = adapter;
    }

    public LinearLayout getParentLayout() {
        return layout;
    }

    public List<PickerModel> getList() {
        return list;
    }

    public void setList(List<PickerModel> list) {
        this.list = list;
        freshView();
        // The cell count sets the row's width, so a new layout pass is requested after the
        // rebuild.
        this.requestLayout();
    }

    public void freshView(){
        // A HorizontalScrollView accepts only one direct child, so the row is detached here and
        // re-added at the end; adding it while still attached would throw.
        removeAllViews();
        layout.removeAllViews();
        if(list!=null){
            for(int i=0;i<list.size();i++){
                final int finalI = i;
                RelativeLayout cLayout=new RelativeLayout(context);
                cLayout.setBackground(new ColorDrawable(context.getResources().getColor(R.color.md_grey_100)));
                // Each cell is one seventh of the screen width, so seven cells fill the screen and
                // any more scroll; a 1080 px screen gives 154 px cells.
                LinearLayout.LayoutParams cParams=new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context)/7, ViewGroup.LayoutParams.MATCH_PARENT);
                cLayout.setOnClickListener( new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // date is updated before pick() runs, so getDate() called inside it
                        // returns this choice.
                        date=list.get(finalI).getDate();
                        if(onDatePick!=null){
                            onDatePick.pick();
                        }
                        if(adapter!=null)
                            adapter.getFilter().filter(list.get(finalI).getDate());
                        // Child i of layout is taken to be built from list item i, which holds
                        // while the list is replaced only through setList. Every label is
                        // unselected, but only checkable cells get their grey text back, so
                        // disabled cells keep white.
                        for(int i=0;i<layout.getChildCount();i++){
                            ViewGroup vg= (ViewGroup) layout.getChildAt(i);

                            for(int j=0;j<vg.getChildCount();j++){
                                vg.getChildAt(j).setSelected(false);
                                if(list.get(i).isCanCheck()){
                                    ((TextView)vg.getChildAt(j)).setTextColor(context.getResources().getColor(R.color.md_grey_800));
                                }

                            }
                        }
                        // Child 0 of a cell is the weekday label and child 1 the date label, the
                        // order in which freshView adds them.
                        ViewGroup vg= (ViewGroup) layout.getChildAt(finalI);

                        for(int j=0;j<vg.getChildCount();j++){
                            vg.getChildAt(j).setSelected(true);
                            if(j==0){
                                ((TextView)vg.getChildAt(j)).setTextColor(context.getResources().getColor(R.color.yypb_date));
                            }else
                            ((TextView)vg.getChildAt(j)).setTextColor(context.getResources().getColor(R.color.md_white_1000));
                        }
                    }
                });
                TextView tvWeek=new TextView(context);
                // A unique id lets the date label's BELOW rule refer to the weekday label.
                tvWeek.setId(generateViewId());
                RelativeLayout.LayoutParams weekP=new RelativeLayout.LayoutParams(DensityUtils.dp2px(context,24),DensityUtils.dp2px(context,24));
                weekP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvWeek.setText( getWeekOfDate2(list.get(i).getDate()));
                tvWeek.setGravity(Gravity.CENTER);
                tvWeek.setTextColor(context.getResources().getColor(R.color.yypb_week_selector));
                TextView tvDate=new TextView(context);
                RelativeLayout.LayoutParams dateP=new RelativeLayout.LayoutParams(DensityUtils.dp2px(context,28),DensityUtils.dp2px(context,28));
                dateP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                dateP.addRule(RelativeLayout.BELOW,tvWeek.getId());
                tvDate.setText( getDayOfDate(list.get(i).getDate()));
                tvDate.setGravity(Gravity.CENTER);
                tvDate.setTextColor(context.getResources().getColor(R.color.yypb_date_selector));
                tvDate.setBackground(context.getResources().getDrawable(R.drawable.home_yypb_date_selector));
                // A disabled cell does not run its click listener on taps, and its disabled date
                // label shows white text.
                if(!list.get(i).isCanCheck()){
                    cLayout.setEnabled(false);
                    tvDate.setEnabled(false);
                    tvDate.setTextColor(context.getResources().getColor(R.color.md_white_1000));
                }else{
                    tvDate.setEnabled(true);
                }
                tvWeek.setLayoutParams(weekP);
                tvDate.setLayoutParams(dateP);
                cLayout.addView(tvWeek,weekP);
                cLayout.addView(tvDate,dateP);
                layout.addView(cLayout,cParams);
            }
        }
        this.addView(layout);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    public interface OnDatePick{
       void pick();
    }
    private OnDatePick onDatePick;

    public OnDatePick getOnDatePick() {
        return onDatePick;
    }

    public void setOnDatePick(OnDatePick onDatePick) {
        this.onDatePick = onDatePick;
    }
    private  String getWeekOfDate2(String date) {
        if(mDateFormat==null){
            mDateFormat=new SimpleDateFormat("yyyyMMdd");
        }
        String[] weekDaysName = { "日", "一", "二", "三", "四", "五", "六" };
        Calendar calendar = Calendar.getInstance();
        try {

            Date d=mDateFormat.parse(date);
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6, and index 0 is the Sunday entry. If parsing fails, the calendar keeps the
        // current time and today's weekday is returned.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK)-1;
        return weekDaysName[intWeek];
    }
    private String getDayOfDate(String date) {
        if(mDateFormat==null){
            mDateFormat=new SimpleDateFormat("yyyyMMdd");
        }
        Calendar calendar = Calendar.getInstance();
        try {

            Date d=mDateFormat.parse(date);
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.DATE is the day of the month, so a string ending in 05 yields "5" with no
        // leading zero; if parsing fails, today's day is used.
        int day = calendar.get(Calendar.DATE);
        return String.valueOf(day);
    }
    public void setWidth(int width){
        // The cast needs the view to carry LinearLayout.LayoutParams, as it does when its parent
        // is a LinearLayout; setLayoutParams then applies the new width on the next layout pass.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) getLayoutParams();
        p.width=width;
        setLayoutParams(p);
    }
}
