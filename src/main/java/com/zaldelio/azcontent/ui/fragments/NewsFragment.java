/*
 * Shows a news feed fetched through a NewsPresenter. The first item of a result becomes a headline
 * with a background image, and the remaining items fill a two-column grid. Results are cached in
 * the news and highlightNews fields of a retained instance. When the view is rebuilt, the cached
 * data is drawn again, and a request is made only if the cache is empty. Taps on a grid item or on
 * the headline go to the presenter's newsDetail, and tapping the error label retries the fetch.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewAdapter;
import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.news.NewsContract;
import com.zaldelio.azcontent.data.sections.news.NewsPresenter;
import com.zaldelio.azcontent.ui.holders.NewsViewHolder;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;

import java.util.ArrayList;

public class NewsFragment extends Fragment implements NewsContract.View, BaseRecyclerViewAdapter.Listener<News> {
    @BindView(R.id.newsRecyclerView)
    RecyclerView newsRecyclerView;
    @BindView(R.id.effectView)
    ImageView effectView;
    @BindView(R.id.highlight_title)
    CustomTextView highlightTitle;
    @BindView(R.id.highlightNews)
    RelativeLayout highlightNewsLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.error)
    CustomTextView error;
    private BaseRecyclerViewAdapter<News, NewsViewHolder> adapter;
    private News highlightNews;
    private NewsContract.ActionListener mNewsPresenter;
    private Section section;
    private ArrayList<News> news = new ArrayList<>();
    private NewsListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement NewsListener, otherwise this cast throws
        // ClassCastException on attach.
        listener = (NewsListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, news and highlightNews outlive the view, which lets
        // setUpRecyclerView redraw them without a new request.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);

        progressBar.getIndeterminateDrawable().setColorFilter(AppUtil.getColor(getContext(), R.color.newsSection), PorterDuff.Mode.MULTIPLY);

        setUpRecyclerView();

        mNewsPresenter = new NewsPresenter(this, new AzContentRouting());
        // Fetches only when nothing is cached. For example, if the last result had exactly one
        // item, removing the headline left the list empty, so a rebuilt view fetches again.
        if (news.size() == 0) mNewsPresenter.getNews();

        return view;
    }

    private void setUpRecyclerView() {
        newsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new BaseRecyclerViewAdapter<News, NewsViewHolder>(getContext()) {
            @Override
            protected NewsViewHolder onCreateItemView(LayoutInflater inflater, ViewGroup parent) {
                View postsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
                return new NewsViewHolder(NewsFragment.this, postsView);
            }
        };

        // A non-empty list here means an earlier result survived with the retained instance, so
        // highlightNews was set by that same onNewsSuccess call and can be read.
        if (news.size() != 0) {
            layout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            error.setVisibility(View.GONE);

            highlightNewsLayout.setVisibility(View.VISIBLE);
            highlightTitle.setText(highlightNews.getTitle());
            if (isAdded()) {
                Glide.with(this).load(highlightNews.getPicture()).thumbnail(0.1f).into(effectView);
            }

            adapter.setAll(news);
        }
        // Set on both paths so taps work whether the data came from the cache or arrives later
        // through onNewsSuccess, which reuses this adapter.
        adapter.setOnItemClickListener(this);
        newsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {

        // Puts the headline back at the front, so the list again holds the whole result as
        // received. For example, 5 items received and 4 kept in the grid become 5 again.
        news.add(0, highlightNews);

        mNewsPresenter.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onNewsSuccess(ArrayList<News> news) {
        layout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        // The field now refers to the received list itself. Example: a result of 5 items makes
        // item 0 the headline, and the grid gets the other 4.
        this.news = news;

        highlightNewsLayout.setVisibility(View.VISIBLE);
        // The list must hold at least one item, since the first is taken as the headline without a
        // size check.
        this.highlightNews = news.get(0);
        highlightTitle.setText(highlightNews.getTitle());
        if (isAdded()) {
            Glide.with(this).load(highlightNews.getPicture()).thumbnail(0.1f).into(effectView);
        }

        // Shortens the shared list; the parameter passed to the adapter refers to the same object
        // as the field, so the grid never includes the headline.
        this.news.remove(0);
        adapter.setAll(news);
    }

    @Override
    public void onNewsFailed(String error) {
        layout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        this.error.setVisibility(View.VISIBLE);
        this.error.setText(getString(R.string.error));
    }

    @Override
    public void onClickItem(News item, View view, int position) {
        mNewsPresenter.newsDetail(getActivity(), item);
    }

    /**
     * One handler serves two views, and the id tells a headline tap from a retry tap.
     */
    @OnClick({R.id.highlightNews, R.id.error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.highlightNews:
                mNewsPresenter.newsDetail(getActivity(), highlightNews);
                break;

            // Returns to the loading state and requests again; the result arrives through
            // onNewsSuccess or onNewsFailed.
            case R.id.error:
                layout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);
                mNewsPresenter.getNews();
                break;
        }
    }

    public ArrayList<News> getNews() {
        return news;
    }

    /**
     * Replaces the cache; a non-empty list set before the view is created is drawn as cached data
     * instead of being fetched.
     */
    public void setNews(ArrayList<News> news) {
        this.news = news;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    public interface NewsListener {
        void setNews(ArrayList<News> news);
    }
}
