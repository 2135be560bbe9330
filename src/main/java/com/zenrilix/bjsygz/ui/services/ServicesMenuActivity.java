package com.zenrilix.bjsygz.ui.services;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnItemClick;

/**
 * A Services-tab menu screen: a title and a list of rows; each subclass opens a screen per row.
 */
public abstract class ServicesMenuActivity extends MvpActivity<BasePresenter> {

    @BindView(R.id.list_view)
    ListView listView;

    /** Shows the title and the rows, in this order. */
    protected void initMenu(String title, String... rows) {
        setContentView(R.layout.services_activity_menu);
        initTitle(title);
        List<Map<String, Object>> data = new ArrayList<>();
        for (String row : rows) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", row);
            data.add(map);
        }
        listView.setAdapter(new SimpleAdapter(mActivity, data, android.R.layout.simple_list_item_1,
                new String[]{"title"}, new int[]{android.R.id.text1}));
    }

    /** Positions follow the order of the rows given to initMenu. */
    @OnItemClick(R.id.list_view)
    public abstract void onItemClick(int position);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
