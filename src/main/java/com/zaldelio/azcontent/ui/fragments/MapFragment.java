/*
 * Shows one zoomable map image with a title and subtitle, fetched through a MapPresenter. Each
 * time the view is created, a fresh presenter is made and asked for the map. It answers through
 * onSuccess or onFailed, which switch between the progress bar, the map layout and the error
 * label. Tapping the error label resets to the loading state and asks again. The fragment object
 * survives activity recreation, but its views and presenter are rebuilt for every view.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.sections.map.MapContract;
import com.zaldelio.azcontent.data.sections.map.MapPresenter;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class MapFragment extends Fragment implements MapContract.View {
    @BindView(R.id.map)
    ImageViewTouch imageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.error)
    CustomTextView error;
    @BindView(R.id.mapLayout)
    LinearLayout mapLayout;
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(R.id.subTitle)
    CustomTextView subTitle;
    private MapContract.ActionListener mMapPresenter;
    private Matrix matrix;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across activity recreation, so onCreate runs once while
        // onCreateView, and with it the presenter setup below, runs for each new view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);

        progressBar.getIndeterminateDrawable().setColorFilter(AppUtil.getColor(getContext(), R.color.mapSection), PorterDuff.Mode.MULTIPLY);

        // Captured before any image is set and handed back with the bitmap in onSuccess as the
        // starting transform.
        matrix = imageView.getDisplayMatrix();

        // The presenter is recreated on every view creation; the one made for the previous view
        // is released first.
        if (mMapPresenter != null) mMapPresenter.onDestroy();
        mMapPresenter = new MapPresenter(this);
        mMapPresenter.getMap();

        return view;
    }

    @Override
    public void onDestroy() {

        mMapPresenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onSuccess(Map map) {
        // Glide.with(this) needs the fragment attached to an activity, so a reply arriving after
        // detach is ignored.
        if (isAdded()) {
            Glide
                    .with(this)
                    .load(map.getMap_img())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // The map layout becomes visible only once the bitmap is ready, while
                            // the title and subtitle below are filled in immediately.
                            progressBar.setVisibility(View.GONE);
                            mapLayout.setVisibility(View.VISIBLE);
                            error.setVisibility(View.GONE);

                            // The user can zoom between 1.25 and 2.0, starting from the matrix
                            // captured in onCreateView.
                            imageView.setImageBitmap(resource, matrix, 1.25f, 2.0f);
                        }
                    });
            title.setText(map.getTitle());
            subTitle.setText(map.getSubtitle());
        }
    }

    @Override
    public void onFailed(String error) {
        // Every failure shows the same error label, which also serves as the retry button handled
        // in onClick.
        progressBar.setVisibility(View.GONE);
        mapLayout.setVisibility(View.GONE);
        this.error.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.error)
    public void onClick() {
        // Returns to the loading state before asking again, so a second failure brings the error
        // label back through onFailed.
        mapLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        mMapPresenter.getMap();
    }
}
