/*
 * Offers a two-cell grid of fixed choices and passes the chosen one on to the patient-choosing
 * step. init builds the two HjycItem entries locally, sets a two-column GridLayoutManager and
 * attaches HjycAdapter with a click listener. The clicked position becomes a one-based "style"
 * string, which ChoosePatientActivity.goTo receives in a bundle together with YyycActivity as the
 * next screen. The title bar either closes this screen or opens YclsActivity.
 */
package com.zenrilix.bjsygz.ui.home.hjyc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.HjycAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.hjyc.HjycItem;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.view.HomeItemDecoration;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.zenrilix.view.TitleLayout.TitleLayoutClickListener;

import java.util.ArrayList;
import java.util.List;

public class HjycActivity extends MvpActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    private HjycAdapter hjycAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_hjyc);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleLayout.setTitle("呼叫用车");
        initEvent();
        // Item order fixes the style value: the first item sits at position 0 and sends "1", and
        // the second sends "2".
        List<HjycItem> data = new ArrayList<>();
        HjycItem hjycItem = new HjycItem();
        hjycItem.setName("轮椅预约");
        data.add(hjycItem);
        HjycItem hjycItem2 = new HjycItem();
        hjycItem2.setName("平车预约");
        data.add(hjycItem2);
        GridLayoutManager gm = new GridLayoutManager(mActivity, 2);
        // Each position takes one of the two spans, so the items fill the grid two per row.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {


            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rvList.setLayoutManager(gm);
        hjycAdapter = new HjycAdapter(R.layout.home_item_recycleview_hjyc, data);
        rvList.setAdapter(hjycAdapter);
        rvList.addItemDecoration(new HomeItemDecoration(mActivity));
        hjycAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The style is stored as text, e.g. position 1 gives "2". YyycActivity later
                // chooses its title from a "style" extra, and any value other than "1" gives the
                // second title.
                bundle.putString("style",(position+1)+"");
                ChoosePatientActivity.goTo(mActivity,YyycActivity.class,bundle,null);
            }
        });
    }

    private void initEvent() {
        titleLayout.setTitleLayoutClickListener(new TitleLayoutClickListener() {
            @Override
            public void onLtClick(View view) {
            }

            @Override
            public void onLbClick(View view) {
                finish();
            }

            @Override
            public void onRtClick(View view) {
                // The top-right action opens the history list through a plain Intent, with no
                // patient extra.
                startActivity(new Intent(mActivity, YclsActivity.class));
            }

            @Override
            public void onRbClick(View view) {
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
