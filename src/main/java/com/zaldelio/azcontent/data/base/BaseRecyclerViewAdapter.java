/*
 * Holds a list of items and turns each into a row. onCreateViewHolder passes the inflater built in
 * the constructor to the subclass's onCreateItemView. onBindViewHolder fills the holder through
 * configureItem and wires a tap that forwards to the one listener. setAll swaps in the given list
 * object itself and redraws every row.
 */
package com.zaldelio.azcontent.data.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items; subclasses only build the holder, which binds each item through
 * configureItem. A tap on a row reports the item, the row view and its position to the listener.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends RecyclerView.Adapter<VH> {

    public interface Listener<T> {
        void onClickItem(T item, View view, int position);
    }

    private List<T> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Listener<T> listener;

    public BaseRecyclerViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected abstract VH onCreateItemView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemView(inflater, parent);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // The item is captured at bind time. The tap, though, reports holder.getAdapterPosition()
        // as it is when tapped, which can differ from position once rows have moved.
        final T item = list.get(position);
        holder.configureItem(item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.onClickItem(item, view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setAll(List<T> items) {
        // A null list becomes an empty one, so getItemCount and get(position) keep working and the
        // view shows zero rows.
        list = items != null ? items : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Listener<T> listener) {
        this.listener = listener;
    }
}
