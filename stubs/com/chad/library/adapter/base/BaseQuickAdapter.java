package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for the quick adapter of a library that is not served: a RecyclerView adapter over one
 * item layout. Each cell is that layout inflated into a holder, and each position is bound through
 * convert.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    private int[] childClickViewIds = new int[0];

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /** Makes these child views of every cell take clicks. */
    public final void addChildClickViewIds(int... viewIds) {
        childClickViewIds = viewIds;
    }

    /** Binds one item to its holder. */
    public abstract void convert(VH holder, T item);

    /** The number of items. */
    public int getDefItemCount() {
        return data == null ? 0 : data.size();
    }

    /** The items. */
    public List<T> getData() {
        return data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setClickable(true);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return getDefItemCount();
    }
}
