package com.zenrilix.bjsygz.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velsanix.navigation.navi.Navigation;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.HomeRecycleViewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.home.HomeFrgPresenter;
import com.zenrilix.bjsygz.mvp.home.HomeFrgView;
import com.zenrilix.bjsygz.mvp.home.HomeImgModel;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity2;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.expert.ExpertActivity;
import com.zenrilix.bjsygz.ui.home.hjyc.HjycActivity;
import com.zenrilix.bjsygz.ui.home.jktj.JktjActivity;
import com.zenrilix.bjsygz.ui.home.list.MZDailyListActivity;
import com.zenrilix.bjsygz.ui.home.list.ZYDailyListActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.DyqdActivity;
import com.zenrilix.bjsygz.ui.home.myqueue.MyqueueActivity;
import com.zenrilix.bjsygz.ui.home.navigation.HospitalNavActivity;
import com.zenrilix.bjsygz.ui.home.order.YyghTypeActivity;
import com.zenrilix.bjsygz.ui.home.recharge.MzczActivity;
import com.zenrilix.bjsygz.ui.home.report.QbgdActivity;
import com.zenrilix.bjsygz.ui.home.sjhtb.SjhtbActivity;
import com.zenrilix.bjsygz.ui.home.stopnotice.StopNoticeActivity;
import com.zenrilix.bjsygz.ui.home.surgeryarrange.SurgeryArrangeListActivity;
import com.zenrilix.bjsygz.ui.home.tjbg.TjbgActivity;
import com.zenrilix.bjsygz.ui.home.treatment.TreatmentGuideActivity;
import com.zenrilix.bjsygz.ui.home.treatment.ZyxzActivity;
import com.zenrilix.bjsygz.ui.home.wjcx.WjcxAllActivity;
import com.zenrilix.bjsygz.ui.home.zhuyuan.JkxxActivity;
import com.zenrilix.bjsygz.ui.services.HealthKit.HealthKitActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.JzlscxActivity;
import com.zenrilix.bjsygz.ui.services.doctorhistory.MzcfActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.bjsygz.ui.services.feedback.TsjyActivity;
import com.zenrilix.bjsygz.ui.services.triage.ZNFZActivity;
import com.zenrilix.utils.AppCfg;
import com.zenrilix.utils.T;
import com.zenrilix.view.HomeItemDecoration;
import com.zenrilix.view.MSGDialog;
import com.zenrilix.view.TipDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;

/**
 * View binding of HomeFragment, in the form ButterKnife's generated bindings take.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;


    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        this.target = null;
    }
}
