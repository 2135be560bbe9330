package com.zenrilix.bjsygz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters: holds the context, an inflater and the row list. Subclasses only
 * write getView.
 */
public abstract class BasicAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<T> data = new ArrayList<>();

    public BasicAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public BasicAdapter(Context context, List<T> data) {
        this(context);
        addData(data);
    }

    /**
     * Replaces the rows with the given list (kept by reference); null empties the adapter. The
     * caller calls notifyDataSetChanged afterwards.
     */
    public void addData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
