/*
 * Implements the app's screen navigation. Each routing method packs its arguments into a Bundle,
 * mostly under key constants of the target activity, and launches that screen from the given
 * Activity. The addNote overloads go through ActivityCompat and most other methods through the
 * three-argument startActivity helper. datasheet chooses between an external PDF viewer and the
 * in-app data sheet screen. The class has no fields, so calls share no state, and the public
 * helpers add launching without extras, finishing the caller, or clearing the task.
 */
package com.zaldelio.azcontent.data.routing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.entities.Team2;
import com.zaldelio.azcontent.ui.activities.AddNoteActivity;
import com.zaldelio.azcontent.ui.activities.CatalogDetailActivity;
import com.zaldelio.azcontent.ui.activities.DataSheetActivity;
import com.zaldelio.azcontent.ui.activities.MapDetailActivity;
import com.zaldelio.azcontent.ui.activities.MapDetailAlone;
import com.zaldelio.azcontent.ui.activities.NewsDetailActivity;
import com.zaldelio.azcontent.ui.activities.PayTvDescriptionActivity;
import com.zaldelio.azcontent.ui.activities.TeamDetailActivity;
import com.zaldelio.azcontent.ui.activities.VideoActivity;

public class AzContentRouting implements IBaseRouting {


    /**
     * Opens the note editor prefilled from a product, passed as a Parcelable.
     */
    @Override
    public void addNote(Activity activity, Product product) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AddNoteActivity.EXTRA, product);
        Intent intentAddNote = new Intent(activity, AddNoteActivity.class);
        intentAddNote.putExtras(bundle);
        // With null options this does the same as a plain activity.startActivity(intent).
        ActivityCompat.startActivity(activity, intentAddNote, null);
    }

    /**
     * Opens the note editor for an existing note, identified by its id.
     */
    @Override
    public void addNote(Activity activity, long noteId) {
        Bundle b = new Bundle();
        b.putLong(AddNoteActivity.ID_EXTRA, noteId);
        Intent intentAddNote = new Intent(activity, AddNoteActivity.class);
        intentAddNote.putExtras(b);
        ActivityCompat.startActivity(activity, intentAddNote, null);
    }

    @Override
    public void addNote(Activity activity) {
        // No extras are set, so AddNoteActivity receives neither EXTRA nor ID_EXTRA.
        Intent intentAddNote = new Intent(activity, AddNoteActivity.class);
        ActivityCompat.startActivity(activity, intentAddNote, null);
    }


    @Override
    public void newsDetail(Activity activity, News news) {
        Bundle b = new Bundle();
        b.putParcelable(NewsDetailActivity.NEWS_EXTRA, news);
        // The Parcelable is stored under the receiver's own key constant, so both sides use the
        // same name.
        this.startActivity(activity, NewsDetailActivity.class, b);
    }


    @Override
    public void catalogDetail(Activity activity, Product product) {

        Bundle b = new Bundle();
        b.putParcelable(CatalogDetailActivity.CATALOG_DETAIL_EXTRA, product);
        this.startActivity(activity, CatalogDetailActivity.class, b);
    }


    @Override
    public void video(Activity activity, String trailer, String trailerId) {

        Bundle b = new Bundle();
        // These literal keys have to match the names VideoActivity reads, since no shared constant
        // ties the two together.
        b.putString("trailer", trailer);
        b.putString("trailer_id", trailerId);
        this.startActivity(activity, VideoActivity.class, b);
    }


    /**
     * Links containing ".pdf" go to an external viewer; any other URL, or a PDF with no viewer
     * installed, opens in DataSheetActivity with the title resource titleId.
     */
    @Override
    public void datasheet(Activity activity, String url, int titleId) {
        try {
            // This is a case-sensitive substring test anywhere in the URL: a path ending in
            // sheet.pdf goes to the external viewer, but one ending in sheet.PDF does not. url
            // must be non-null, since a NullPointerException here is not caught below.
            if (url.contains(".pdf")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // Giving the MIME type means only apps that declare PDF support can match. If none
                // exists, ActivityNotFoundException is thrown.
                browserIntent.setDataAndType(Uri.parse(url), "application/pdf");
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(browserIntent);
            } else {

                // These are the same extras as in the fallback below: the string "url" and the int
                // resource id "title".
                Bundle b = new Bundle();
                b.putString("url", url);
                b.putInt("title", titleId);
                this.startActivity(activity, DataSheetActivity.class, b);

            }
        } catch (ActivityNotFoundException e) {
            // No external PDF viewer installed: show it in the in-app data sheet screen
            Bundle b = new Bundle();
            b.putString("url", url);
            b.putInt("title", titleId);
            this.startActivity(activity, DataSheetActivity.class, b);
        }
    }

    /**
     * Starts target with no extras and leaves the caller on the back stack.
     */
    public void startActivity(Activity activity, Class target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
    }

    public void startActivityTopClear(Context context, Class target) {
        Intent i = new Intent(context, target);
        // CLEAR_TASK takes effect only together with NEW_TASK. Combined, they empty the existing
        // task so target becomes its only activity, and NEW_TASK also lets a non-Activity Context
        // start it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public void startActivityFinish(Activity activity, Class target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
        // Finishing the caller removes it from the back stack, so pressing back from target does
        // not return to it.
        activity.finish();
    }

    public void startActivityFinish(Activity activity, Class target, Bundle b) {
        Intent intent = new Intent(activity, target);
        intent.putExtras(b);
        activity.startActivity(intent);
        activity.finish();
    }

    public void startActivity(Activity activity, Class target, Bundle b) {
        Intent intent = new Intent(activity, target);
        // Most routing methods use this helper; the Bundle's entries become the intent's extras.
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    @Override
    public void mapDetailAlone(Activity activity, String date, String image) {
        Bundle b = new Bundle();
        // Date and image are sent as two separate strings under MapDetailAlone's keys, instead of
        // a whole Map2 as in mapDetail.
        b.putString(MapDetailAlone.MAP_DATE, date);
        b.putString(MapDetailAlone.MAP_IMAGE, image);
        this.startActivity(activity, MapDetailAlone.class, b);
    }


    /**
     * Map2 is passed as Serializable, not as a Parcelable.
     */
    @Override
    public void mapDetail(Activity activity, Map2 map) {
        Bundle b = new Bundle();
        b.putSerializable(MapDetailActivity.MAP_EXTRA, map);
        this.startActivity(activity, MapDetailActivity.class, b);
    }

    @Override
    public void teamDetail(Activity activity, Team2 team) {
        Bundle b = new Bundle();
        // Team2 also travels as a Serializable, under TeamDetailActivity.TEAM.
        b.putSerializable(TeamDetailActivity.TEAM, team);
        this.startActivity(activity, TeamDetailActivity.class, b);
    }

    @Override
    public void payTvDescription(Activity activity, PayTv tv) {
        Bundle b = new Bundle();
        // PayTv is also passed with putSerializable, under the receiver's PAY_TV_DETAIL_EXTRA key.
        b.putSerializable(PayTvDescriptionActivity.PAY_TV_DETAIL_EXTRA, tv);
        this.startActivity(activity, PayTvDescriptionActivity.class, b);
    }
}
