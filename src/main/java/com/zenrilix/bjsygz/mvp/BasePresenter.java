/*
 * Subclasses call attachView before starting requests whose subscribers use mvpView, and
 * detachView when the screen goes away. Every request passed to addSubscription joins one
 * CompositeSubscription, which detachView cancels as a whole.
 */
package com.zenrilix.bjsygz.mvp;

import com.zenrilix.bjsygz.retrofit.ApiStore;
import com.zenrilix.bjsygz.retrofit.AppXHClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view and the server API, and runs requests on io with
 * results on the main thread.
 */
public class BasePresenter<V> implements Presenter<V> {

    protected V mvpView;
    protected ApiStore mApiStore = AppXHClient.retrofit().create(ApiStore.class);
    protected CompositeSubscription mCompositeSubscription;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            // An unsubscribed CompositeSubscription also unsubscribes anything added to it later,
            // so requests added after detachView are cancelled as soon as they are added.
            mCompositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Created lazily on the first request and then kept, even after it has been unsubscribed.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
