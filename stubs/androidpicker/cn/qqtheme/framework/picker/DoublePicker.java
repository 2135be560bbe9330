// Stand-in for AndroidPicker's DoublePicker (cn.qqtheme.framework.picker), written from this app's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with two wheels side by side, each choosing one entry of its list, with optional text
 * before and after each wheel. Confirm hands both chosen indexes to the OnPickListener.
 */
public class DoublePicker {

    /** Told the chosen index of each list. */
    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    private final Activity activity;
    private final List<String> firstData;
    private final List<String> secondData;
    private CharSequence titleText = "";
    private CharSequence firstPrefix;
    private CharSequence firstSuffix;
    private CharSequence secondPrefix;
    private CharSequence secondSuffix;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private OnPickListener onPickListener;
    private Dialog dialog;
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        this.activity = activity;
        this.firstData = new ArrayList<>(firstData);
        this.secondData = new ArrayList<>(secondData);
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    /** Text shown before and after the first wheel; either may be null. */
    public void setFirstLabel(CharSequence prefix, CharSequence suffix) {
        this.firstPrefix = prefix;
        this.firstSuffix = suffix;
    }

    /** Text shown before and after the second wheel; either may be null. */
    public void setSecondLabel(CharSequence prefix, CharSequence suffix) {
        this.secondPrefix = prefix;
        this.secondSuffix = suffix;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        if (firstIndex >= 0 && firstIndex < firstData.size()) {
            selectedFirstIndex = firstIndex;
        }
        if (secondIndex >= 0 && secondIndex < secondData.size()) {
            selectedSecondIndex = secondIndex;
        }
        if (firstWheel != null) {
            firstWheel.setValue(selectedFirstIndex);
        }
        if (secondWheel != null) {
            secondWheel.setValue(selectedSecondIndex);
        }
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    /** Chooses the two entries and confirms, as the user would: the listener is called. */
    public void selectAndConfirm(int firstIndex, int secondIndex) {
        if (firstIndex < 0 || firstIndex >= firstData.size()
                || secondIndex < 0 || secondIndex >= secondData.size()) {
            throw new IndexOutOfBoundsException("no entry " + firstIndex + "/" + secondIndex);
        }
        setSelectedIndex(firstIndex, secondIndex);
        confirm();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        firstWheel.setValue(selectedFirstIndex);
        secondWheel.setValue(selectedSecondIndex);
        dialog.show();
    }

    private void confirm() {
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
        }
        dismiss();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        TextView title = text(titleText, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text("确定", pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFirstIndex = firstWheel.getValue();
                selectedSecondIndex = secondWheel.getValue();
                confirm();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        firstWheel = wheel(firstData);
        secondWheel = wheel(secondData);
        addLabel(wheels, firstPrefix, pad);
        wheels.addView(firstWheel);
        addLabel(wheels, firstSuffix, pad);
        addLabel(wheels, secondPrefix, pad);
        wheels.addView(secondWheel);
        addLabel(wheels, secondSuffix, pad);
        root.addView(wheels);

        d.setContentView(root);
        return d;
    }

    private TextView text(CharSequence value, int pad) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void addLabel(LinearLayout row, CharSequence label, int pad) {
        if (label != null && label.length() > 0) {
            TextView view = text(label, pad / 3);
            row.addView(view);
        }
    }

    private NumberPicker wheel(List<String> data) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (!data.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(data.size() - 1);
            picker.setDisplayedValues(data.toArray(new String[0]));
        }
        return picker;
    }
}
