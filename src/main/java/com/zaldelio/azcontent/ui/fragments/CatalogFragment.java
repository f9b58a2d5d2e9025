/*
 * Shows the catalog list: on first view creation it asks a CatalogPresenter for the catalog, and
 * the presenter answers through onSuccess or onFailed, which switch among the progress bar, the
 * list and a tappable error text. Because the instance is retained across configuration changes,
 * the loaded list in mCatalogs outlives the views, so later onCreateView calls rebuild the adapter
 * from it instead of fetching again. Each successful load is also passed to the hosting activity,
 * and a row's product tap goes back to the presenter to open the detail screen.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewAdapter;
import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.catalog.CatalogContract;
import com.zaldelio.azcontent.data.sections.catalog.CatalogPresenter;
import com.zaldelio.azcontent.ui.holders.CatalogViewHolder;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;

import java.util.ArrayList;

/**
 * The fragment acts both as the presenter's view and as the row listener for its
 * CatalogViewHolders.
 */
public class CatalogFragment extends Fragment implements CatalogContract.View, CatalogViewHolder.CatalogListener {

    @BindView(R.id.catalogRecyclerView)
    RecyclerView catalogRecyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.error)
    CustomTextView error;

    /**
     * Recreated in every onCreateView, so after a configuration change a new presenter is bound to
     * the same retained fragment.
     */
    private CatalogContract.ActionListener mCatalogPresenter;

    private BaseRecyclerViewAdapter<Catalog, CatalogViewHolder> mAdapter;

    /**
     * Last loaded catalog; it starts empty, and an empty list is what makes onCreateView fetch.
     */
    private ArrayList<Catalog> mCatalogs = new ArrayList<>();

    /**
     * This nested interface, not the one from CatalogViewHolder, is what onAttach casts the host
     * to.
     */
    public interface CatalogListener {
        void setCatalog(ArrayList<Catalog> catalog);
    }

    private CatalogListener listener;

    /**
     * Retry from the error text: shows only the progress bar and asks the presenter again, with
     * the outcome landing in onSuccess or onFailed.
     */
    @OnClick(R.id.error)
    public void onClick() {
        catalogRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        mCatalogPresenter.getCatalog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement this fragment's CatalogListener; any other context makes this
        // cast throw ClassCastException.
        listener = (CatalogListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and so mCatalogs, across configuration changes; onCreate and
        // onDestroy then run once per real lifetime while onCreateView runs for each new view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog, container, false);
        ButterKnife.bind(this, view);

        // Tints the spinner with the section colour by multiplying it into the drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(AppUtil.getColor(getContext(), R.color.catalogSection),
                PorterDuff.Mode.MULTIPLY);

        setUpRecyclerView();

        // Created after setUpRecyclerView, so the adapter already exists when a result reaches
        // onSuccess.
        mCatalogPresenter = new CatalogPresenter(this, new AzContentRouting());

        // Fetches only while nothing is loaded; a successful load that returned zero items also
        // leaves the list empty, so the next view creation fetches again.
        if (mCatalogs.size() == 0){
            mCatalogPresenter.getCatalog();
        }

        return view;
    }

    @Override
    public void onDestroy() {
        // With the retained instance this runs only when the fragment is finally destroyed, not on
        // rotation.
        mCatalogPresenter.onDestroy();

        super.onDestroy();
    }

    private void setUpRecyclerView() {
        // The anonymous subclass supplies only row view creation; the fragment goes into two of
        // CatalogViewHolder's arguments.
        mAdapter = new BaseRecyclerViewAdapter<Catalog, CatalogViewHolder>(getContext()) {

            @Override
            protected CatalogViewHolder onCreateItemView(LayoutInflater inflater, ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.catalog_item, parent, false);

                return new CatalogViewHolder(parent.getContext(), CatalogFragment.this, view, CatalogFragment.this);
            }
        };

        // Retained data skips the spinner and shows the list at once.
        if (mCatalogs.size() != 0){
            progressBar.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            catalogRecyclerView.setVisibility(View.VISIBLE);

            mAdapter.setAll(mCatalogs);
        }

        catalogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        catalogRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSuccess(ArrayList<Catalog> catalogList) {
        progressBar.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        catalogRecyclerView.setVisibility(View.VISIBLE);

        // The host is told first; the same list object is then kept in mCatalogs and given to the
        // adapter.
        listener.setCatalog(catalogList);
        mCatalogs = catalogList;

        mAdapter.setAll(catalogList);
    }

    @Override
    public void onFailed(String error) {
        // Hides the list even when earlier data is loaded, leaving only the error text, which
        // retries when tapped.
        progressBar.setVisibility(View.GONE);
        catalogRecyclerView.setVisibility(View.GONE);
        this.error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickItem(Product product, View view, int pos) {
        // Position and view are unused; only the product goes to the presenter, with the current
        // activity.
        mCatalogPresenter.productDetail(getActivity(), product);
    }

    public ArrayList<Catalog> getCatalogs() {
        return mCatalogs;
    }

    /**
     * Replaces the cached list without touching the adapter; it shows only when setUpRecyclerView
     * next runs with a non-empty list.
     */
    public void setCatalogs(ArrayList<Catalog> catalogArray) {
        this.mCatalogs = catalogArray;
    }
}
