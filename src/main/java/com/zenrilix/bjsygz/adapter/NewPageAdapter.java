/*
 * Displays information articles in a multi-type list where only view type 11 has a layout and
 * binding. Each item of that type shows its title, creation date and author. Its image is loaded
 * by Glide from the URL that UrlUtils.getRealUrl builds out of getImage.
 */
package com.zenrilix.bjsygz.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.information.InformatioModel;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.List;

public class NewPageAdapter extends BaseMultiItemQuickAdapter<InformatioModel.DataBean.List1Bean, BaseViewHolder> {
    public NewPageAdapter(List<InformatioModel.DataBean.List1Bean> list) {
        super(list);
        // Items of type 11 are inflated from information_item_jkjy; no other type has a layout
        // registered here.
        addItemType(11, R.layout.information_item_jkjy);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformatioModel.DataBean.List1Bean multipleItem) {
        // The switch uses the holder's view type, so each case must match a number passed to
        // addItemType.
        switch (helper.getItemViewType()) {
            case 11:
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(multipleItem.getTitle());
                TextView tvTime = helper.getView(R.id.tv_time);
                tvTime.setText(multipleItem.getCreateDate());
                TextView tvAuthor = helper.getView(R.id.tv_author);
                tvAuthor.setText(multipleItem.getAuthor());
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk;
                // the same default icon shows while loading and when loading fails.
                Glide.with(mContext).load(UrlUtils.getRealUrl(multipleItem.getImage())).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_infomation_defaut)//正在加载中显示的图
                        .error(R.mipmap.icon_infomation_defaut).into((ImageView) helper.getView(R.id.iv_head));
                break;
            default:
                break;
        }
    }
}
