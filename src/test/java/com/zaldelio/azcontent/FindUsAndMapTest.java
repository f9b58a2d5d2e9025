/*
 * Tests the find-us, sales team and map screens of MainActivity under Robolectric against a local
 * ContentServer. Before each test Glide is reset, the server is started and the activity is set
 * up; the tests then click through screens and poll with Wait.until for drawn images, shown views
 * or filled lists. server.fail turns error replies on for one endpoint path, and the after-hook
 * turns all three used here back off, so a failed assertion cannot carry errors into the next
 * test.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.team.TeamRepositoryImpl;
import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.ui.activities.MapDetailActivity;
import com.zaldelio.azcontent.ui.activities.MapDetailAlone;
import com.zaldelio.azcontent.ui.activities.TeamDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindUsAndMapTest {

    private ContentServer server;
    private MainActivity main;

    @Before
    public void start() {
        Wait.freshGlide();
        server = ContentServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void heal() {
        server.fail("team/get/all", false);
        server.fail("map/get/all", false);
        server.fail("team/get/person", false);
    }

    /**
     * Stops at the first listed ImageView whose drawable is still null, returns true only when
     * every id has an image, and returns true at once for no ids; each id must name an ImageView
     * or the cast throws.
     */
    private static boolean drawn(Activity activity, int... ids) {
        for (int id : ids) {
            if (((ImageView) activity.findViewById(id)).getDrawable() == null) return false;
        }
        return true;
    }

    private void openFindUs() {
        MainScreenTest.click(main, R.id.nav_find_us);
        // The find-us screen counts as loaded only once all four tile images are set, before any
        // tile is clicked.
        Wait.until(() -> drawn(main, R.id.contentMarketImageView, R.id.payTvMarketsImageView,
                R.id.contentSalesTeamImageView, R.id.payTvSalesTeamImageView));
    }

    @Test
    public void marketTileShowsSixMapsAndAMapAlone() {
        openFindUs();
        assertEquals("CONTENT MARKETS", NewsAndCatalogTest.text(main, R.id.contentMarketLabel));
        assertEquals("PAY TV MARKETS", NewsAndCatalogTest.text(main, R.id.payTvMarketsLabel));
        assertEquals("CONTENT SALES TEAM", NewsAndCatalogTest.text(main, R.id.contentSalesTeamLabel));
        assertEquals("PAY TV SALES TEAM", NewsAndCatalogTest.text(main, R.id.payTvSalesTeamLabel));

        MainScreenTest.click(main, R.id.content_market);
        MapDetailActivity maps = NewsAndCatalogTest.follow(main, MapDetailActivity.class);
        // The markets screen counts as ready once all six map images have drawables.
        Wait.until(() -> drawn(maps, R.id.mipcomImageView, R.id.napteEuropeImageView, R.id.laImageView,
                R.id.mipcom2ImageView, R.id.napteEurope2ImageView, R.id.la2ImageView));

        MainScreenTest.click(maps, R.id.mipcom);
        MapDetailAlone map = NewsAndCatalogTest.follow(maps, MapDetailAlone.class);
        // The date text is checked without waiting, while the single map image is polled for.
        assertEquals("Valcorta, April 8-11", NewsAndCatalogTest.text(map, R.id.date_map));
        Wait.until(() -> drawn(map, R.id.map_image));
    }

    @Test
    public void salesTeamListsPeopleInTwoColumnsAndMailsThem() {
        openFindUs();
        MainScreenTest.click(main, R.id.content_sales_team);
        TeamDetailActivity team = NewsAndCatalogTest.follow(main, TeamDetailActivity.class);
        assertEquals("CONTENT SALES TEAM", NewsAndCatalogTest.text(team, R.id.title));
        RecyclerView people = (RecyclerView) team.findViewById(R.id.teamRecyclerView);
        // A laid-out row means the team reply has arrived; the adapter must then hold 5 people in
        // a 2-column grid, and the name checked is the first name view found.
        Wait.until(() -> people.getChildCount() > 0);
        assertEquals(5, people.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) people.getLayoutManager()).getSpanCount());
        assertEquals("Lucia Ferrand", NewsAndCatalogTest.text(team, R.id.name));

        // Tapping the first person must start an ACTION_SENDTO intent whose data is a mailto URI
        // with that person's address.
        people.getChildAt(0).performClick();
        Intent mail = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:lucia.ferrand@example.com", mail.getDataString());
    }

    @Test
    public void teamFailureShowsErrorAndTapRetries() {
        openFindUs();
        // Failure is turned on only after the find-us screen has loaded, so only the team request
        // fails.
        server.fail("team/get/all", true);
        MainScreenTest.click(main, R.id.pay_tv_sales_team);
        TeamDetailActivity team = NewsAndCatalogTest.follow(main, TeamDetailActivity.class);
        Wait.until(() -> NewsAndCatalogTest.shown(team, R.id.error));

        server.fail("team/get/all", false);
        // With the endpoint working again, tapping the error view must reload and show all 5
        // people.
        MainScreenTest.click(team, R.id.error);
        Wait.until(() -> NewsAndCatalogTest.shown(team, R.id.teamRecyclerView));
        assertEquals(5, ((RecyclerView) team.findViewById(R.id.teamRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void findUsFailureShowsErrorAndTapRetries() {
        // Turned on before navigating, so the find-us screen's own request fails.
        server.fail("map/get/all", true);
        MainScreenTest.click(main, R.id.nav_find_us);
        Wait.until(() -> NewsAndCatalogTest.shown(main, R.id.error));

        server.fail("map/get/all", false);
        MainScreenTest.click(main, R.id.error);
        Wait.until(() -> drawn(main, R.id.contentMarketImageView, R.id.payTvMarketsImageView,
                R.id.contentSalesTeamImageView, R.id.payTvSalesTeamImageView));
        assertEquals("CONTENT SALES TEAM", NewsAndCatalogTest.text(main, R.id.contentSalesTeamLabel));
    }

    @Test
    public void personDetailComesFromTheTeamAndAFailureIsReported() {
        List<String> heard = new ArrayList<>();
        RepositoryListener<Person> listener = new RepositoryListener<Person>() {
            @Override
            public void onSuccess(Person person) {
                heard.add(person.getName());
            }

            @Override
            public void onFailed(String error) {
                heard.add("failed");
            }
        };
        // The repository is called directly, with no screen; each wait counts callbacks, so the
        // first entry belongs to the first call and the second to the call made while failing.
        new TeamRepositoryImpl().getPersonDetail("2", listener);
        Wait.until(() -> heard.size() == 1);
        assertEquals("Tomas Quiroga", heard.get(0));

        server.fail("team/get/person", true);
        new TeamRepositoryImpl().getPersonDetail("2", listener);
        Wait.until(() -> heard.size() == 2);
        assertEquals("failed", heard.get(1));
    }

    @Test
    public void mapShowsTitleSubtitleAndZoomableMap() {
        MainScreenTest.click(main, R.id.nav_map);
        Wait.until(() -> NewsAndCatalogTest.shown(main, R.id.mapLayout));
        assertEquals("WHERE TO FIND US", NewsAndCatalogTest.text(main, R.id.title));
        assertEquals("Our teams at markets around the world", NewsAndCatalogTest.text(main, R.id.subTitle));
        // Checked without polling: the map image must already be set once mapLayout is shown.
        assertTrue(drawn(main, R.id.map));
    }

    @Test
    public void mapFailureShowsErrorAndTapRetries() {
        server.fail("map/get/all", true);
        MainScreenTest.click(main, R.id.nav_map);
        // The error view replaces the map screen; after healing, tapping it must bring mapLayout
        // back.
        Wait.until(() -> NewsAndCatalogTest.shown(main, R.id.error));

        server.fail("map/get/all", false);
        MainScreenTest.click(main, R.id.error);
        Wait.until(() -> NewsAndCatalogTest.shown(main, R.id.mapLayout));
    }
}
