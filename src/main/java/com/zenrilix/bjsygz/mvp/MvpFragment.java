/*
 * Fragments subclass this with their presenter type, and the presenter is created once in onCreate
 * rather than once per view. Views are bound with ButterKnife in onViewCreated and unbound in
 * onDestroyView, because the view can be destroyed and rebuilt while the fragment lives on.
 * onDestroy dismisses progress, detaches the presenter and unsubscribes everything registered
 * through addSubscription.
 */
package com.zenrilix.bjsygz.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zenrilix.utils.T;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A fragment with a presenter: creates it, binds the views, shows progress and toasts for it.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment {

    protected P mvpPresenter;
    protected Activity mActivity;
    protected ProgressDialog mProgressDialog;
    private CompositeSubscription mCompositeSubscription;
    private Unbinder unbinder;

    protected abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept for dialogs and toasts; it is null until attach, which
        // showProgress checks.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a repeat onDestroyView without a new bind does nothing.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (mCompositeSubscription != null) {
            // Ends the fragment's own subscriptions, which are separate from the presenter's;
            // detachView ends those.
            mCompositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void showProgress(String message) {
        // No dialog is shown before attach or once the activity is finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void toastShow(String message) {
        T.showShort(mActivity, message);
    }
}
