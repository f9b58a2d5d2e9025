/*
 * Loads news through a NewsInteractor that calls back into this presenter, and opens an item's
 * detail through the router. The interactor's onSuccess and onFailed are renamed on the way out to
 * the view's onNewsSuccess and onNewsFailed.
 */
package com.zaldelio.azcontent.data.sections.news;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.interactors.news.NewsInteractor;
import com.zaldelio.azcontent.data.interactors.news.NewsProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import java.util.ArrayList;

public class NewsPresenter implements NewsContract.ActionListener, NewsProvider.DataOutput {
    private NewsContract.View view;
    private NewsProvider.Interactor interactor;
    private IBaseRouting router;

    public NewsPresenter(NewsContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        interactor = new NewsInteractor(this);
    }

    @Override
    public void getNews() {
        interactor.getNews();
    }

    @Override
    public void onDestroy() {
        // Both result callbacks check for null, so replies that come in after this are ignored
        // instead of reaching a finished view.
        view = null;
    }

    @Override
    public void newsDetail(Activity activity, News news) {
        router.newsDetail(activity, news);
    }

    @Override
    public void onSuccess(ArrayList<News> data) {
        if (view != null) {
            view.onNewsSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (view != null) {
            view.onNewsFailed(msg);
        }
    }
}
