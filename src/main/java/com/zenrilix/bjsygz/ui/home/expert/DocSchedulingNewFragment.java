/*
 * Shows a doctor's schedule list and a bottom popup of bookable slots, then hands the chosen entry
 * to a booking screen. Department and doctor identifiers come from arguments read in onCreate. The
 * schedule list is pulled from the host activity in onAttach and pushed into the adapter in init
 * or later by setPbList. initScheduleDetails stores the picked date and half-day and asks the
 * presenter for details; getDocScheduleDetails fills detailsList and opens the popup, whose grid
 * clicks read it. Users without a saved token are sent to sign in first. The fragment stays
 * registered with EventBus from onCreateView to onDestroyView.
 */
package com.zenrilix.bjsygz.ui.home.expert;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.DocScheduleDetailsNew2Adapter;
import com.zenrilix.bjsygz.adapter.DocScheduleNewAdapter;
import com.zenrilix.bjsygz.adapter.DocSchedulingNewRecyclerAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.Interfacecallback;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocInfoView;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleDetailsModel;
import com.zenrilix.bjsygz.mvp.home.expert.DocScheduleModel;
import com.zenrilix.bjsygz.mvp.home.expert.ExpertIntroduceNewPresenter;
import com.zenrilix.bjsygz.mvp.home.order.MessageEvent;
import com.zenrilix.bjsygz.mvp.home.order.PbBean;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghConfirmAllActivity;
import com.zenrilix.bjsygz.ui.home.recharge.GhjfActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.L;
import com.zenrilix.view.ItemDecorationLinear;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocSchedulingNewFragment extends MvpFragment<ExpertIntroduceNewPresenter> implements DocInfoView, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, Interfacecallback.OnRecyclerViewItemClickListener {
    /**
     * Department name and code, followed by the doctor's code and name, all filled from the
     * arguments in onCreate. They stay empty strings if no arguments were set.
     */
    private String ksmc = "";
    private String ksdm = "";
    private String ygdm = "";
    private String ygxm = "";
    /**
     * Date and half-day of the slot being viewed. initScheduleDetails sets them, and the popup
     * header and the grid click read them.
     */
    private String selectedDate = "";
    private String selectedDate2 = "";
    private String selectedAPM = "";
    private int windowPosition = 0;
    /**
     * Passed through unchanged from setPbList to the GhjfActivity bundle when a schedule row is
     * clicked.
     */
    private String type = "";
    private String regType = "";
    private String deptRule = "";
    /**
     * Kept as a field so the cancel button and the grid click can dismiss the current popup.
     */
    private PopupWindow window;
    @BindView(R.id.recycler_pb)
    RecyclerView recyclerPb;
    Unbinder unbinder;
    /**
     * Cached inflated view, reused if the fragment's view is created again, so the layout is
     * inflated only once.
     */
    private View view;

    private List<DocInfoModel.DataBean.PbListBean> pbList = new ArrayList<>();
    private DocSchedulingNewRecyclerAdapter pbAdapter = null;
    private DocScheduleNewAdapter adapter = null;
    /**
     * Rows of the popup grid, filled only by getDocScheduleDetails.
     */
    private List<List<DocScheduleModel.DataBean.HisDoctorPbsBean>> list = new ArrayList<>();
    private List<DocScheduleDetailsModel.DataBean.ScheduleDetailBean> detailsList = new ArrayList<>();

    /**
     * The arguments go into a bundle so they survive fragment recreation; onCreate reads them back
     * under the same keys.
     */
    public static DocSchedulingNewFragment newInstance(String ksdm, String ygdm, String ksmc, String ygxm) {
        DocSchedulingNewFragment fragment = new DocSchedulingNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ksmc", ksmc);
        bundle.putSerializable("ksdm", ksdm);
        bundle.putSerializable("ygdm", ygdm);
        bundle.putSerializable("ygxm", ygxm);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ksmc = (String) getArguments().getSerializable("ksmc");
            ksdm = (String) getArguments().getSerializable("ksdm");
            ygdm = (String) getArguments().getSerializable("ygdm");
            ygxm = (String) getArguments().getSerializable("ygxm");
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        L.i("onCreateView", "onCreateView先来");
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_doc_scheduling_new_layout, container, false);
        }
        // Binding runs on every creation, even with the cached view, because onDestroyView
        // unbinds. The EventBus registration below is likewise undone there, which keeps the two
        // calls paired.
        unbinder = ButterKnife.bind(this, view);
        //注册注解
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i("onViewCreated", "onViewCreated先来");
        init();
    }

    private void init() {
        L.i("init", "init先来");
        recyclerPb.setLayoutManager(new LinearLayoutManager(mActivity));
        pbAdapter = new DocSchedulingNewRecyclerAdapter(mActivity, this);
        recyclerPb.setAdapter(pbAdapter);
        // With the cached view, the RecyclerView keeps its decorations across view recreation, so
        // this check stops an extra divider being added each time.
        if (recyclerPb.getItemDecorationCount() == 0) {
            recyclerPb.addItemDecoration(new ItemDecorationLinear());
        }

        // pbList was taken from the host activity in onAttach, which runs before this point.
        if (pbList != null) {
            pbAdapter.setPbList(pbList);
            pbAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ExpertIntroduceNewPresenter createPresenter() {
        return new ExpertIntroduceNewPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        //反注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 4000);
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
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void getDocInfo(DocInfoModel model) {
    }

    @Override
    public void getDocSchedule(DocScheduleModel model) {
    }

    @Override
    public void getDocScheduleDetails(DocScheduleDetailsModel model) {
        // The list is cleared first so an unsuccessful reply leaves no old slots. Only a ret of
        // "1" copies the details and opens the popup; any other value shows nothing.
        detailsList.clear();
        if ("1".equals(model.getRet())) {
            for (int i = 0; i < model.getData().getScheduleDetail().size(); i++) {
                detailsList.add(model.getData().getScheduleDetail().get(i));
            }
            showPopwindow();
        }
    }

    /**
     * The date and half-day are stored before the request because the popup header and the grid
     * click read them once the details come back.
     */
    public void initScheduleDetails(String pblsh, String selectedDate, String selectedDate2, String selectedAPM) {
        this.selectedDate = selectedDate;
        this.selectedDate2 = selectedDate2;
        this.selectedAPM = selectedAPM;
        mvpPresenter.getDoctorScheduleDetails(pblsh);
    }

    /**
     * Copies the schedule bean's fields into a PbBean, leaving the sequenced date empty, and opens
     * the confirm screen through the patient chooser with request code 1.
     */
    public void confirmOld(DocScheduleModel.DataBean.HisDoctorPbsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("ksmc", bean.getKsmc());
        PbBean pbBean = new PbBean();
        pbBean.setJzrq(bean.getJzrq());
        pbBean.setJzrqSequenced("");
        pbBean.setKsdm(bean.getKsdm());
        pbBean.setPblsh(bean.getPblsh());
        pbBean.setSdbz(bean.getSdbz());
        pbBean.setSdbzValue(bean.getSdbzValue());
        pbBean.setYcpb(bean.getYcpb());
        pbBean.setYgdm(bean.getYgdm());
        pbBean.setYgxm(bean.getYgxm());
        pbBean.setKsmc(bean.getKsmc());
        bundle.putSerializable("pb_bean", pbBean);
        ChoosePatientActivity.goTo(mActivity, YyghConfirmActivity.class, bundle, 1);
    }

    //界面下方弹起的popwindow
    public void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_schedule_details_layout, null);
        // The popup takes the full width and the height of its content.
        window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // Dims the activity window to half opacity while the popup is shown; the dismiss listener
        // below restores full opacity.
        setBackgroundAlpha(0.5f);
        window.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView tvDate = view.findViewById(R.id.tv_date);
        tvDate.setText(selectedDate + " " + selectedAPM);

        GridView gridView = view.findViewById(R.id.grid_view);
        // Beyond nine slots the grid height is capped: on a 1920-pixel-high screen it becomes 1920
        // * 2 / 5 = 768 pixels. The cast requires the grid's parent to be a LinearLayout.
        if (detailsList.size() > 9) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float density = dm.density;        // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
            int widthPixels = dm.widthPixels;  // 屏幕宽（像素，如：480px）
            int height = dm.heightPixels;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
            // 列表较长时，高度限制为屏幕高度的2/5
            layoutParams.height = height * 2 / 5;
            gridView.setLayoutParams(layoutParams);
        }
        gridView.setAdapter(new DocScheduleDetailsNew2Adapter(mActivity, detailsList));
        // Grid clicks are handled by this fragment's AdapterView onItemClick.
        gridView.setOnItemClickListener(this);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                System.out.println("popWindow消失");
            }
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changing alpha in the activity's window attributes fades the whole screen behind the
        // popup; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before any navigation. The chosen slot is kept in windowPosition and
        // passed on with ksmc and the chosen date.
        window.dismiss();
        windowPosition = position;
        // A blank token (null, empty or whitespace only) sends the user to sign in with request
        // code 1 instead of booking.
        if (StringUtils.isBlank(AppCfg.getInstatce(mActivity).getString("token", ""))) {
            SigninActivity.goTo4Ret(mActivity, 1);
        } else {
            Intent intent = new Intent(mActivity, YyghConfirmAllActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ksmc", ksmc);
            bundle.putString(YyghConfirmAllActivity.DATE_STR, selectedDate);
            // position indexes detailsList, which is the same list the grid adapter shows.
            bundle.putSerializable(YyghConfirmAllActivity.SCHEDULE_DETAILS_BEAN, detailsList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * Runs on the main thread for each posted MessageEvent. Only the refreshList action reloads
     * the schedule for this department and doctor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFreshListView(MessageEvent event) {
        if ("refreshList".equals(event.getAction())) {
            mvpPresenter.getDocSchedule(ksdm, ygdm, ygxm);
        }
    }

    /**
     * type, regType and deptRule are always stored. The list is taken only when pbList is null;
     * otherwise the call is just logged and the list already held stays in place.
     */
    public void setPbList(List<DocInfoModel.DataBean.PbListBean> pbList,String type,String regType,String deptRule) {
        this.type = type;
        this.regType = regType;
        this.deptRule = deptRule;
        L.i("setPbList", "setPbList先来");
        if (this.pbList == null) {
            this.pbList = pbList;
            L.i("pbList", pbList.size() + "");
            if (pbAdapter == null) {
                pbAdapter = new DocSchedulingNewRecyclerAdapter(mActivity, this);
                recyclerPb.setAdapter(pbAdapter);
                recyclerPb.addItemDecoration(new ItemDecorationLinear());
            } else {
                pbAdapter.setPbList(pbList);
                pbAdapter.notifyDataSetChanged();
            }
        } else {
            L.i("PbList", "PbList is not null");
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Schedule row click. Signed-in users go to GhjfActivity through the patient chooser,
        // carrying the picked entry, the department, the stored registration settings and a fixed
        // code of 5.
        if (StringUtils.isBlank(AppCfg.getInstatce(mActivity).getString("token", ""))) {
            SigninActivity.goTo4Ret(mActivity, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("YYGH_BEAN", pbList.get(position));
            bundle.putString("KSDM", ksdm);
            bundle.putString("KSMC", ksmc);
            bundle.putString("REGTYPE", regType);
            bundle.putString("DEPTRULE", deptRule);
            bundle.putString("TYPE", type);
            bundle.putInt("JF_CODE", 5);
            ChoosePatientNewActivity.goTo(mActivity, GhjfActivity.class, bundle,1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L.i("onAttach", "onAttach先来");
        // onAttach runs before onCreate and onCreateView, so the list is in place when init
        // applies it. The cast requires the host to be ExpertIntroduceNewActivity.
        pbList = ((ExpertIntroduceNewActivity) context).getPbList();
    }
}
