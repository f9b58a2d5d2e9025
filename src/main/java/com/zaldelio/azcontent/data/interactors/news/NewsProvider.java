/*
 * Contract pair: Interactor starts the news fetch, and DataOutput receives the list of News items
 * or an error message.
 */
package com.zaldelio.azcontent.data.interactors.news;

import com.zaldelio.azcontent.data.entities.News;

import java.util.ArrayList;

public interface NewsProvider {

    interface Interactor {

        void getNews();

    }

    interface DataOutput{

        void onSuccess(ArrayList<News> newsList);

        void onFailed(String error);

    }

}
