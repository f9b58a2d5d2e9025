/*
 * Reads a PayTv object from a Serializable intent extra and fills the picture and five text views
 * from it. The trailer, data sheet and shows grid buttons all go to one onClick that switches on
 * the view id. The trailer passes both its address and its id to the router's video route. The
 * data sheet and shows grid share the datasheet route but pass different addresses and title
 * resources.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.routing.IBaseRouting;
import com.zaldelio.azcontent.ui.views.CustomTextView;

/**
 * Describes one pay TV channel, with buttons for its trailer, data sheet and shows grid.
 */
public class PayTvDescriptionActivity extends AppCompatActivity {

    /**
     * Callers must put a PayTv Serializable under this key; onCreate uses it right away.
     */
    public static final String PAY_TV_DETAIL_EXTRA = "pay_tv_detail";

    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.name)
    CustomTextView name;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.target)
    CustomTextView target;
    @BindView(R.id.coverage)
    CustomTextView coverage;
    @BindView(R.id.shows)
    CustomTextView shows;

    private PayTv payTv;

    private IBaseRouting router = new AzContentRouting();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_tv_description);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cast throws if the extra holds another type; a missing extra gives null, and getName
        // then fails.
        payTv = (PayTv) getIntent().getSerializableExtra(PAY_TV_DETAIL_EXTRA);
        setTitle(payTv.getName());
        Glide.with(this).load(payTv.getImage()).into(picture);
        name.setText(payTv.getName());
        description.setText(payTv.getDescription());
        target.setText(payTv.getTarget());
        coverage.setText(payTv.getCoverage());
        shows.setText(payTv.getShow());
    }

    @OnClick({R.id.trailer, R.id.dataSheet, R.id.gridShows})
    public void onClick(View view) {
        // Only these three ids have this listener; any other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.trailer:
                router.video(this, payTv.getTrailer(), payTv.getTrailerId());
                break;
            case R.id.dataSheet:
                // The third argument is a string resource id. data_sheet here and grid_shows below
                // are the only difference between the two datasheet calls besides the address.
                router.datasheet(this, payTv.getFicha_tecnica(), R.string.data_sheet);
                break;
            case R.id.gridShows:
                router.datasheet(this, payTv.getGrid_shows(), R.string.grid_shows);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
