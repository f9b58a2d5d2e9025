/*
 * Shows six map thumbnails from a Map2 passed in the starting intent and opens a single map when
 * one is tapped. onCreate binds the views, enables the action bar's up arrow and creates the
 * presenter. When the extra is present, it also loads each entry's mini image into its slot with
 * Glide. Each of the six clickable layouts maps to a fixed list position from 0 to 5, and a tap
 * hands that entry's subtitle and full map image to the presenter. mapList is only set when the
 * intent carries MAP_EXTRA, and the click handler reads it.
 */
package com.zaldelio.azcontent.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.map.MapDetailPresenter;

public class MapDetailActivity extends AppCompatActivity {
    // view for show the images
    @BindView(R.id.mipcomImageView)
    JCropImageView mipcomImageView;
    @BindView(R.id.napteEuropeImageView)
    JCropImageView napteEuropeImageView;
    @BindView(R.id.laImageView)
    JCropImageView laImageView;
    @BindView(R.id.mipcom2ImageView)
    JCropImageView mipcomImageView2;
    @BindView(R.id.napteEurope2ImageView)
    JCropImageView napteEurope2ImageView;
    @BindView(R.id.la2ImageView)
    JCropImageView la2ImageView;
    // end

    // views for click on each images
    @BindView(R.id.mipcom)
    RelativeLayout mipcom;
    @BindView(R.id.napte_europe)
    RelativeLayout napte_europe;
    @BindView(R.id.la)
    RelativeLayout la;
    @BindView(R.id.mipcom_2)
    RelativeLayout mipcom2;
    @BindView(R.id.napte_europe_2)
    RelativeLayout napte_europe2;
    @BindView(R.id.la2)
    RelativeLayout la2;
    // end

    // mvp presenter
    MapDetailPresenter presenter;

    // key to transfer the map model
    public static final String MAP_EXTRA = "mapDetail";

    // model
    Map2 mapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_detail);
        // Binding must follow setContentView because it searches the window's decor view for the
        // annotated ids; a missing id throws at this point.
        ButterKnife.bind(this);
        // getSupportActionBar returns null when the theme provides no action bar, so these calls
        // rely on the activity's theme supplying one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A new routing object is handed to the presenter each time the activity is created.
        presenter = new MapDetailPresenter(new AzContentRouting());
        if (getIntent().hasExtra(MAP_EXTRA)) {
            // The extra is cast directly to Map2, so a different Serializable stored under the
            // same key throws ClassCastException.
            mapList = (Map2) getIntent().getSerializableExtra(MAP_EXTRA);
            fillImages(mapList);
        }
    }

    /**
     * the list is a container of 6 map in this activity we have 6 position from 0 to 5
     * each data that have an map has
     * mini_image,map_img,subtitle
     */
    private void fillImages(Map2 mapList) {
        // Each list position feeds one fixed view: 0 and 3 fill the mipcom slots, 1 and 4 the
        // napte europe slots, 2 and 5 the la slots. A list shorter than six throws
        // IndexOutOfBoundsException at the first missing index.
        Glide.with(this).load(mapList.getMap().get(0).getMini_image()).into(mipcomImageView);
        Glide.with(this).load(mapList.getMap().get(1).getMini_image()).into(napteEuropeImageView);
        Glide.with(this).load(mapList.getMap().get(2).getMini_image()).into(laImageView);
        Glide.with(this).load(mapList.getMap().get(3).getMini_image()).into(mipcomImageView2);
        Glide.with(this).load(mapList.getMap().get(4).getMini_image()).into(napteEurope2ImageView);
        Glide.with(this).load(mapList.getMap().get(5).getMini_image()).into(la2ImageView);
    }

    /**
     * One handler serves all six layouts; the binding class routes each click here with the tapped
     * view.
     */
    @OnClick({R.id.mipcom, R.id.napte_europe, R.id.la, R.id.mipcom_2, R.id.napte_europe_2, R.id.la2})
    public void onClick(View view) {
        // Cases match on the view id, so each case's position must stay aligned with the one
        // fillImages uses for the same slot. For example, a tap on la2 sends entry 5's subtitle
        // and map image, the same entry whose mini image la2ImageView shows.
        switch (view.getId()) {
            case R.id.mipcom: {
                presenter.mapDetailAlone(this
                        , mapList.getMap().get(0).getSubtitle()
                        , mapList.getMap().get(0).getMap_img());
            }
            break;
            case R.id.napte_europe: {
                presenter.mapDetailAlone(this

                        , mapList.getMap().get(1).getSubtitle()
                        , mapList.getMap().get(1).getMap_img());
            }
            break;
            case R.id.la: {
                presenter.mapDetailAlone(this
                        , mapList.getMap().get(2).getSubtitle(),
                        mapList.getMap().get(2).getMap_img());
            }
            break;
            case R.id.mipcom_2: {
                presenter.mapDetailAlone(this

                        , mapList.getMap().get(3).getSubtitle(),
                        mapList.getMap().get(3).getMap_img());
            }
            break;
            case R.id.napte_europe_2: {
                presenter.mapDetailAlone(this
                        , mapList.getMap().get(4).getSubtitle(),
                        mapList.getMap().get(4).getMap_img());
            }
            break;
            case R.id.la2: {
                presenter.mapDetailAlone(this
                        , mapList.getMap().get(5).getSubtitle(),
                        mapList.getMap().get(5).getMap_img());
            }
            break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // super still runs after going back, and its result is returned for every item, home
        // included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
