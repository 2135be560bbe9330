/*
 * Shows a doctor's profile with two tabs, an introduction and a schedule, each a fragment placed
 * in the R.id.fragment container. init reads the doctor's keys and the type, regType and deptRule
 * extras, picks the starting tab from currentItem and shows that fragment; onCreate then asks the
 * presenter for the doctor's info by ksdm and ygdm. getDocInfo fills the header and passes the
 * result on to the fragments. Tapping either tab label restyles both labels and calls
 * switchFragment, which hides the fragment on screen and adds or shows the other.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoView;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertIntroduceNewPresenter;
import com.zenrilix.utils.L;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;
import com.zenrilix.view.TitleLayout.TitleLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class ExpertIntroduceNewActivity extends MvpActivity<ExpertIntroduceNewPresenter>
    implements DocInfoView, View.OnClickListener {

  public static enum CurrentItem {
    DOC_INTRODUCE, DOC_SCHEDULING
  }


  @BindView(R.id.title_layout) TitleLayout titleLayout;
  @BindView(R.id.avatar) ImageView avatar;
  @BindView(R.id.name) TextView name;
  @BindView(R.id.dept_name) TextView deptName;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.tv_left) TextView tvLeft;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.fragment) FrameLayout fragment;

  /**
   * Schedule rows kept by getDocInfo and returned by getPbList; set only when the starting tab is
   * the introduction.
   */
  private List<DocInfoModel.DataBean.PbListBean> pbList ;
  private IndicatorViewPager indicatorViewPager;
  private List<Fragment> fragments;
  private List<String> names;
  private String ksmc;
  private String ygdm;
  private String ksdm;
  private String ygxm;
  private String type;
  private String regType;
  private String deptRule;

  /**
   * Replaced by each getDocInfo call, and null when the response holds no info bean.
   */
  private DocInfoModel.DataBean.InfoBean docBean;
  private DocIntroduceNewFragment docIntroduce;
  private DocSchedulingNewFragment docSchedulingNewFragment;
  /**
   * Placeholder until the first switchFragment call replaces it with the first fragment shown.
   */
  private Fragment currentFragment = new Fragment();
  /**
   * Ordinal of the starting tab as a string, "0" or "1"; only init sets it and tab clicks leave it
   * alone, so getDocInfo always follows the starting tab.
   */
  private String current = "";

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Saved fragments are not restored: init adds new ones to R.id.fragment after a recreation too.
    super.onCreate(null);
    setContentView(R.layout.expert_activity_introduce);
    ButterKnife.bind(this);
    init();
    // Runs after init, so ksdm and ygdm have been read from the intent and both fragments exist
    // before any response arrives.
    mvpPresenter.getDocInfo(ksdm, ygdm);
  }



  private void init() {
    titleLayout.setTitle("专家介绍");
    initTitleLayoutEvent(titleLayout);
    ksmc = getIntent().getStringExtra("ksmc");
    ksdm = getIntent().getStringExtra("ksdm");
    ygdm = getIntent().getStringExtra("ygdm");
    ygxm= getIntent().getStringExtra("ygxm");
    type = getIntent().getStringExtra("type");
    regType = getIntent().getStringExtra("regType");
    deptRule = getIntent().getStringExtra("deptRule");
    CurrentItem currentItem = null;
    // getExtras must not be null; goTo always puts all eight extras, and a currentItem stored as
    // null falls back to the introduction tab.
    if(getIntent().getExtras().get("currentItem") == null){
      currentItem = CurrentItem.DOC_INTRODUCE;
    }else {
      currentItem = (CurrentItem) getIntent().getExtras().get("currentItem");
    }
    L.i("haha", currentItem.ordinal() + "");
    docIntroduce = new DocIntroduceNewFragment();
    // Both fragments are created here and reused on each tab switch; the schedule fragment gets
    // ksdm, ygdm, ksmc and ygxm when it is created.
    docSchedulingNewFragment = DocSchedulingNewFragment.newInstance(ksdm, ygdm, ksmc,ygxm);


    current = currentItem.ordinal() + "";
    // The ordinal is compared as a string: DOC_INTRODUCE gives "0" and DOC_SCHEDULING gives "1",
    // so with these two values exactly one branch runs.
    if ("0".equals(currentItem.ordinal() + "")) {
      // The active tab gets the ic_tab background and white text, the other tab no background and
      // colorPrimary text; onClick uses the same styles.
      tvLeft.setBackgroundResource(R.drawable.ic_tab);
      tvLeft.setTextColor(getResources().getColor(R.color.md_white_1000));
      tvRight.setBackground(null);
      tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
      switchFragment(docIntroduce).commit();
    } else if ("1".equals(currentItem.ordinal() + "")) {
      tvLeft.setBackground(null);
      tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
      tvRight.setBackgroundResource(R.drawable.ic_tab);
      tvRight.setTextColor(getResources().getColor(R.color.md_white_1000));
      switchFragment(docSchedulingNewFragment).commit();
    }

    tvLeft.setOnClickListener(this);
    tvRight.setOnClickListener(this);
  }

  @Override protected ExpertIntroduceNewPresenter createPresenter() {
    return new ExpertIntroduceNewPresenter(this);
  }

  public String getKsmc() {
    return ksmc;
  }

  public void setKsmc(String ksmc) {
    this.ksmc = ksmc;
  }

  public DocInfoModel.DataBean.InfoBean getDocBean() {
    return docBean;
  }

  public List<DocInfoModel.DataBean.PbListBean> getPbList() {
    return pbList;
  }

  public void setDocBean(DocInfoModel.DataBean.InfoBean docBean) {
    this.docBean = docBean;
  }

  @Override public void showLoading(String message) {showProgress(message);}

  @Override public void hideLoading() {hideProgress();}

  @Override
  public void getDocInfo(DocInfoModel docInfoModel) {
    docBean = docInfoModel.getData().getInfo();
    if (docBean != null) {
      Glide.with(mActivity)
          .load(UrlUtils.getRealUrl(docBean.getImage()))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.mipmap.icon_wo_avatar)
          .error(R.mipmap.icon_wo_avatar)
          .transform(new GlideCircleTransform(mActivity))
          .into(avatar);
      name.setText(docBean.getYgxm());
      deptName.setText(ksmc);
      title.setText("");
      // Introduction gets docBean and pbList is kept in this activity for a later schedule tab.
      // Schedule gets pbList; type, regType and deptRule go to it on either tab.
      if ("0".equals(current)) {
        docIntroduce.setDocBean(docBean);
        pbList = docInfoModel.getData().getPbList();
        docSchedulingNewFragment.setPbList(pbList,type,regType,deptRule);
      } else if ("1".equals(current)) {
        docBean = docInfoModel.getData().getInfo();
        // On the schedule tab the introduction fragment gets no docBean and pbList stays null, so
        // getPbList returns null.
        docSchedulingNewFragment.setPbList(docInfoModel.getData().getPbList(),type,regType,deptRule);
      }

    }

  }

  @Override public void getDocSchedule(DocScheduleModel docScheduleModel) { }

  @Override
    public void getDocScheduleDetails(DocScheduleDetailsModel docScheduleDetailsModel) {

    }

    @Override public void onClick(View v) {
    // Tapping the tab that is already shown still commits a hide and then a show of the same
    // fragment, so it stays visible.
    switch (v.getId()) {
      case R.id.tv_left:
        tvLeft.setBackgroundResource(R.drawable.ic_tab);
        tvLeft.setTextColor(getResources().getColor(R.color.md_white_1000));
        tvRight.setBackground(null);
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        switchFragment(docIntroduce).commit();
        break;
      case R.id.tv_right:
        tvLeft.setBackground(null);
        tvLeft.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvRight.setBackgroundResource(R.drawable.ic_tab);
        tvRight.setTextColor(getResources().getColor(R.color.md_white_1000));
        switchFragment(docSchedulingNewFragment).commit();
        break;

      default:
        break;
    }
  }




  /**
   * Builds the intent that init reads. A null currentItem still stores the key, and init then
   * starts on the introduction tab.
   */
  public static void goTo(Context context, CurrentItem currentItem, String ksmc, String ksdm,
      String ygdm,String ygxm,  String type,String regType,String deptRule) {
    Intent intent = new Intent(context, ExpertIntroduceNewActivity.class);
    intent.putExtra("currentItem", currentItem);
    intent.putExtra("ksmc", ksmc);
    intent.putExtra("ksdm", ksdm);
    intent.putExtra("ygdm", ygdm);
    intent.putExtra("ygxm", ygxm);
    intent.putExtra("type", type);
    intent.putExtra("regType", regType);
    intent.putExtra("deptRule", deptRule);
    context.startActivity(intent);
  }

  @Override public void onSuccess(Object o) { }

  @Override public void onFailure(int code, String msg) { }

  /**
   * 加上一个Fragment
   *
   * @param toFragment 需要加上的fragment
   */
  private FragmentTransaction switchFragment(Fragment toFragment) {
    // The caller has to commit the returned transaction; init and onClick both do this right away.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // On the first visit the fragment is added under its class name as tag while the current one
    // is hidden; later visits only hide and show, so each fragment is added once and keeps its
    // view between switches.
    if (!toFragment.isAdded()) {
      if (currentFragment != null)
        ft.hide(currentFragment);
      ft.add(R.id.fragment, toFragment, toFragment.getClass().getName());
    } else {
      ft.hide(currentFragment).show(toFragment);
    }
    // Updated before the transaction is committed, so the next call hides this fragment.
    currentFragment = toFragment;
    return ft;
  }
}
