package com.zenrilix.bjsygz.ui.profile;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenrilix.bjsygz.MyApplication;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.ProfileRecycleViewAdapter;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.db.DBManager;
import com.zenrilix.bjsygz.db.DaoSession;
import com.zenrilix.bjsygz.db.UserEntity;
import com.zenrilix.bjsygz.db.UserEntityDao;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.main.UpdateModel;
import com.zenrilix.bjsygz.mvp.profile.ProfileFrgPresenter;
import com.zenrilix.bjsygz.mvp.profile.ProfileFrgView;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.ChoosePatientNewActivity;
import com.zenrilix.bjsygz.ui.home.order.OrderRecordActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.bjsygz.ui.more.BindUserManagerActivity;
import com.zenrilix.bjsygz.ui.more.profile.ProfileActivity;
import com.zenrilix.bjsygz.ui.services.feedback.FeedbackActivity;
import com.zenrilix.utils.AppUtils;
import com.zenrilix.utils.DensityUtils;
import com.zenrilix.utils.L;
import com.zenrilix.utils.T;
import com.zenrilix.view.MSGDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jokar.download_test.service.DownloadService;

/**
 * View binding of ProfileFragment, in the form ButterKnife's generated bindings take.
 */
public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
    protected T target;


    public ProfileFragment_ViewBinding(final T target, View source) {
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
