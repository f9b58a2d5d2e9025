/*
 * Home screen of four section tiles: each view creation asks a HomePresenter for the section list,
 * and onSuccess fills each tile's label and image from the section whose key matches, then hands
 * the whole list to the static HomeListener to title the menu. Taps on the catalog, news, map and
 * notes views reach the same listener as their view id. The listener is set only through
 * newInstance, so that must be called before the fragment's views get a result or a click.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.home.HomeContract;
import com.zaldelio.azcontent.data.sections.home.HomePresenter;
import com.zaldelio.azcontent.ui.views.CustomTextView;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeContract.View {

    @BindView(R.id.newContentImageView)
    JCropImageView newContentImageView;

    @BindView(R.id.newContentLabel)
    CustomTextView newContentLabel;

    @BindView(R.id.notesImageView)
    JCropImageView notesImageView;

    @BindView(R.id.notesLabel)
    CustomTextView notesLabel;

    @BindView(R.id.newsImageView)
    ImageView newsImageView;

    @BindView(R.id.newsLabel)
    CustomTextView newsLabel;

    @BindView(R.id.mapImageView)
    JCropImageView mapImageView;

    @BindView(R.id.mapLabel)
    CustomTextView mapLabel;

    /**
     * Static, so it is shared by every HomeFragment and outlives the instance; each newInstance
     * call replaces it for all of them.
     */
    static HomeListener homeListener;

    HomeContract.ActionListener presenter;

    /**
     * Stores the listener before creating the fragment; building the fragment any other way leaves
     * homeListener as whatever was set last.
     */
    public static HomeFragment newInstance(HomeListener listener){
        homeListener = listener;
        return new HomeFragment();
    }

    public interface HomeListener {
        void setMenuTitle(ArrayList<Section> titles);
        void onClickOption(int option);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retains the instance across configuration changes; the sections are still fetched again
        // in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        presenter = new HomePresenter(this, new AzContentRouting());
        // Runs on every view creation, so each new view is filled from a fresh response.
        presenter.getSections();

        return view;
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSuccess(ArrayList<Section> sections) {
        setInfo(sections);
    }

    @Override
    public void onFailure(String error) {

    }

    private void setInfo(ArrayList<Section> sections){
        // Sections are matched by exact key: "notes" and "team" both fill the notes tile, so when
        // both are present the later one in the list wins, and unknown keys are skipped.
        for (Section section:  sections) {
            if(section.getSection().equals("news")){
                newsLabel.setText(section.getDetails().getTitle());
                Glide.with(this).load(section.getDetails().getImage()).into(newsImageView);
            }else if(section.getSection().equals("map")){
                mapLabel.setText(section.getDetails().getTitle());
                Glide.with(this).load(section.getDetails().getImage()).into(mapImageView);
            }else if(section.getSection().equals("notes") || section.getSection().equals("team")){
                notesLabel.setText(section.getDetails().getTitle());
                Glide.with(this).load(section.getDetails().getImage()).into(notesImageView);
            }else if(section.getSection().equals("content")){
                newContentLabel.setText(section.getDetails().getTitle());
                // Loads through the context rather than the fragment, so this request follows the
                // context's lifecycle instead of the fragment's.
                Glide.with(getContext()).load(section.getDetails().getImage()).into(newContentImageView);
            }
        }
        // Called after the tiles are filled, with the whole list, including sections no tile
        // matched.
        homeListener.setMenuTitle(sections);
    }

    @OnClick({R.id.catalog, R.id.news, R.id.map, R.id.notes})
    public void onClick(View view) {
        // Each case forwards the id it matched, so the switch only limits which ids reach the
        // listener; any other id does nothing.
        switch (view.getId()) {
            case R.id.catalog:
                homeListener.onClickOption(R.id.catalog);
                break;

            case R.id.news:
                homeListener.onClickOption(R.id.news);
                break;

            case R.id.map:
                homeListener.onClickOption(R.id.map);
                break;

            case R.id.notes:
                homeListener.onClickOption(R.id.notes);
                break;
        }
    }
}
