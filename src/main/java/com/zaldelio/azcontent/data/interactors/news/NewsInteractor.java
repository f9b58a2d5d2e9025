/*
 * Relays the news list or the error text from the Retrofit-backed repository to the output given
 * at construction, unchanged.
 */
package com.zaldelio.azcontent.data.interactors.news;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.news.NewsRepositoryImpl;

import java.util.ArrayList;

public class NewsInteractor implements NewsProvider.Interactor {

    /**
     * Each interactor builds its own repository, so two instances share no repository state.
     */
    private NewsRepositoryImpl newsRepository = new NewsRepositoryImpl();
    private NewsProvider.DataOutput output;

    public NewsInteractor(NewsProvider.DataOutput output){
        this.output = output;
    }

    /**
     * Every call starts a fresh request. The output must be non-null when a callback arrives, or
     * forwarding throws.
     */
    public void getNews(){

        newsRepository.getNews(new RepositoryListener<ArrayList<News>>() {
            @Override
            public void onSuccess(ArrayList<News> news) {
                output.onSuccess(news);
            }

            @Override
            public void onFailed(String result) {
                output.onFailed(result);
            }
        });
    }

}
