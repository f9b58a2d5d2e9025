/*
 * Robolectric tests of the pay TV section. A tile opens PayTvDescriptionActivity, whose trailer,
 * data sheet and grid links lead to VideoActivity, an external PDF viewer, or the in-app
 * DataSheetActivity. describe takes MainActivity to a chosen tile's description, and the tests
 * then check intents and WebView URLs against the server root kept in base.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.DataSheetActivity;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.ui.activities.PayTvDescriptionActivity;
import com.zaldelio.azcontent.ui.activities.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTvTest {

    private String base;

    @Before
    public void start() {
        Wait.freshGlide();
        base = ContentServer.start().url();
    }

    /** Opens pay TV from the drawer and the description of tile n (1 to 6). */
    private PayTvDescriptionActivity describe(int tile) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.click(main, R.id.nav_pay_tv);
        // Tile images load from the server; the wait lasts until all six have a drawable before
        // any tile is tapped.
        int[] images = {R.id.pay_tv_1_ImageView, R.id.pay_tv_2_ImageView, R.id.pay_tv_3_ImageView,
                R.id.pay_tv_4_ImageView, R.id.pay_tv_5_ImageView, R.id.pay_tv_6_ImageView};
        Wait.until(() -> {
            for (int id : images) {
                if (((ImageView) main.findViewById(id)).getDrawable() == null) return false;
            }
            return true;
        });
        int[] tiles = {R.id.pay_tv_1, R.id.pay_tv_2, R.id.pay_tv_3, R.id.pay_tv_4, R.id.pay_tv_5, R.id.pay_tv_6};
        // tile counts from 1, so 3 maps to R.id.pay_tv_3, and a value outside 1 to 6 throws
        // ArrayIndexOutOfBoundsException.
        MainScreenTest.click(main, tiles[tile - 1]);
        return NewsAndCatalogTest.follow(main, PayTvDescriptionActivity.class);
    }

    @Test
    public void tileOpensTheChannelDescription() {
        PayTvDescriptionActivity detail = describe(3);
        assertEquals("Meridian Movies", NewsAndCatalogTest.text(detail, R.id.name));
        for (int id : new int[] {R.id.description, R.id.target, R.id.coverage, R.id.shows}) {
            assertTrue(NewsAndCatalogTest.text(detail, id).length() > 0);
        }
        // The channel picture loads asynchronously, so the test waits for it instead of asserting
        // at once.
        Wait.until(() -> ((ImageView) detail.findViewById(R.id.picture)).getDrawable() != null);
    }

    @Test
    public void trailerPlaysInTheVideoScreen() {
        PayTvDescriptionActivity detail = describe(2);
        MainScreenTest.click(detail, R.id.trailer);
        // peek leaves the intent queued, so follow below can still consume it.
        Intent video = shadowOf(detail).peekNextStartedActivity();
        assertEquals("tr02", video.getStringExtra("trailer_id"));
        VideoActivity screen = NewsAndCatalogTest.follow(detail, VideoActivity.class);
        WebView webView = (WebView) screen.findViewById(R.id.webView);
        assertEquals(base + "videos/tr02.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pdfDataSheetOpensAPdfViewer() {
        PayTvDescriptionActivity detail = describe(1);
        MainScreenTest.click(detail, R.id.dataSheet);
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // Activity checking is off here, so the PDF view intent is captured as it was sent.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(base + "docs/novelas_sheet.pdf", viewer.getDataString());
    }

    @Test
    public void pdfDataSheetWithoutAViewerOpensInTheApp() {
        PayTvDescriptionActivity detail = describe(5);
        // checkActivities(true) makes starting an intent that no activity can handle throw. No PDF
        // viewer is registered, so the screen is expected to fall back to DataSheetActivity.
        shadowOf(detail.getApplication()).checkActivities(true);
        MainScreenTest.click(detail, R.id.dataSheet);
        DataSheetActivity sheet = NewsAndCatalogTest.follow(detail, DataSheetActivity.class);
        assertEquals("Data sheet", sheet.getTitle().toString());
        WebView webView = (WebView) sheet.findViewById(R.id.webView);
        assertEquals(base + "docs/ritmo_sheet.pdf", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void otherLinkOpensInTheAppTitled() {
        PayTvDescriptionActivity detail = describe(4);
        // A link that is not a PDF goes straight to DataSheetActivity, titled Shows grid.
        MainScreenTest.click(detail, R.id.gridShows);
        DataSheetActivity grid = NewsAndCatalogTest.follow(detail, DataSheetActivity.class);
        assertEquals("Shows grid", grid.getTitle().toString());
        assertEquals(base + "docs/tierra_grid.html", shadowOf((WebView) grid.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
