/*
 * Shows a fixed terms page in a WebView. Each time the view is created, it is inflated, bound and
 * told to load the page.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;

public class PrivacyPoliciesFragment extends Fragment {

    @BindView(R.id.privacy_policies_webview)
    WebView privacy_policies_webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policies, container, false);
        ButterKnife.bind(this, view);

        // JavaScript is enabled before loadUrl, so the page's scripts run on its first load.
        privacy_policies_webview.getSettings().setJavaScriptEnabled(true);
        privacy_policies_webview.loadUrl("http://www.broadcaster.example/es/terminos");

        return view;
    }
}
