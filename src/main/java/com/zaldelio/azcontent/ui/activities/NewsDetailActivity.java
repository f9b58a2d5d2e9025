/*
 * Shows the passed news item at once, then asks NewsDetailInteractor for the full item by id. This
 * activity is the interactor's DataOutput, so the answer returns through onSuccess or onFailed.
 * Success hides the progress bar, redraws from the fresh values and renders the article HTML.
 * Failure shows the error text, and a tap on it repeats the request for the same id.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.interactors.news.detail.NewsDetailInteractor;
import com.zaldelio.azcontent.data.interactors.news.detail.NewsDetailProvider;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;

/**
 * Shows a news item and loads its article by id; when the article fails the error text shows,
 * and a tap on it loads again.
 */
public class NewsDetailActivity extends AppCompatActivity implements NewsDetailProvider.DataOutput {

    public static final String NEWS_EXTRA = "news";

    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(R.id.article)
    CustomTextView article;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.error)
    CustomTextView error;

    private News news;

    private NewsDetailProvider.Interactor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        news = getIntent().getParcelableExtra(NEWS_EXTRA);
        // Drawing from the parcel first keeps the screen from being empty while the request runs.
        showNews(news);

        // Created once and reused by each retry in onClick.
        interactor = new NewsDetailInteractor(this);
        interactor.getNewsDetail(news.getId());
    }

    private void showNews(News news) {
        title.setText(news.getTitle());
        Glide.with(this).load(news.getPicture()).into(picture);
    }

    @Override
    public void onSuccess(News result) {
        // A reply after the user has left must not start an image load on a finished screen.
        if (isFinishing()) return;
        progressBar.setVisibility(View.GONE);
        showNews(result);
        // The article arrives as HTML and goes through AppUtil.getHtmlString before being set.
        article.setText(AppUtil.getHtmlString(result.getArticle()));
    }

    @Override
    public void onFailed(String message) {
        // message is not shown; the layout's own error text is made visible instead.
        progressBar.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.error)
    public void onClick() {
        // The error is hidden and the progress bar shown before the new request, so the screen
        // matches the request in flight.
        error.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Retries with the id from the original extra, not from any earlier result.
        interactor.getNewsDetail(news.getId());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
