/*
 * Fetches one news item by id through a news repository and relays the outcome to the data output
 * given at construction. The repository's success and failure callbacks are forwarded unchanged,
 * so the output receives exactly what the repository reports.
 */
package com.zaldelio.azcontent.data.interactors.news.detail;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.news.NewsRepositoryImpl;

public class NewsDetailInteractor implements NewsDetailProvider.Interactor {

    private NewsDetailProvider.DataOutput output;

    private NewsRepositoryImpl newsRepository;

    public NewsDetailInteractor(NewsDetailProvider.DataOutput output) {
        // The repository is created here rather than passed in, so each interactor owns its own
        // instance and the caller cannot substitute another.
        newsRepository = new NewsRepositoryImpl();

        this.output = output;
    }

    @Override
    public void getNewsDetail(String id) {
        newsRepository.getNewsDetail(id, new RepositoryListener<News>() {
            @Override
            public void onSuccess(News result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailed(error);
            }
        });
    }
}
