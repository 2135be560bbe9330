package com.zenrilix.bjsygz.ui.home.expert;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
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

/**
 * View binding of DocSchedulingNewFragment, in the form ButterKnife's generated bindings take.
 */
public class DocSchedulingNewFragment_ViewBinding<T extends DocSchedulingNewFragment> implements Unbinder {
    protected T target;


    public DocSchedulingNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerPb = Utils.findRequiredViewAsType(source, R.id.recycler_pb, "field 'recyclerPb'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerPb = null;
        this.target = null;
    }
}
