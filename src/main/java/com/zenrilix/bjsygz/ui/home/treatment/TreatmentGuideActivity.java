/*
 * Runs a two-level guide browser in which one activity class serves both levels, chosen by the
 * healthGuide extra read in init. At the FIRST level it installs a TreatmentGuideTypeAdapter and
 * asks the presenter for categories. Tapping a category relaunches this activity at the SECONE
 * level with that category's id, and that level loads the items for the id. Tapping an item opens
 * its URL in BaseWebActivity. Presenter results come back through onSuccess or onSuccess2 and are
 * appended to whichever adapter init installed.
 */
package com.zenrilix.bjsygz.ui.home.treatment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BasicAdapter;
import com.zenrilix.bjsygz.adapter.TreatmentGuideListAdapter;
import com.zenrilix.bjsygz.adapter.TreatmentGuideTypeAdapter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideListModel;
import com.zenrilix.bjsygz.mvp.home.treatment.GuideTypeModel;
import com.zenrilix.bjsygz.mvp.home.treatment.TreatmentGuidePresenter;
import com.zenrilix.bjsygz.mvp.home.treatment.TreatmentGuideView;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

public class TreatmentGuideActivity extends MvpActivity<TreatmentGuidePresenter> implements TreatmentGuideView<GuideTypeModel> {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.list)
    ListView list;

    /**
     * Holds either a type adapter or a list adapter depending on healthGuide, and onItemClick
     * casts it back on the same test, so the two must stay in step.
     */
    private BasicAdapter adapter;
    private String id;
    private String title;

    public enum HealthGuide {
        FIRST, SECONE
    }

    private HealthGuide healthGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_layout_nodivider2);
        init();
    }

    @Override
    protected TreatmentGuidePresenter createPresenter() {
        return new TreatmentGuidePresenter(this);
    }

    private void init() {
        // getExtras() must not be null, so the activity expects to be started through goTo. A
        // missing healthGuide value yields null, which is not FIRST and so takes the second-level
        // branch.
        healthGuide = (HealthGuide) getIntent().getExtras().get("healthGuide");
        title = getIntent().getStringExtra("title");
        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(title);
        if (HealthGuide.FIRST.equals(healthGuide)) {
            adapter = new TreatmentGuideTypeAdapter(mActivity);
            list.setAdapter(adapter);
            mvpPresenter.getHelathGuideType();
        } else {
            adapter = new TreatmentGuideListAdapter(mActivity);
            list.setAdapter(adapter);
            id = getIntent().getStringExtra("id");
            mvpPresenter.getHelathGuideList(id);
        }
    }

    @OnItemClick(R.id.list)
    void onItemClick(int position) {
        if (HealthGuide.FIRST.equals(healthGuide)) {
            // Concatenating "" turns the category id into the String that goTo expects; an id of 7
            // is passed on as "7".
            TreatmentGuideActivity.goTo(mActivity, ((TreatmentGuideTypeAdapter) adapter).getData().get(position).getName(),
                    HealthGuide.SECONE, ((TreatmentGuideTypeAdapter) adapter).getData().get(position).getId() + "");
        } else {
            BaseWebActivity.goTo(mActivity, ((TreatmentGuideListAdapter) adapter).getData().get(position).getTitle(),
                    ((TreatmentGuideListAdapter) adapter).getData().get(position).getUrl());
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }


    @Override
    public void onSuccess(GuideTypeModel guideTypeModel) {
        // addData appends rather than replaces, so a repeated callback adds rows after the
        // existing ones.
        adapter.addData(guideTypeModel.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess2(GuideListModel model) {
        adapter.addData(model.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * The enum travels as a Serializable extra and comes back through getExtras().get in init. id
     * is null-safe to omit at the FIRST level, since only the second level reads it.
     */
    public static void goTo(Context context, String title, HealthGuide healthGuide, String id) {
        Intent intent = new Intent(context, TreatmentGuideActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("healthGuide", healthGuide);
        context.startActivity(intent);
    }
}
