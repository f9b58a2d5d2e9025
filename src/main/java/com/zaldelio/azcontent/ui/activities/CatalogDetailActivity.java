/*
 * Reads a Product parcel from the CATALOG_DETAIL_EXTRA intent extra and uses it as the bar title,
 * the picture loaded through Glide, and the seasons line. The seasons line is either the formatted
 * chapters or the genre. The add-note button hands that same product to the router. The extra must
 * be present, because product is used at once in onCreate.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.routing.IBaseRouting;
import com.zaldelio.azcontent.ui.views.CustomTextView;

/**
 * Shows one catalog product; its add-note button opens the note of that product.
 */
public class CatalogDetailActivity extends AppCompatActivity {

    /**
     * Callers must put a Product parcel under this key. Without it getParcelableExtra returns null
     * and onCreate fails on getName.
     */
    public static final String CATALOG_DETAIL_EXTRA = "catalog_detail";

    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(R.id.seasons)
    CustomTextView seasons;

    private Product product;

    private IBaseRouting router = new AzContentRouting();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_detail);
        ButterKnife.bind(this);
        // getSupportActionBar returns null when the theme gives no action bar, so this screen
        // needs a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        product = getIntent().getParcelableExtra(CATALOG_DETAIL_EXTRA);
        setTitle(product.getName());
        Glide.with(this).load(product.getImage()).into(picture);
        title.setText(product.getName());
        // Like the catalog rows: the chapters line, or the genre when there are no chapters.
        if (product.getChapters().isEmpty()) {
            seasons.setText(product.getGenre());
        } else {
            // The chapters string fills the format argument of R.string.chaptersNumber; for
            // example, "12" is placed where that resource's placeholder sits.
            seasons.setText(getString(R.string.chaptersNumber, product.getChapters()));
        }
    }

    @OnClick(R.id.addNote)
    public void onClick() {
        // Passes the product read in onCreate; which screen opens is up to the router.
        router.addNote(this, product);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and finishes this screen instead of rebuilding its parent;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
