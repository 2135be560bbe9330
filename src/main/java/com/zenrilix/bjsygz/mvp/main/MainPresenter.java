/*
 * Drives the main screen: it opens and closes the left drawer, animates content and menu as a
 * drawer slides, fetches the unread-message count and checks for an app update. Network calls go
 * through addSubscription and report back to the attached MainView. initDrawer has to run first,
 * or no slide animation takes place.
 */
package com.zenrilix.bjsygz.mvp.main;

import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.rxjava.ApiCallback;
import com.zenrilix.bjsygz.rxjava.BaseMyApiCallBackImpl;
import com.zenrilix.bjsygz.rxjava.SubscriberCallBack;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView view) {
        attachView(view);
    }

    public void toggleDrawer(DrawerLayout mDrawerLayout) {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)
        ) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void initDrawer(DrawerLayout mDrawerLayout) {
        // A transparent scrim keeps the content undimmed while the listener below scales and
        // shifts it.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mDrawerLayout.setDrawerListener(new MyDrawerListener(mDrawerLayout));
    }

    /*
        * 获取用户未读消息总量
        * */
    public void getUnreadMsgCount() {
        addSubscription(mApiStore.getUnreadMsgCount(), new SubscriberCallBack<>(new BaseMyApiCallBackImpl<UnReadMsgCountModel>() {
            @Override
            public void onSuccess(UnReadMsgCountModel unReadMsgCountModel) {
                mvpView.onSuccess(unReadMsgCountModel);
            }

            @Override
            public void onCompleted() {
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mvpView.onFailure(code, msg);
            }
        }));

    }

    public void getVersion() {
        // Uses a plain ApiCallback with empty failure and completion handlers, so only a
        // successful response reaches the view, through updateApp.
        addSubscription(mApiStore.getVersion("android", "pub"),
                new SubscriberCallBack<>(new ApiCallback<UpdateModel>() {
                    @Override
                    public void onSuccess(UpdateModel model) {
                        mvpView.updateApp(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }


    /**
     * Keeps the drawer it was built with and treats that drawer's first child as the content view
     * to move and scale.
     */
    class MyDrawerListener implements DrawerLayout.DrawerListener {
        private DrawerLayout mDrawerLayout;

        public MyDrawerListener(DrawerLayout drawerLayout) {
            this.mDrawerLayout = drawerLayout;
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // 得到contentView
            View mContent = mDrawerLayout.getChildAt(0);
            View mMenu = drawerView;
            // scale runs from 1 when the drawer is closed to 0 when it is fully open.
            float scale = 1 - slideOffset;
            // 设置内容区域
            float rightScale = 0.8f + scale * 0.2f;
            // Only a drawer view tagged "LEFT" takes this branch; any other drawer, including an
            // untagged one, uses the else branch.
            if ("LEFT".equals(drawerView.getTag())) {
                // The menu grows from 0.7 to 1 and its alpha from 0.6 to 1; at slideOffset 0.5
                // they are 0.85 and 0.8.
                float leftScale = 1 - 0.3f * scale;
                ViewHelper.setScaleX(mMenu, leftScale);
                ViewHelper.setScaleY(mMenu, leftScale);
                ViewHelper.setAlpha(mMenu, 0.6f + 0.4f * (1 - scale));
                // Content moves right by the menu's measured width times slideOffset, so at full
                // open it sits beside the menu.
                ViewHelper.setTranslationX(mContent,
                        mMenu.getMeasuredWidth() * (1 - scale));
                ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
                mContent.invalidate();
                ViewHelper.setScaleX(mContent, rightScale);
                ViewHelper.setScaleY(mContent, rightScale);
            } else {
                // Mirrored case: content moves left by the menu width times slideOffset and
                // shrinks toward its right edge.
                ViewHelper.setTranslationX(mContent,
                        -mMenu.getMeasuredWidth() * slideOffset);
                ViewHelper.setPivotX(mContent, mContent.getMeasuredWidth());
                mContent.invalidate();
                ViewHelper.setScaleX(mContent, rightScale);
                ViewHelper.setScaleY(mContent, rightScale);
            }
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }
    }
}
