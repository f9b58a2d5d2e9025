/*
 * Fills a team row from a Person: it requests the picture with a tenth-size thumbnail preview,
 * then copies three text values into their views. The view bound to the position id is stored in
 * the field named charge.
 */
package com.zaldelio.azcontent.ui.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewHolder;
import com.zaldelio.azcontent.data.entities.Person;

/**
 * Shows one person's picture, name, position and email; images load through the Activity.
 */
public class TeamViewHolder extends BaseRecyclerViewHolder<Person> {
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.position)
    TextView charge;
    @BindView(R.id.email)
    TextView email;
    private Activity activity;

    public TeamViewHolder(Activity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = activity;
    }

    @Override
    protected void configureItem(Person item, int position) {
        // Glide.with(activity) ties the request to the activity's lifecycle, so the load stops
        // when that activity is destroyed.
        Glide.with(activity).load(item.getPicture()).thumbnail(0.1f).into(picture);
        name.setText(item.getName());
        charge.setText(item.getPosition());
        email.setText(item.getEmail());
    }
}
