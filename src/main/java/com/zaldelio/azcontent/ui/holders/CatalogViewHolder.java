/*
 * Shows one catalog row: the market name as a title above a horizontal list of that catalog's
 * products. Each bind builds a fresh product adapter whose holders share this holder's context and
 * fragment. This holder registers itself as the adapter's click listener, so product taps are
 * passed on to the CatalogListener given at construction.
 */
package com.zaldelio.azcontent.ui.holders;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewAdapter;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewHolder;
import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;

public class CatalogViewHolder extends BaseRecyclerViewHolder<Catalog> implements BaseRecyclerViewAdapter.Listener<Product> {
    @BindView(R.id.catalogTitle)
    TextView title;
    @BindView(R.id.productRecyclerView)
    RecyclerView productRecyclerView;
    Context context;
    Fragment fragment;
    /**
     * Replaced on every configureItem call, so a recycled holder never keeps the previous
     * catalog's products.
     */
    private BaseRecyclerViewAdapter<Product, ProductViewHolder> adapter;
    private final CatalogListener listener;

    public CatalogViewHolder(Context context, Fragment fragment, View itemView, CatalogListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    protected void configureItem(Catalog item, int position) {
        title.setText(item.getMarket());
        setUpRecyclerView(item);
    }

    /**
     * Creates a new adapter and layout manager on each call instead of updating the old ones.
     * setAll runs last, so the list is filled only after the adapter is attached to the
     * RecyclerView.
     */
    private void setUpRecyclerView(Catalog item) {
        adapter = new BaseRecyclerViewAdapter<Product, ProductViewHolder>(context) {
            @Override
            protected ProductViewHolder onCreateItemView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_item, viewGroup, false);
                return new ProductViewHolder(CatalogViewHolder.this.context, CatalogViewHolder.this.fragment,view);
            }
        };
        adapter.setOnItemClickListener(this);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        productRecyclerView.setAdapter(adapter);
        adapter.setAll(item.getProducts());
    }

    @Override
    public void onClickItem(Product item, View view, int position) {
        listener.onClickItem(item, view, position);
    }

    public interface CatalogListener{
        void onClickItem(Product item, View view, int position);
    }
}
