/*
 * Shows a fixed list of text rows chosen by the "type" extra and sends a tapped row's title and
 * address to BaseWebActivity.goTo. goTo packs a title and a type into the Intent. onCreate binds
 * the views, and init reads both extras, sets the title bar and fills the adapter with four rows
 * for type "1" or three for type "2". onItemClick reads the same type field and maps the row
 * position to a title and address. The row order in init and the case order in onItemClick must
 * therefore match.
 */
package com.zenrilix.bjsygz.ui.home.jktj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.BasicAdapter;
import com.zenrilix.bjsygz.adapter.JktjListAdapter;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.bjsygz.ui.common.BaseWebActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class Jktj2Activity extends MvpActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    private String title, id;
    /**
     * Defaults to "1", but init overwrites it with the extra, which is null when the Intent has no
     * "type"; then neither branch matches, the list stays empty and taps do nothing.
     */
    private String type = "1";
    private String itemTitle = "", itemUrl = "";
    /**
     * There is one backing list per type, and only the list matching type is filled and handed to
     * the adapter.
     */
    private List<String> tcList = new ArrayList<>();
    private List<String> tjList = new ArrayList<>();
    private BasicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jktj_list2);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so mvpPresenter is not usable here; nothing in this class calls it.
        return null;
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");

        initTitleLayoutEvent(titleLayout);
        titleLayout.setTitle(title);

        // The adapter is created and attached before any rows exist, so addData below has a
        // target.
        adapter = new JktjListAdapter(mActivity);
        list.setAdapter(adapter);
        if ("1".equals(type)) {
            tcList.add("体检套餐一（376元）");
            tcList.add("体检套餐二（517元）");
            tcList.add("体检套餐三(890元）");
            tcList.add("体检套餐四（1050元）");
            adapter.addData(tcList);
        } else if ("2".equals(type)) {
            tjList.add("关于教师资格体检的公告");
            tjList.add("体检中心简介(1)");
            tjList.add("怎样看体检报告");
            adapter.addData(tjList);
        }
        // Refreshes the ListView once after addData, whichever branch ran.
        adapter.notifyDataSetChanged();
    }

    @OnItemClick(R.id.list)
    void onItemClick(int position) {
        if ("1".equals(type)) {
            // Positions are 0-based and follow the order the rows were added in init; for example,
            // tapping the third row gives position 2.
            switch (position) {
                case 0:
                    itemTitle = "体检套餐一(376元)";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjtc";
                    break;
                case 1:
                    itemTitle = "体检套餐二(517元)";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjtc2";
                    break;
                case 2:
                    itemTitle = "体检套餐三(890元)";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjtc3";
                    break;
                case 3:
                    itemTitle = "体检套餐四(1050元)";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjtc4";
                    break;
            }
            BaseWebActivity.goTo(mActivity, itemTitle, itemUrl);
        } else if ("2".equals(type)) {
            switch (position) {
                case 0:
                    itemTitle = "关于教师资格体检的公告";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjjs";
                    break;
                case 1:
                    itemTitle = "体检中心简介(1)";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjjs2";
                    break;
                case 2:
                    itemTitle = "怎样看体检报告";
                    itemUrl = "https://203.0.113.10:8081/XhApp//ws/getTjjs3";
                    break;
            }
            BaseWebActivity.goTo(mActivity, itemTitle, itemUrl);
        }
    }

    /**
     * Lets other screens open this one: type picks the list content ("1" or "2"), and title goes
     * to the title bar.
     */
    public static void goTo(Context context, String title, String type) {
        Intent intent = new Intent(context, Jktj2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
