/*
 * Contract pairing a request for one news item's detail with the output that receives the item or
 * an error message.
 */
package com.zaldelio.azcontent.data.interactors.news.detail;

import com.zaldelio.azcontent.data.entities.News;

public interface NewsDetailProvider {
    interface DataOutput {
        void onSuccess(News result);
        void onFailed(String error);
    }

    interface Interactor {
        void getNewsDetail(String id);
    }
}
