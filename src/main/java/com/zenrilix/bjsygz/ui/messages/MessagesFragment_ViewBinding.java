package com.zenrilix.bjsygz.ui.messages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnItemClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.MessagesAdapter;
import com.zenrilix.bjsygz.mvp.MvpFragment;
import com.zenrilix.bjsygz.mvp.messages.MessagesFrgPresenter;
import com.zenrilix.bjsygz.mvp.messages.MessagesFrgView;
import com.zenrilix.bjsygz.mvp.messages.MsgListModel;
import com.zenrilix.bjsygz.retrofit.ApiStore;
import com.zenrilix.bjsygz.retrofit.AppXHClient;
import com.zenrilix.bjsygz.retrofit.BaseResult;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;
import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.bjsygz.ui.common.OtherMessageActivity;
import com.zenrilix.bjsygz.ui.main.MainActivity;
import com.zenrilix.utils.DensityUtils;
import com.zenrilix.utils.T;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View binding of MessagesFragment, in the form ButterKnife's generated bindings take.
 */
public class MessagesFragment_ViewBinding<T extends MessagesFragment> implements Unbinder {
    protected T target;
    private View viewListview;

    public MessagesFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeMenuListView.class);
        viewListview = Utils.findRequiredView(source, R.id.listview, "method 'OnItemClick'");
        ((AdapterView<?>) viewListview).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.OnItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listview = null;
        ((AdapterView<?>) viewListview).setOnItemClickListener(null);
        viewListview = null;
        this.target = null;
    }
}
