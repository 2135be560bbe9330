package com.zenrilix.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zenrilix.bjsygz.R;

/**
 * Load-more footer of the news list: loading, failed (tap to retry) and no-more states.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
