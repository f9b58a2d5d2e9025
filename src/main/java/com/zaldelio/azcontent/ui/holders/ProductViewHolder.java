/*
 * Binds one product tile: it loads the image through Glide for the given fragment and sets the
 * name. The subtitle shows the chapter count, or the genre when there are no chapters.
 */
package com.zaldelio.azcontent.ui.holders;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewHolder;
import com.zaldelio.azcontent.data.entities.Product;

public class ProductViewHolder extends BaseRecyclerViewHolder<Product> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.seasons)
    TextView season;
    @BindView(R.id.picture)
    ImageView picture;
    Fragment fragment;
    Context context;

    public ProductViewHolder(Context context, Fragment fragment,View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    protected void configureItem(Product item, int position) {
        Glide.with(fragment).load(item.getImage()).thumbnail(0.1f).into(picture);
        title.setText(item.getName());
        // getChapters() must not be null. An empty value falls back to the genre; otherwise the
        // value is passed as the format argument of the chaptersNumber string resource.
        if (item.getChapters().isEmpty()) {
            season.setText(item.getGenre());
        } else {
            season.setText(context.getString(R.string.chaptersNumber, item.getChapters()));
        }
    }
}
