/*
 * Loads the address in the "url" extra into a web view with JavaScript turned on. The title comes
 * from the int extra "title", and R.string.data_sheet is used when that extra is missing.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;

/**
 * Shows a data sheet or shows grid page in a web view, titled by the string resource passed in
 * "title".
 */
public class DataSheetActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra carries a string resource id, not text; for example, R.string.grid_shows
        // yields that resource's text as the title.
        setTitle(getIntent().getIntExtra("title", R.string.data_sheet));

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this view instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
