/*
 * setTitles writes each section's title into a private preferences file under its section key, and
 * the four title getters read it back under fixed keys; the color and HTML helpers stand on their
 * own.
 */
package com.zaldelio.azcontent.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;

import com.zaldelio.azcontent.data.entities.Section;

import java.util.ArrayList;

/**
 * Small helpers shared by the screens. Section titles from the server are kept per section key,
 * so the toolbar can show them in any section; a title not loaded yet is empty.
 */
public class AppUtil {

    private static final String TITLES = "section_titles";

    public static int getColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    public static void setTitles(Context context, ArrayList<Section> sections) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TITLES, Context.MODE_PRIVATE).edit();
        // A key that is written again replaces the old title, and sections absent from the list
        // keep whatever was stored before.
        for (Section section : sections) {
            editor.putString(section.getSection(), section.getDetails().getTitle());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after already sees the new title.
        editor.apply();
    }

    public static String getNewsTitle(Context context) {
        return getTitle(context, "news");
    }

    public static String getCatalogTitle(Context context) {
        // The catalog title is read under the key content, so it shows only if the server sends
        // that section key.
        return getTitle(context, "content");
    }

    public static String getMapTitle(Context context) {
        return getTitle(context, "map");
    }

    public static String getNotesTitle(Context context) {
        return getTitle(context, "notes");
    }

    private static String getTitle(Context context, String section) {
        return context.getSharedPreferences(TITLES, Context.MODE_PRIVATE).getString(section, "");
    }

    @SuppressWarnings("deprecation")
    public static Spanned getHtmlString(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
