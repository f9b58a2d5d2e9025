/*
 * Inflates the terms screen and fills its single text view with a heading and a body. Each part
 * comes from an HTML string resource, and each gets its own typeface loaded from the app's assets.
 * The heading is placed before the body so that the span offsets line up with each part's length.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.util.AppUtil;
import com.zaldelio.azcontent.util.CustomTypefaceSpan;

public class TermsFragment extends Fragment{

    @BindView(R.id.terms)
    TextView terms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms, container, false);
        ButterKnife.bind(this,view);

        // Fonts are read from assets on every view creation, and createFromAsset throws when the
        // file is missing, so these paths must match the files under assets/fonts.
        Typeface fontMedium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-Medium.otf");
        Typeface fontLight = Typeface.createFromAsset(getContext().getAssets(), "fonts/Gotham-Book.otf");

        final Spanned heading = AppUtil.getHtmlString(getString(R.string.terms_header));
        final Spanned body = AppUtil.getHtmlString(getString(R.string.terms));
        final CharSequence finalText = TextUtils.concat(heading, body);

// Heading in the medium font, body in the book font
        final SpannableStringBuilder ssb = new SpannableStringBuilder(finalText);
        ssb.setSpan(new CustomTypefaceSpan("", fontMedium), 0, heading.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The body span starts at heading.length(); with a 12-character heading and a
        // 100-character body, it covers offsets 12 to 112.
        ssb.setSpan(new CustomTypefaceSpan("", fontLight), heading.length(), finalText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

// Apply the spannable
        terms.setText(ssb);


        return view;
    }
}
