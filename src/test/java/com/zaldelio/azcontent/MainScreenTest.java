/*
 * Robolectric tests of MainActivity's drawer, home tiles, back handling, terms text, privacy page
 * and outside links. The before-hook resets Glide, starts ContentServer, sets up the activity and
 * waits for the drawer's news title, so every test begins with section titles loaded. The other
 * test classes also use click, which idles the main looper after the click; settle drives the
 * drawer's closing scroll, because no frames run under the test.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.ui.fragments.CatalogFragment;
import com.zaldelio.azcontent.ui.fragments.FindUsFragment;
import com.zaldelio.azcontent.ui.fragments.HomeFragment;
import com.zaldelio.azcontent.ui.fragments.MapFragment;
import com.zaldelio.azcontent.ui.fragments.NewsFragment;
import com.zaldelio.azcontent.ui.fragments.NoteFragment;
import com.zaldelio.azcontent.ui.fragments.PayTvFragment;
import com.zaldelio.azcontent.ui.fragments.PrivacyPoliciesFragment;
import com.zaldelio.azcontent.ui.fragments.TermsFragment;
import com.zaldelio.azcontent.util.CustomTypefaceSpan;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Kept so the recreate test can rebuild the activity; activity must be read again from it
     * afterwards.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        Wait.freshGlide();
        ContentServer.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TextView newsTitle = (TextView) activity.findViewById(R.id.newsTitle);
        Wait.until(() -> newsTitle.getText().length() > 0);
    }

    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // performClick runs the listener at once, but work posted to the main looper, such as
        // fragment transactions, runs only after idle().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer finish sliding: nothing draws here, so its scroll is driven by hand. */
    private void settle() {
        // Each step advances the clock 100 ms and scrolls the drawer once, so ten steps give one
        // second of simulated slide.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer().computeScroll();
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private int highlight(int navId) {
        // The nav item's background must be a ColorDrawable; a different drawable makes the cast
        // throw.
        return ((ColorDrawable) activity.findViewById(navId).getBackground()).getColor();
    }

    private DrawerLayout drawer() {
        return (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void everyDrawerEntryOpensItsSectionHighlightedAndTitled() {
        // Each row holds the drawer item id, the expected fragment class, the toolbar title and
        // the highlight color resource; pay TV and map share mapSection, and find us and notes
        // share notesSection.
        Object[][] entries = {
                {R.id.nav_news, NewsFragment.class, "NEWS", R.color.newsSection},
                {R.id.nav_catalog, CatalogFragment.class, "CATALOG", R.color.catalogSection},
                {R.id.nav_pay_tv, PayTvFragment.class, "PAY TV", R.color.mapSection},
                {R.id.nav_find_us, FindUsFragment.class, "FIND US", R.color.notesSection},
                {R.id.nav_notes, NoteFragment.class, "NOTES", R.color.notesSection},
                {R.id.nav_map, MapFragment.class, "MAP", R.color.mapSection},
                {R.id.nav_terms, TermsFragment.class, "TERMS AND CONDITIONS", R.color.homeSection},
        };
        for (Object[] entry : entries) {
            int id = (Integer) entry[0];
            // Opening without animation makes the drawer open at once, so the later closed check
            // proves the click closes it.
            drawer().openDrawer(GravityCompat.START, false);
            click(activity, id);
            settle();
            assertSame(entry[1], shown().getClass());
            assertEquals(entry[2], title());
            assertEquals(ContextCompat.getColor(activity, (Integer) entry[3]), highlight(id));
            // The home item's background color must stay 0, that is transparent, so only the
            // chosen entry is highlighted.
            assertEquals(0, highlight(R.id.nav_home));
            assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        }
        // Home is checked after the loop, and the logo must be visible there.
        click(activity, R.id.nav_home);
        assertSame(HomeFragment.class, shown().getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo).getVisibility());
    }

    @Test
    public void homeTileOpensItsSectionAndRecreateKeepsIt() {
        // The home tile with id notes opens the pay TV fragment, titled PAY TV, with nav_pay_tv
        // highlighted in the mapSection color.
        click(activity, R.id.notes);
        assertSame(PayTvFragment.class, shown().getClass());
        assertEquals("PAY TV", title());
        assertEquals(ContextCompat.getColor(activity, R.color.mapSection), highlight(R.id.nav_pay_tv));

        // The old screen's reply may come after it is gone; the new screen fills its tiles.
        controller.recreate();
        // recreate builds a new activity instance, so the old reference would point at the
        // destroyed one.
        activity = controller.get();
        ImageView tile = (ImageView) activity.findViewById(R.id.pay_tv_1_ImageView);
        // Waiting for the first pay TV tile of the new screen shows that the recreated fragment
        // loaded its data.
        Wait.until(() -> tile.getDrawable() != null);
        assertSame(PayTvFragment.class, shown().getClass());
        assertEquals(ContextCompat.getColor(activity, R.color.mapSection), highlight(R.id.nav_pay_tv));
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenCloses() {
        click(activity, R.id.map);
        assertSame(FindUsFragment.class, shown().getClass());
        drawer().openDrawer(GravityCompat.START, false);

        // The first back press only closes the drawer, and the section stays; settle lets the
        // close finish.
        activity.onBackPressed();
        settle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertSame(FindUsFragment.class, shown().getClass());

        // The second press returns to home instead of finishing, and idle lets the fragment swap
        // run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(HomeFragment.class, shown().getClass());
        assertFalse(activity.isFinishing());

        // From home, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsShowHeadingAndBodyInTwoFonts() {
        click(activity, R.id.nav_terms);
        TextView terms = (TextView) activity.findViewById(R.id.terms);
        Spanned text = (Spanned) terms.getText();
        assertTrue(text.toString().startsWith("Terms and conditions"));
        assertTrue(text.toString().contains("Notes are kept on this device only."));
        // Exactly two CustomTypefaceSpans must meet end to end, the first starting at 0 and the
        // second ending at the text length, so every character is in one of the two fonts.
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(text.getSpanEnd(spans[0]), text.getSpanStart(spans[1]));
        assertEquals(text.length(), text.getSpanEnd(spans[1]));
    }

    @Test
    public void privacyPoliciesLoadTheirPage() {
        click(activity, R.id.nav_privacy_policies);
        assertSame(PrivacyPoliciesFragment.class, shown().getClass());
        assertEquals("PRIVACY POLICIES", title());
        WebView webView = (WebView) activity.findViewById(R.id.privacy_policies_webview);
        // The shadow records the last URL given to the WebView to load.
        assertEquals("http://www.broadcaster.example/es/terminos", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void headerAndSocialIconsOpenTheirPages() {
        click(activity, R.id.logoHeader);
        // getNextStartedActivity takes the recorded intent off the list, so each check reads the
        // one started by the click just before it.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://broadcaster.example/", web.getDataString());

        click(activity, R.id.fb_content_social_media);
        assertEquals("https://www.facebook.com/ExampleContent/?locale2=es_LA#_=_", shadowOf(activity).getNextStartedActivity().getDataString());

        // With the app installed the link goes to it; without, to the browser.
        Intent twitter = new Intent(Intent.ACTION_VIEW).setPackage("com.twitter.android");
        // Registers an activity in the app package that resolves the VIEW intent for the pay TV
        // profile URL only when the intent names that package.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.twitter.android";
        app.activityInfo.name = "Twitter";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.twitter.com/ExamplePayTv/")).setPackage("com.twitter.android"), app);
        // With checkActivities on, starting an intent that no registered activity resolves throws,
        // so the fallback path really has to resolve.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The browser entry resolves the plain VIEW intent for the content profile, with no
        // package set.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.instagram.com/example_content/")), browser);

        click(activity, R.id.tw_pay_tv_social_media);
        // The pay TV link resolves in the app, so the started intent keeps the package.
        assertEquals("com.twitter.android", shadowOf(activity).getNextStartedActivity().getPackage());

        click(activity, R.id.ig_content_social_media);
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        // Nothing in the app package is registered for this URL, so the started intent carries no
        // package and goes to the browser entry.
        assertNull(fallback.getPackage());
        assertEquals("https://www.instagram.com/example_content/", fallback.getDataString());
    }
}
