/*
 * Robolectric tests of MainActivity's news and catalog screens against a local ContentServer. They
 * check the loaded content, the taps that start detail screens, and the error view whose tap
 * retries a failed request. Each test resets Glide, starts the server and builds a fresh
 * MainActivity. Server replies arrive off the main thread, so every check that depends on them
 * goes through Wait.until, which idles the main looper. Failure is switched on per endpoint path
 * with server.fail, and heal switches the three paths used here back off after every test,
 * including one that fails partway.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.AddNoteActivity;
import com.zaldelio.azcontent.ui.activities.CatalogDetailActivity;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.ui.activities.NewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsAndCatalogTest {

    /**
     * Set in start; heal and the failure tests use it to switch endpoint failures on and off.
     */
    private ContentServer server;
    private MainActivity main;

    @Before
    public void start() {
        Wait.freshGlide();
        server = ContentServer.start();
        // setup() drives the activity through create, start and resume, so the drawer can be
        // clicked at once.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void heal() {
        server.fail("news/get/all", false);
        server.fail("news/get/article", false);
        server.fail("productions/get/all", false);
    }

    /**
     * Casts the view to TextView, so an id that names another kind of view throws
     * ClassCastException, and an id absent from the layout throws NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden, and only the view's own flag
     * is read, not its parents'.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Starts the screen that the activity asked for, with the intent it used. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second follow on
        // the same activity sees the next start. If nothing was started it returns null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the captured intent keeps its extras, so the new screen reads
        // what the tapping screen put in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void newsShowHighlightAndGridAndOpenTheArticle() {
        MainScreenTest.click(main, R.id.nav_news);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.newsRecyclerView);
        // News arrive asynchronously, so the highlight and the grid are checked only after the
        // grid has children.
        Wait.until(() -> grid.getChildCount() > 0);
        assertEquals("Harbour Lights renewed for a second season", text(main, R.id.highlight_title));
        // The highlighted article sits outside the grid, and the grid's adapter holds four items.
        assertEquals(4, grid.getAdapter().getItemCount());

        // The second grid child carries news id 3, so grid position and news id differ. Reading
        // the intent here also consumes it, so follow below sees the highlight's intent.
        grid.getChildAt(1).performClick();
        News picked = shadowOf(main).getNextStartedActivity().getParcelableExtra("news");
        assertEquals("3", picked.getId());

        MainScreenTest.click(main, R.id.highlightNews);
        NewsDetailActivity detail = follow(main, NewsDetailActivity.class);
        // The article body is fetched after the detail screen opens, so the test waits for it
        // before comparing.
        Wait.until(() -> text(detail, R.id.article).length() > 0);
        assertEquals("Harbour Lights renewed for a second season", text(detail, R.id.title));
        assertTrue(text(detail, R.id.article).startsWith("Harbour Lights returns next spring with 24 new episodes."));
    }

    @Test
    public void newsListFailureShowsErrorAndTapRetries() {
        // Failure is on before the news screen opens, so the very first list request fails.
        server.fail("news/get/all", true);
        MainScreenTest.click(main, R.id.nav_news);
        Wait.until(() -> shown(main, R.id.error));
        assertEquals(main.getString(R.string.error), text(main, R.id.error));

        server.fail("news/get/all", false);
        // Tapping the error view retries; waiting for R.id.layout shows that the content replaced
        // the error.
        MainScreenTest.click(main, R.id.error);
        Wait.until(() -> shown(main, R.id.layout));
        assertEquals("Harbour Lights renewed for a second season", text(main, R.id.highlight_title));
    }

    @Test
    public void articleFailureShowsErrorAndTapRetries() {
        // Only the article endpoint fails, so the list still loads and the highlight can be
        // tapped.
        server.fail("news/get/article", true);
        MainScreenTest.click(main, R.id.nav_news);
        Wait.until(() -> shown(main, R.id.layout));
        MainScreenTest.click(main, R.id.highlightNews);
        NewsDetailActivity detail = follow(main, NewsDetailActivity.class);
        Wait.until(() -> shown(detail, R.id.error));
        // The article text stays empty while the error is shown.
        assertEquals("", text(detail, R.id.article));

        server.fail("news/get/article", false);
        MainScreenTest.click(detail, R.id.error);
        Wait.until(() -> text(detail, R.id.article).length() > 0);
    }

    @Test
    public void catalogShowsMarketsWithProductsAndOpensAProductToNote() {
        MainScreenTest.click(main, R.id.nav_catalog);
        RecyclerView catalogs = (RecyclerView) main.findViewById(R.id.catalogRecyclerView);
        Wait.until(() -> catalogs.getChildCount() > 0);
        // Row 0 is the drama market; each market row nests its own RecyclerView of products.
        View drama = catalogs.getChildAt(0);
        assertEquals("DRAMA SERIES", ((TextView) drama.findViewById(R.id.catalogTitle)).getText().toString());
        RecyclerView products = (RecyclerView) drama.findViewById(R.id.productRecyclerView);
        assertEquals(4, products.getAdapter().getItemCount());
        // A product with chapters shows them; one without shows its genre.
        View first = products.getChildAt(0);
        assertEquals("Harbour Lights", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("24 chapters", ((TextView) first.findViewById(R.id.seasons)).getText().toString());
        RecyclerView entertainment = (RecyclerView) catalogs.getChildAt(1).findViewById(R.id.productRecyclerView);
        assertEquals("Comedy", ((TextView) entertainment.getChildAt(1).findViewById(R.id.seasons)).getText().toString());

        first.performClick();
        CatalogDetailActivity detail = follow(main, CatalogDetailActivity.class);
        assertEquals("Harbour Lights", text(detail, R.id.title));
        // The detail screen shows the same chapter text as the row that opened it.
        assertEquals("24 chapters", text(detail, R.id.seasons));

        MainScreenTest.click(detail, R.id.addNote);
        Intent addNote = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), addNote.getComponent().getClassName());
        // The note screen gets the Product under AddNoteActivity.EXTRA; p1 is the id of the first
        // drama product in the server data.
        assertEquals("p1", addNote.<Product>getParcelableExtra(AddNoteActivity.EXTRA).getId());
    }

    @Test
    public void catalogFailureShowsErrorAndTapRetries() {
        server.fail("productions/get/all", true);
        MainScreenTest.click(main, R.id.nav_catalog);
        Wait.until(() -> shown(main, R.id.error));

        server.fail("productions/get/all", false);
        MainScreenTest.click(main, R.id.error);
        Wait.until(() -> shown(main, R.id.catalogRecyclerView));
        RecyclerView catalogs = (RecyclerView) main.findViewById(R.id.catalogRecyclerView);
        // After the retry the catalog holds all three markets.
        assertEquals(3, catalogs.getAdapter().getItemCount());
    }

    @Test
    public void homeCatalogTileShowsTheCatalogsAlreadyLoaded() {
        MainScreenTest.click(main, R.id.nav_catalog);
        Wait.until(() -> shown(main, R.id.catalogRecyclerView));
        MainScreenTest.click(main, R.id.nav_home);

        // The catalog already loaded once, so the endpoint now fails in order to test whether the
        // home tile depends on a new request.
        server.fail("productions/get/all", true);
        MainScreenTest.click(main, R.id.catalog);
        // Either view ends the wait, so a failed reload reaches the assertion below and fails it
        // rather than timing out.
        Wait.until(() -> shown(main, R.id.catalogRecyclerView) || shown(main, R.id.error));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.catalogRecyclerView)).getAdapter().getItemCount());
    }
}
