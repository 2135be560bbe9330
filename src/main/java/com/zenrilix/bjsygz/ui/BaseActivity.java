package com.zenrilix.bjsygz.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

import butterknife.ButterKnife;

/**
 * Base of every screen: keeps the activity as mActivity, binds the views once the content is
 * set, and fills the title bar.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    /** Sets the title bar's text; its left image goes back. */
    protected void initTitle(String title) {
        TextView tvTitle = findViewById(R.id.titlebar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        setTitle(title);
        View back = findViewById(R.id.titlebar_left_img);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
