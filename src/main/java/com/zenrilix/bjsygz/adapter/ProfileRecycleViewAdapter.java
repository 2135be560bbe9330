/*
 * Builds the profile screen from a list of maps, each giving its row kind under "type" and its
 * values under further keys. getItemViewType reads the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the header or menu row and sends taps to the avatar,
 * sign-in or item-click listener. Divider rows carry no data and get no binding. Listeners can be
 * set at any time, because the click handlers read the fields when tapped.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.adapter.interfaces.OnRecyclerViewItemClickListener;
import com.zenrilix.utils.glide.GlideCircleTransform;
import com.zenrilix.utils.glide.UrlUtils;

import java.util.List;
import java.util.Map;

/**
 * Rows of the Profile tab: the user header (avatar, name, sex or a sign-in prompt), menu rows and
 * dividers. Each map holds "type" (an ITEM_TYPE ordinal) and the values of its row type.
 */
public class ProfileRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals serve as view types, so reordering these constants changes which layout a
     * stored "type" value selects. For example, 0 is TITLE and 2 is DIVIDER.
     */
    public enum ITEM_TYPE {
        TITLE, NORMAL, DIVIDER
    }

    private List<Map<String, Object>> data;
    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private OnAvatarListener onAvatarListener;
    private OnSigninListener onSigninListener;

    public ProfileRecycleViewAdapter(List<Map<String, Object>> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        Object type = data.get(position).get("type");
        // A missing "type" falls back to a menu row. A present one must be an Integer, or the cast
        // throws ClassCastException.
        return type == null ? ITEM_TYPE.NORMAL.ordinal() : (Integer) type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ITEM_TYPE.TITLE.ordinal()) {
            return new TitleHolder(inflater.inflate(R.layout.profile_item_title, parent, false));
        } else if (viewType == ITEM_TYPE.DIVIDER.ordinal()) {
            return new DividerHolder(inflater.inflate(R.layout.profile_item_divider, parent, false));
        } else {
            // Any view type other than TITLE or DIVIDER, including unknown numbers, gets the menu
            // layout.
            return new NormalHolder(inflater.inflate(R.layout.profile_item_normal, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Map<String, Object> item = data.get(position);
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            // When present, isLogin must be a Boolean. A missing value counts as signed out.
            final boolean isLogin = item.get("isLogin") != null && (Boolean) item.get("isLogin");
            titleHolder.tvName.setText(item.get("name") == null ? "" : item.get("name").toString());
            String sex = item.get("sex") == null ? "" : item.get("sex").toString();
            titleHolder.tvSex.setText(sex);
            // Sex shows only for a signed-in user with non-empty text, and GONE removes its space
            // otherwise.
            titleHolder.tvSex.setVisibility(isLogin && !"".equals(sex) ? View.VISIBLE : View.GONE);
            // Signed out: the prompt shows and every tap on the header leads to sign-in.
            titleHolder.tvSignin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            String avatar = item.get("avatar") == null ? "" : item.get("avatar").toString();
            // While signed out, an empty string is passed instead of the stored avatar, so the
            // map's avatar is not loaded. Both placeholder and error use default_avatar, and the
            // circle transform applies in every case.
            Glide.with(context)
                    .load(UrlUtils.getRealUrl(isLogin ? avatar : ""))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .transform(new GlideCircleTransform(context))
                    .into(titleHolder.ivAvatar);
            // One listener serves the whole header, the avatar and the prompt. It picks the
            // callback from the isLogin value captured at bind time, and a tap does nothing when
            // that callback is unset.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLogin) {
                        if (onAvatarListener != null) onAvatarListener.onAvatar(v);
                    } else {
                        if (onSigninListener != null) onSigninListener.onSignin(v);
                    }
                }
            };
            titleHolder.itemView.setOnClickListener(listener);
            titleHolder.ivAvatar.setOnClickListener(listener);
            titleHolder.tvSignin.setOnClickListener(listener);
        } else if (holder instanceof NormalHolder) {
            NormalHolder normalHolder = (NormalHolder) holder;
            // The icon is set only when an "icon" value exists, and that value must be an Integer
            // drawable resource id.
            if (item.get("icon") != null) {
                normalHolder.icon.setImageResource((Integer) item.get("icon"));
            }
            normalHolder.title.setText(item.get("title") == null ? "" : item.get("title").toString());
            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerViewItemClickListener != null) {
                        // The position passed is the one captured when this row was bound.
                        onRecyclerViewItemClickListener.onRecycleViewItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<Map<String, Object>> getData() {
        return data;
    }

    /**
     * Replaces the list reference without notifying the view, so the caller must refresh it.
     */
    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public void setOnAvatarListener(OnAvatarListener onAvatarListener) {
        this.onAvatarListener = onAvatarListener;
    }

    public void setOnSigninListener(OnSigninListener onSigninListener) {
        this.onSigninListener = onSigninListener;
    }

    public interface OnAvatarListener {
        void onAvatar(View view);
    }

    public interface OnSigninListener {
        void onSignin(View view);
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_signin)
        TextView tvSignin;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Divider rows hold no views to bind; only their layout is displayed.
     */
    public static class DividerHolder extends RecyclerView.ViewHolder {
        public DividerHolder(View itemView) {
            super(itemView);
        }
    }
}
