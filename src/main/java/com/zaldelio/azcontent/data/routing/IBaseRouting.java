/*
 * Declares the navigation operations screens call to open other screens. Each takes the calling
 * Activity plus the data to hand over, and AzContentRouting implements every one of them.
 */
package com.zaldelio.azcontent.data.routing;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.entities.Team2;

public interface IBaseRouting {
    void addNote(Activity activity, Product product);

    void addNote(Activity activity, long id);

    void addNote(Activity activity);

    void newsDetail(Activity activity, News news);

    void catalogDetail(Activity activity, Product product);

    /**
     * trailer and trailer_id are passed as two separate strings, and the implementation stores
     * them under keys with those same names.
     */
    void video(Activity activity, String trailer, String trailer_id);

    /**
     * titleId is forwarded as the int "title" extra for the data sheet screen.
     */
    void datasheet(Activity activity, String url, int titleId);

    void mapDetail(Activity activity, Map2 map);

    void mapDetailAlone(Activity activity, String date, String image);

    void teamDetail(Activity activity, Team2 team);

    void payTvDescription(Activity activity, PayTv tv);
}
