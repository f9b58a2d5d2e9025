/*
 * Runs the app's main screen: a navigation drawer beside a single content container whose screen
 * is swapped by fragment transactions. Drawer rows, options picked on the home screen and the back
 * key all lead to the same steps: replace the content in fragment_layout, set or hide the toolbar
 * title and highlight one drawer row. The presenter built in onCreate calls back through the
 * MainContract.View setters to fill drawer titles and cached lists. The id of the current drawer
 * row is kept in `fragment`, written to the saved state and read back in onCreate, so a recreated
 * activity reopens the same section. Push broadcasts are shown as toasts only between onResume and
 * onPause.
 */
package com.zaldelio.azcontent.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.home.MainContract;
import com.zaldelio.azcontent.data.sections.home.MainPresenter;
import com.zaldelio.azcontent.ui.fragments.CatalogFragment;
import com.zaldelio.azcontent.ui.fragments.FindUsFragment;
import com.zaldelio.azcontent.ui.fragments.HomeFragment;
import com.zaldelio.azcontent.ui.fragments.MapFragment;
import com.zaldelio.azcontent.ui.fragments.NewsFragment;
import com.zaldelio.azcontent.ui.fragments.NoteFragment;
import com.zaldelio.azcontent.ui.fragments.PayTvFragment;
import com.zaldelio.azcontent.ui.fragments.PrivacyPoliciesFragment;
import com.zaldelio.azcontent.ui.fragments.TeamFragment;
import com.zaldelio.azcontent.ui.fragments.TermsFragment;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.AppUtil;
import com.zaldelio.azcontent.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        MainContract.View, HomeFragment.HomeListener, TeamFragment.TeamListener,
        NewsFragment.NewsListener, CatalogFragment.CatalogListener {
    /**
     * Tags under which each screen is added and later looked up with findFragmentByTag. Tags
     * compare case-sensitively, so NOTES and PAY_TV are distinct tags even though their text
     * differs only in case.
     */
    private static final String HOME = "Home";
    private static final String NOTES = "PayTV";
    private static final String FIND_US = "FindUs";
    private static final String TERMS = "Terms";
    private static final String NEWS = "News";
    private static final String CATALOG = "Catalog";
    private static final String PAY_TV = "PayTv";
    private static final String PRIVACY_POLICIES = "PrivacyPolicies";
    private static final String MAP = "Map";

    /**
     * ButterKnife fills every bound view during ButterKnife.bind in onCreate, so each stays null
     * until then and no method that touches them may run earlier.
     */
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.fragment_layout) FrameLayout fragmentLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.newsTitle) CustomTextView newsTitle;

    @BindView(R.id.catalogTitle) CustomTextView catalogTitle;
    @BindView(R.id.paytvTitle) CustomTextView payTvTitle;
    @BindView(R.id.findUsTitle) CustomTextView findUsTitle;

    /**
     * The six social icons, three per brand, are all handled by onClick(View), which opens the
     * matching external page.
     */
    @BindView(R.id.fb_content_social_media) ImageView fbContentSM;
    @BindView(R.id.tw_content_social_media) ImageView twContentSM;
    @BindView(R.id.ig_content_social_media) ImageView igContentSM;

    @BindView(R.id.fb_pay_tv_social_media) ImageView fbPayTvSM;
    @BindView(R.id.tw_pay_tv_social_media) ImageView twPayTvSM;
    @BindView(R.id.ig_pay_tv_social_media) ImageView igPayTvSM;

    /**
     * The drawer rows are plain RelativeLayouts wired through onClick(View), not menu items, which
     * is why onNavigationItemSelected does no work.
     */
    @BindView(R.id.nav_view) NavigationView navView;
    @BindView(R.id.nav_home) RelativeLayout navHome;
    @BindView(R.id.nav_news) RelativeLayout navNews;
    @BindView(R.id.nav_catalog) RelativeLayout navCatalog;
    @BindView(R.id.nav_pay_tv) RelativeLayout navPayTv;
    @BindView(R.id.nav_find_us) RelativeLayout navFindUs;
    @BindView(R.id.nav_notes) RelativeLayout navNotes;
    @BindView(R.id.nav_map) RelativeLayout navMap;
    @BindView(R.id.nav_terms) RelativeLayout navTerms;
    @BindView(R.id.nav_privacy_policies) RelativeLayout navPrivacyPolicies;
    private FragmentManager fragmentManager;

    /**
     * Bundle key under which the current drawer row id survives recreation.
     */
    private static final String FRAGMENT_ID = "id";
    /**
     * Created in onCreate with this activity as its view and released in onDestroy; between those
     * calls it may call back any of the MainContract.View setters.
     */
    MainContract.ActionListener mMainPresenter;
    /**
     * The presenter setters replace these lists as whole references. mCatalogs reaches a
     * CatalogFragment only at the moment a new one is created, so a list set after that is not
     * passed on by this class.
     */
    private ArrayList<Person> team = new ArrayList<>();
    private ArrayList<Catalog> mCatalogs = new ArrayList<>();
    private ArrayList<News> news = new ArrayList<>();

    /**
     * Filled by setMenuTitle from the presenter's sections; each stays null until a section with
     * its key arrives.
     */
    private Section newsSection;
    private Section contentSection;
    private Section notesSection;
    private Section mapSection;

    /**
     * Loaded once in onCreate before the first setFragment call, because every title span built in
     * setFragment and onClickOption uses it.
     */
    private Typeface fontMedium;

    /**
     * Drawer row id of the screen on show, or 0 when none has been chosen yet, in which case
     * onCreate opens home. Example: after the user opens the catalog this holds R.id.nav_catalog.
     */
    int fragment = 0;

    /**
     * Shows a push message that arrives while this screen is in front.
     */
    private BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        // Reads the "message" extra from a "pushNotification" broadcast; it receives only while
        // registered, which is from onResume to onPause.
        @Override public void onReceive(Context context, Intent intent) {
            Toast.makeText(MainActivity.this, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The order of steps matters: bind before setSupportActionBar needs the toolbar field, and the
     * font and fragmentManager must exist before setFragment runs at the end.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        fontMedium = Typeface.createFromAsset(getAssets(),"fonts/Gotham-Medium.otf");

        // The presenter gets this activity as its view, so its callbacks land on setMenuTitle,
        // setTeam, setCatalog and setNews.
        mMainPresenter = new MainPresenter(this, new AzContentRouting());
        fragmentManager = getSupportFragmentManager();

        // The toggle links the toolbar's drawer icon to the drawer; syncState makes the icon match
        // whether the drawer is open right now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        // On recreation the saved row id replaces the 0 default. Example: rotating while on news
        // saves R.id.nav_news, so setFragment(R.id.nav_news) runs and reuses the news fragment the
        // manager restored under its tag.
        if (savedInstanceState != null) {
            fragment = savedInstanceState.getInt(FRAGMENT_ID);
        }
        if (fragment == 0) setFragment(R.id.nav_home);
        else setFragment(fragment);

    }

    /**
     * Registered here and unregistered in onPause, so a push toast appears only while this screen
     * is in front.
     */
    @Override protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onPause();
    }

    @Override protected void onDestroy() {
        // The presenter is released before super.onDestroy while the activity it refers to is
        // still intact.
        mMainPresenter.destroy();
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer. With the drawer shut, back on home finishes the activity,
     * back on any other screen returns to home, and back with no fragment falls to the default.
     */
    @Override public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // getLastFragment skips Glide's helper fragments, which the manager also lists, so the
            // check sees the content screen.
            Fragment fragment = getLastFragment();
            if (fragment != null) {
                if (fragment instanceof HomeFragment) {
                    finish();
                } else {
                    setFragment(R.id.nav_home);
                }
            } else
                super.onBackPressed();
        }
    }

    /**
     * Returns true without acting, since drawer choices arrive through the row views in
     * onClick(View).
     */
    @Override public boolean onNavigationItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Resets the drawer item backgrounds before one item is highlighted.
     */
    public void setBackgroundTransparent() {
        // All nine rows are cleared, so a newly added drawer row must be added here or its
        // highlight stays after another screen is opened.
        navHome.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navNews.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navCatalog.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navPayTv.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navFindUs.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navNotes.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navMap.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navTerms.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
        navPrivacyPolicies.setBackgroundColor(AppUtil.getColor(this, android.R.color.transparent));
    }

    /**
     * The id is recorded first, so save and restore follow it. Every branch replaces the
     * container's content, hides the logo (home shows it), sets the toolbar title and highlights
     * one row. An id matching no branch leaves every row cleared and the content unchanged.
     */
    public void setFragment(int id) {
        fragment = id;
        setBackgroundTransparent();
        if (id == R.id.nav_home) {
            // Home is built fresh through newInstance(this) each time, with no tag lookup, so
            // nothing from an earlier home screen is reused.
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, HomeFragment.newInstance(this), HOME).commit();
            logo.setVisibility(View.VISIBLE);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            navHome.setBackgroundColor(AppUtil.getColor(this, R.color.homeSection));
        } else if (id == R.id.nav_news) {
            // An existing news fragment under the NEWS tag, such as one restored after rotation,
            // is reused instead of rebuilt.
            NewsFragment newsFragment = (NewsFragment) fragmentManager.findFragmentByTag(NEWS);
            if (newsFragment == null) newsFragment = new NewsFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, newsFragment, NEWS).commit();
            logo.setVisibility(View.GONE);
            // The span covers the whole title from 0 to its length with the medium font. Example:
            // a title of 4 characters gets a span over 0..4. EXCLUSIVE_EXCLUSIVE keeps text later
            // added at either end unstyled.
            SpannableString s = new SpannableString(AppUtil.getNewsTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navNews.setBackgroundColor(AppUtil.getColor(this, R.color.newsSection));
        } else if (id == R.id.nav_catalog) {
            // Only a newly created catalog fragment is given mCatalogs; one found by tag keeps the
            // list it already had.
            CatalogFragment catalogFragment = (CatalogFragment) fragmentManager.findFragmentByTag(CATALOG);
            if (catalogFragment == null) {
                catalogFragment = new CatalogFragment();
                catalogFragment.setCatalogs(mCatalogs);
            }
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, catalogFragment, CATALOG).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getCatalogTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navCatalog.setBackgroundColor(AppUtil.getColor(this, R.color.catalogSection));
        } else if (id == R.id.nav_pay_tv) {
            PayTvFragment payTvFragment = (PayTvFragment) fragmentManager.findFragmentByTag(PAY_TV);
            if (payTvFragment == null) payTvFragment = new PayTvFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, payTvFragment, PAY_TV).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getMapTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The title here is the literal text, set without the medium-font span, so it shows in
            // the toolbar's default font.
            getSupportActionBar().setTitle("PAY TV");
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navPayTv.setBackgroundColor(AppUtil.getColor(this, R.color.mapSection));
        } else if (id == R.id.nav_find_us) {
            FindUsFragment findUsFragment = (FindUsFragment) fragmentManager.findFragmentByTag(FIND_US);
            if (findUsFragment == null) findUsFragment = new FindUsFragment();
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new FindUsFragment(), FIND_US).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getNotesTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle("FIND US");
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Find us shares the notesSection highlight color. Pay TV and map share mapSection,
            // and terms and privacy use homeSection.
            navFindUs.setBackgroundColor(AppUtil.getColor(this, R.color.notesSection));
        } else if (id == R.id.nav_notes) {
            // Notes, map, terms and privacy always commit a new instance with no tag lookup, so
            // any state of the previous one is not carried over.
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new NoteFragment(), NOTES).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(getString(R.string.notesSection));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navNotes.setBackgroundColor(AppUtil.getColor(this, R.color.notesSection));
        } else if (id == R.id.nav_map) {
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new MapFragment(), MAP).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(getString(R.string.mapSection));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navMap.setBackgroundColor(AppUtil.getColor(this, R.color.mapSection));
        } else if (id == R.id.nav_terms) {

            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new TermsFragment(), TERMS).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(getString(R.string.termsSection));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navTerms.setBackgroundColor(AppUtil.getColor(this, R.color.homeSection));
        } else if (id == R.id.nav_privacy_policies) {

            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new PrivacyPoliciesFragment(), PRIVACY_POLICIES).commit();
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(getString(R.string.privacy_policies));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navPrivacyPolicies.setBackgroundColor(AppUtil.getColor(this, R.color.homeSection));
        }
    }

    /**
     * Opens a section chosen from the home screen. Each option maps to a drawer row: news to
     * nav_news, catalog to nav_catalog, map to nav_find_us and notes to nav_pay_tv. An unmatched
     * option leaves all rows cleared and the content unchanged.
     */
    @Override public void onClickOption(int option) {
        setBackgroundTransparent();
        if (option == R.id.news) {
            NewsFragment newsFragment = (NewsFragment) fragmentManager.findFragmentByTag(NEWS);
            if (newsFragment == null) newsFragment = new NewsFragment();

            fragmentManager.beginTransaction().replace(R.id.fragment_layout, newsFragment, NEWS).commit();
            // The field must name the drawer row of the screen just shown, or rotation and back
            // would restore some other section.
            fragment = R.id.nav_news;
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getNewsTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navNews.setBackgroundColor(AppUtil.getColor(this, R.color.newsSection));
        } else if (option == R.id.catalog) {
            CatalogFragment catalogFragment = (CatalogFragment) fragmentManager.findFragmentByTag(CATALOG);
            // As in setFragment, a catalog fragment created here gets the catalog list.
            if (catalogFragment == null) {
                catalogFragment = new CatalogFragment();
                catalogFragment.setCatalogs(mCatalogs);
            }
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, catalogFragment, CATALOG).commit();
            fragment = R.id.nav_catalog;
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getCatalogTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navCatalog.setBackgroundColor(AppUtil.getColor(this, R.color.catalogSection));
        } else if (option == R.id.map) {
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new FindUsFragment(), FIND_US).commit();
            fragment = R.id.nav_find_us;
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getMapTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navFindUs.setBackgroundColor(AppUtil.getColor(this, R.color.notesSection));
        } else if (option == R.id.notes) {
            fragmentManager.beginTransaction().replace(R.id.fragment_layout, new PayTvFragment(), PAY_TV).commit();
            fragment = R.id.nav_pay_tv;
            logo.setVisibility(View.GONE);
            SpannableString s = new SpannableString(AppUtil.getNotesTitle(this));
            s.setSpan(new CustomTypefaceSpan("", fontMedium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            navPayTv.setBackgroundColor(AppUtil.getColor(this, R.color.mapSection));
        }
    }

    /**
     * Matches each section's key exactly and case-sensitively, so unknown keys only set no drawer
     * title, and with duplicate keys the last one wins. Each section needs a non-null key and
     * details, or the call throws NullPointerException. The whole list, matched or not, is then
     * passed to AppUtil.setTitles.
     */
    @Override public void setMenuTitle(ArrayList<Section> sections) {
        for (Section section : sections) {
            if (section.getSection().equals("news")) {
                newsSection = section;
                newsTitle.setText(section.getDetails().getTitle());
            } else if (section.getSection().equals("map")) {
                mapSection = section;
                findUsTitle.setText(section.getDetails().getTitle());
            } else if (section.getSection().equals("content")) {
                contentSection = section;
                catalogTitle.setText(section.getDetails().getTitle());
            } else if (section.getSection().equals("notes")) {
                notesSection = section;
                payTvTitle.setText(section.getDetails().getTitle());
            }
        }
        AppUtil.setTitles(this, sections);
    }

    /**
     * Tapping the header logo opens the broadcaster's site in whatever app handles an ACTION_VIEW
     * of that address.
     */
    @OnClick(R.id.logoHeader) public void onClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://broadcaster.example/")));
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The row id is written before super so it goes into the same bundle that onCreate reads
        // back.
        outState.putInt(FRAGMENT_ID, fragment);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each setter stores the caller's list reference directly and copies nothing.
     */
    @Override public void setTeam(ArrayList<Person> team) {
        this.team = team;
    }

    @Override public void setCatalog(ArrayList<Catalog> catalog) {
        mCatalogs = catalog;
    }

    @Override public void setNews(ArrayList<News> news) {
        this.news = news;
    }

    /**
     * Walks getFragments from the end and stops at the first non-null fragment that is not a Glide
     * helper. Example: [HomeFragment, Glide helper] checks index 1, skips it, then stops on
     * HomeFragment at index 0. An empty list or a missing manager gives null; if every entry is
     * skipped, the entry last examined, at index 0, is returned.
     */
    public Fragment getLastFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        if (fm != null) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null) {
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    fragment = fragments.get(i);
                    if (fragment != null) {
                        if (!(fragment instanceof SupportRequestManagerFragment)) {
                            // not a Glide request manager fragment, so this is the one
                            break;
                        }
                    }
                }
            }
        }
        return fragment;
    }

    @OnClick({ R.id.tw_content_social_media, R.id.ig_content_social_media, R.id.fb_content_social_media, R.id.tw_pay_tv_social_media, R.id.ig_pay_tv_social_media, R.id.fb_pay_tv_social_media, R.id.nav_home, R.id.nav_news, R.id.nav_catalog, R.id.nav_pay_tv, R.id.nav_find_us, R.id.nav_notes, R.id.nav_map, R.id.nav_terms, R.id.nav_privacy_policies })
    public void onClick(View view) {
        // One handler serves all bound views: drawer rows go through setFragment with their own
        // id, and social icons launch an external page.
        int id = view.getId();
        Uri uri;
        switch (id) {
            case R.id.nav_home:
            case R.id.nav_news:
            case R.id.nav_catalog:
            case R.id.nav_pay_tv:
            case R.id.nav_find_us:
            case R.id.nav_notes:
            case R.id.nav_map:
            case R.id.nav_terms:
            case R.id.nav_privacy_policies:
                setFragment(id);
                break;
            case R.id.tw_content_social_media:
                uri = Uri.parse("https://www.twitter.com/ExampleContent/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage limits the intent to that one app; if it is not installed,
                // startActivity throws ActivityNotFoundException and the catch opens the same
                // address with no package set.
                intent.setPackage("com.twitter.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // app not installed, open the page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/ExampleContent/")));
                }
                break;
            case R.id.ig_content_social_media:
                uri = Uri.parse("https://www.instagram.com/example_content/");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // app not installed, open the page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_content/")));
                }
                break;
            case R.id.fb_content_social_media:
                // Both attempts use the same unrestricted intent, and this catch takes any
                // Exception rather than only ActivityNotFoundException.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleContent/?locale2=es_LA#_=_")));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleContent/?locale2=es_LA#_=_")));
                }
                break;
            case R.id.tw_pay_tv_social_media:
                uri = Uri.parse("https://www.twitter.com/ExamplePayTv/");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.twitter.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // app not installed, open the page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/ExamplePayTv/")));
                }
                break;
            case R.id.ig_pay_tv_social_media:
                uri = Uri.parse("https://www.instagram.com/ExamplePayTv/");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // app not installed, open the page in a browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/ExamplePayTv/")));
                }
                break;
            case R.id.fb_pay_tv_social_media:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/examplepaytv/?locale2=es_LA")));
                } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/examplepaytv/?locale2=es_LA")));
                }
                break;
        }

        // The drawer is closed after every click, whether it opened a section or left for an
        // external page.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
}
