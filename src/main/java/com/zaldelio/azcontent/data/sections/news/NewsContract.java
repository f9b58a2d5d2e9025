/*
 * Pairs a news view, which receives the news list or a failure message, with actions to load news,
 * open one item and detach the view.
 */
package com.zaldelio.azcontent.data.sections.news;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.News;

import java.util.ArrayList;

public interface NewsContract {

    interface View {

        void onNewsSuccess(ArrayList<News> data);

        void onNewsFailed(String msg);
    }

    interface ActionListener {
        void getNews();

        void newsDetail(Activity activity, News news);

        void onDestroy();
    }
}
