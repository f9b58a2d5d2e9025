/*
 * Loads the address from the "trailer" extra into a web view with JavaScript enabled, under the
 * fixed R.string.trailer title.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;

/**
 * Plays a pay TV trailer: the page at the "trailer" address, in a web view.
 */
public class VideoActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.trailer);

        webView.getSettings().setJavaScriptEnabled(true);
        // Besides the WebViewClient, a WebChromeClient is set; page features such as JavaScript
        // dialogs and full-screen video go through it.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("trailer"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as back and finishes the screen, which stops the web view's page along with it.
        onBackPressed();
        return true;
    }
}
