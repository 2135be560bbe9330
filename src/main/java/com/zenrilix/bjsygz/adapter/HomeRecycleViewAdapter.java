/*
 * Drives a RecyclerView from a list of maps, where each map's "type" picks the view type and its
 * other keys feed the bound views. For the banner, onCreateViewHolder either requests pictures
 * from the presenter or fills in a reply it already holds. setHomeHolderBanner stores a reply and
 * fills the last banner holder created, so the pictures appear whichever of the two comes first.
 * Menu cells carry their position in the view tag, written at bind and parsed by a listener
 * attached at creation.
 */
package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.bjsygz.mvp.home.HomeFrgPresenter;
import com.zenrilix.bjsygz.mvp.home.HomeImgModel;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home grid. Each row is a map whose "type" holds an ITEM_TYPE ordinal: the banner (pictures
 * from getMainImage), a section title ("name", "color"), a menu cell ("icon", "title", "subTitle")
 * or a gap between sections. A tap on a menu cell is reported with its position.
 */
public class HomeRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the ordinals are used, stored as Integer under "type". Reordering the constants
     * therefore changes which layout every existing map gets.
     */
    public enum ITEM_TYPE {
        BANNER, TITLE, NORMAL, DIVIDER
    }

    private List<Map<String, Object>> dataList;
    private Context context;
    private HomeFrgPresenter presenter;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /**
     * The most recently created banner holder, the one fillBanner writes into. It is null until a
     * banner row is made.
     */
    private HomeBannerHolder homeHolderBanner;
    /**
     * The last reply passed to setHomeHolderBanner, kept so that a banner holder created later can
     * be filled without a new request.
     */
    private HomeImgModel bannerModel;

    public HomeRecycleViewAdapter(List<Map<String, Object>> dataList, Context context, HomeFrgPresenter presenter) {
        this.dataList = dataList;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        Object type = dataList.get(position).get("type");
        // A missing or non-Integer type counts as a divider. An Integer other than 0, 1 or 2 also
        // reaches the divider branch in onCreateViewHolder, so unknown types render as gaps.
        return type instanceof Integer ? (Integer) type : ITEM_TYPE.DIVIDER.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ITEM_TYPE.BANNER.ordinal()) {
            homeHolderBanner = new HomeBannerHolder(inflater.inflate(R.layout.home_item_recycleview_home_banner, parent, false));
            // The pictures are asked for once the banner exists; the fragment hands them back
            // through setHomeHolderBanner.
            if (bannerModel == null) {
                if (presenter != null) {
                    presenter.getImages();
                }
            } else {
                fillBanner();
            }
            return homeHolderBanner;
        } else if (viewType == ITEM_TYPE.TITLE.ordinal()) {
            return new HomeTitleHolder(inflater.inflate(R.layout.home_item_recycleview_title, parent, false));
        } else if (viewType == ITEM_TYPE.NORMAL.ordinal()) {
            View v = inflater.inflate(R.layout.home_item_recycleview_normal, parent, false);
            // The listener is attached once per inflated cell and reads the position from the tag
            // that each bind writes, so a recycled cell reports the row it now shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onRecycleViewItemClick(v, Integer.parseInt(v.getTag().toString()));
                    }
                }
            });
            return new HomeNormalHolder(v);
        } else {
            return new HomeDividerHolder(inflater.inflate(R.layout.home_item_recycleview_divider, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> map = dataList.get(position);
        // Banner and divider holders fall through both branches: fillBanner fills the banner, and
        // the divider has nothing to show.
        if (holder instanceof HomeTitleHolder) {
            HomeTitleHolder titleHolder = (HomeTitleHolder) holder;
            titleHolder.tvName.setText(map.get("name") == null ? "" : map.get("name").toString());
            // The colour is applied to both the strip and the text only when it is an Integer;
            // otherwise neither is changed.
            if (map.get("color") instanceof Integer) {
                titleHolder.vColor.setBackgroundColor((Integer) map.get("color"));
                titleHolder.tvName.setTextColor((Integer) map.get("color"));
            }
        } else if (holder instanceof HomeNormalHolder) {
            HomeNormalHolder normalHolder = (HomeNormalHolder) holder;
            // Stored as a string; the click handler parses it back.
            normalHolder.itemView.setTag("" + position);
            if (map.get("icon") instanceof Integer) {
                normalHolder.ivIcon.setImageResource((Integer) map.get("icon"));
            } else {
                // Clearing the image keeps a recycled cell from showing the icon of the row it
                // held before.
                normalHolder.ivIcon.setImageDrawable(null);
            }
            normalHolder.tvTitle.setText(map.get("title") == null ? "" : map.get("title").toString());
            normalHolder.tvSubTitle.setText(map.get("subTitle") == null ? "" : map.get("subTitle").toString());
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Shows the pictures of a getMainImage reply in the banner row, now or when the row is made.
     */
    public void setHomeHolderBanner(HomeImgModel model) {
        this.bannerModel = model;
        // If no banner holder exists yet, this returns without effect, and onCreateViewHolder
        // fills the banner from the stored reply later.
        fillBanner();
    }

    private void fillBanner() {
        // Returns early unless a holder exists and the reply has a non-empty list, so a reply
        // without pictures leaves the banner unchanged.
        if (homeHolderBanner == null || bannerModel == null || bannerModel.getData() == null
                || bannerModel.getData().getList() == null || bannerModel.getData().getList().isEmpty()) {
            return;
        }
        List<HomeImgModel.DataBean.ListBean> list = bannerModel.getData().getList();
        // Builds one caption per picture in the same order, with a null description becoming an
        // empty string; three pictures give three captions.
        List<String> tips = new ArrayList<>();
        for (HomeImgModel.DataBean.ListBean bean : list) {
            tips.add(bean.getDescription() == null ? "" : bean.getDescription());
        }
        // fillBannerItem is handed each ListBean from the list given to setData below, together
        // with its ImageView. The URL goes through UrlUtils.getRealUrl, and the default banner
        // picture stands in while loading and on error.
        homeHolderBanner.banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                Glide.with(context)
                        .load(UrlUtils.getRealUrl(((HomeImgModel.DataBean.ListBean) model).getImage()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.default_bga_banner)
                        .error(R.mipmap.default_bga_banner)
                        .into((ImageView) view);
            }
        });
        homeHolderBanner.banner.setData(list, tips);
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Reached through homeHolderBanner, so fillBanner can still update the banner after the row
     * has been created.
     */
    public static class HomeBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        BGABanner banner;

        public HomeBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HomeTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_color)
        View vColor;
        @BindView(R.id.tv_name)
        TextView tvName;

        public HomeTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HomeNormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;

        public HomeNormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HomeDividerHolder extends RecyclerView.ViewHolder {

        public HomeDividerHolder(View itemView) {
            super(itemView);
        }
    }
}
