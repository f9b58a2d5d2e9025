/*
 * Wires MainActivity's layout to its fields and its click handling. The constructor looks up each
 * required view under a root view, casts it to the field's declared type and stores it on the
 * activity. For the navigation rows, the social-media icons and the header logo it also installs a
 * debounced click listener that forwards to the activity. The binding keeps its own reference to
 * every view that got a listener, so unbind can detach them later. unbind may run once: it nulls
 * the activity's view fields and the listener-holding views, and a second call throws.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, which is how a repeated
   * unbind is detected.
   */
  private MainActivity target;

  /**
   * Each of these holds a view that received a click listener, kept apart from the activity's
   * fields so unbind can remove the listener; the logo header has no activity field at all, so
   * this is its only reference.
   */
  private View navHomeView;
  private View navNewsView;
  private View navCatalogView;
  private View navPayTvView;
  private View navFindUsView;
  private View navNotesView;
  private View navMapView;
  private View navTermsView;
  private View navPrivacyPoliciesView;
  private View fbContentSMView;
  private View fbPayTvSMView;
  private View igContentSMView;
  private View igPayTvSMView;
  private View twContentSMView;
  private View twPayTvSMView;
  private View logoHeaderView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different type, and the quoted text names the field in that message. Views without click
    // handling are bound in this single step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // Click-bound views are first looked up untyped so the same instance can be cast for the
    // field, kept for unbind and given a listener. The same three steps repeat for every
    // navigation row and social-media icon below.
    view = Utils.findRequiredView(source, R.id.nav_home, "field 'navHome' and method 'onClick'");
    target.navHome = Utils.castView(view, R.id.nav_home, "field 'navHome'", RelativeLayout.class);
    navHomeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, then calls doClick. doClick hands the clicked view to the activity, so its onClick
    // can branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_news, "field 'navNews' and method 'onClick'");
    target.navNews = Utils.castView(view, R.id.nav_news, "field 'navNews'", RelativeLayout.class);
    navNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_catalog, "field 'navCatalog' and method 'onClick'");
    target.navCatalog = Utils.castView(view, R.id.nav_catalog, "field 'navCatalog'", RelativeLayout.class);
    navCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_pay_tv, "field 'navPayTv' and method 'onClick'");
    target.navPayTv = Utils.castView(view, R.id.nav_pay_tv, "field 'navPayTv'", RelativeLayout.class);
    navPayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_find_us, "field 'navFindUs' and method 'onClick'");
    target.navFindUs = Utils.castView(view, R.id.nav_find_us, "field 'navFindUs'", RelativeLayout.class);
    navFindUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_notes, "field 'navNotes' and method 'onClick'");
    target.navNotes = Utils.castView(view, R.id.nav_notes, "field 'navNotes'", RelativeLayout.class);
    navNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_map, "field 'navMap' and method 'onClick'");
    target.navMap = Utils.castView(view, R.id.nav_map, "field 'navMap'", RelativeLayout.class);
    navMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_terms, "field 'navTerms' and method 'onClick'");
    target.navTerms = Utils.castView(view, R.id.nav_terms, "field 'navTerms'", RelativeLayout.class);
    navTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_privacy_policies, "field 'navPrivacyPolicies' and method 'onClick'");
    target.navPrivacyPolicies = Utils.castView(view, R.id.nav_privacy_policies, "field 'navPrivacyPolicies'", RelativeLayout.class);
    navPrivacyPoliciesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and title views are only read by the activity, so they get a field and no
    // listener.
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", CustomTextView.class);
    target.catalogTitle = Utils.findRequiredViewAsType(source, R.id.catalogTitle, "field 'catalogTitle'", CustomTextView.class);
    target.findUsTitle = Utils.findRequiredViewAsType(source, R.id.findUsTitle, "field 'findUsTitle'", CustomTextView.class);
    target.payTvTitle = Utils.findRequiredViewAsType(source, R.id.paytvTitle, "field 'payTvTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.fb_content_social_media, "field 'fbContentSM' and method 'onClick'");
    target.fbContentSM = Utils.castView(view, R.id.fb_content_social_media, "field 'fbContentSM'", ImageView.class);
    fbContentSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_pay_tv_social_media, "field 'fbPayTvSM' and method 'onClick'");
    target.fbPayTvSM = Utils.castView(view, R.id.fb_pay_tv_social_media, "field 'fbPayTvSM'", ImageView.class);
    fbPayTvSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_content_social_media, "field 'igContentSM' and method 'onClick'");
    target.igContentSM = Utils.castView(view, R.id.ig_content_social_media, "field 'igContentSM'", ImageView.class);
    igContentSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_pay_tv_social_media, "field 'igPayTvSM' and method 'onClick'");
    target.igPayTvSM = Utils.castView(view, R.id.ig_pay_tv_social_media, "field 'igPayTvSM'", ImageView.class);
    igPayTvSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_content_social_media, "field 'twContentSM' and method 'onClick'");
    target.twContentSM = Utils.castView(view, R.id.tw_content_social_media, "field 'twContentSM'", ImageView.class);
    twContentSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_pay_tv_social_media, "field 'twPayTvSM' and method 'onClick'");
    target.twPayTvSM = Utils.castView(view, R.id.tw_pay_tv_social_media, "field 'twPayTvSM'", ImageView.class);
    twPayTvSMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo header is bound for its click only: there is no field to fill, so the view is found
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.logoHeader, "method 'onClick'");
    logoHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's parameterless onClick overload, unlike the other listeners, which
        // pass the clicked view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target into a local and nulling the field first means a second unbind fails fast
    // here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy once unbinding is
    // done.
    target.toolbar = null;
    target.navView = null;
    target.drawerLayout = null;
    target.logo = null;
    target.navHome = null;
    target.navNews = null;
    target.navCatalog = null;
    target.navPayTv = null;
    target.navFindUs = null;
    target.navNotes = null;
    target.navMap = null;
    target.navTerms = null;
    target.navPrivacyPolicies = null;
    target.fragmentLayout = null;
    target.newsTitle = null;
    target.catalogTitle = null;
    target.findUsTitle = null;
    target.payTvTitle = null;
    target.fbContentSM = null;
    target.fbPayTvSM = null;
    target.igContentSM = null;
    target.igPayTvSM = null;
    target.twContentSM = null;
    target.twPayTvSM = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // captured target; the stored view is then dropped as well.
    navHomeView.setOnClickListener(null);
    navHomeView = null;
    navNewsView.setOnClickListener(null);
    navNewsView = null;
    navCatalogView.setOnClickListener(null);
    navCatalogView = null;
    navPayTvView.setOnClickListener(null);
    navPayTvView = null;
    navFindUsView.setOnClickListener(null);
    navFindUsView = null;
    navNotesView.setOnClickListener(null);
    navNotesView = null;
    navMapView.setOnClickListener(null);
    navMapView = null;
    navTermsView.setOnClickListener(null);
    navTermsView = null;
    navPrivacyPoliciesView.setOnClickListener(null);
    navPrivacyPoliciesView = null;
    fbContentSMView.setOnClickListener(null);
    fbContentSMView = null;
    fbPayTvSMView.setOnClickListener(null);
    fbPayTvSMView = null;
    igContentSMView.setOnClickListener(null);
    igContentSMView = null;
    igPayTvSMView.setOnClickListener(null);
    igPayTvSMView = null;
    twContentSMView.setOnClickListener(null);
    twContentSMView = null;
    twPayTvSMView.setOnClickListener(null);
    twPayTvSMView = null;
    logoHeaderView.setOnClickListener(null);
    logoHeaderView = null;
  }
}
