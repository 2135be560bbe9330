/*
 * Receives the four side-view clicks that TitleLayout forwards.
 */
package com.zenrilix.view.TitleLayout;

import android.view.View;

public interface TitleLayoutClickListener {
    void onLtClick(View v);
    void onLbClick(View v);
    void onRtClick(View v);
    void onRbClick(View v);
}
