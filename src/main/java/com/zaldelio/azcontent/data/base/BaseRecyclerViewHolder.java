/*
 * Generic view-holder base whose subclasses show one item of type T, with its adapter position, in
 * the wrapped view.
 */
package com.zaldelio.azcontent.data.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void configureItem(final T data, final int position);

}
