/*
 * Shows one map: onCreate reads the date text and the image address from the starting intent,
 * loads the image into the crop view with Glide and writes the date into the text view. The up
 * arrow returns through onBackPressed.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class MapDetailAlone extends AppCompatActivity {
    public static String MAP_DATE = "map_date";
    public static String MAP_IMAGE = "map_image";
    @BindView(R.id.map_image)
    JCropImageView map_image;
    @BindView(R.id.date_map)
    CustomTextView date_map;
    String date;String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_detail_alone);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
         // Both extras come back null when absent; setText with null leaves the label empty.
         date = getIntent().getStringExtra(MAP_DATE);
         image = getIntent().getStringExtra(MAP_IMAGE);
        Glide.with(this).load(image).into(map_image);
        date_map.setText(date);
    }



    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled after the back step.
        onBackPressed();
        return true;
    }
}
