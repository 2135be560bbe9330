/*
 * Binds the activity's CalendarView and clears it on unbind, which throws if called twice.
 */
package com.zenrilix.bjsygz.ui.services.HealthKit;

import android.view.View;
import android.widget.CalendarView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenrilix.bjsygz.R;

/**
 * View binding of PregnancyActivity, in the form ButterKnife's generated bindings take.
 */
public class PregnancyActivity_ViewBinding<T extends PregnancyActivity> implements Unbinder {
    protected T target;


    public PregnancyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws naming field 'calendarView' if R.id.calendarView is missing or is not a
        // CalendarView, so the layout must contain it.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.calendarView = null;
        this.target = null;
    }
}
