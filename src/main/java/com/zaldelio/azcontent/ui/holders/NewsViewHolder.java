/*
 * Binds one news item: it loads the item's picture through Glide, tied to the given fragment, with
 * a 10% thumbnail shown first. The image is shown in grayscale and the title is set underneath.
 */
package com.zaldelio.azcontent.ui.holders;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.base.BaseRecyclerViewHolder;
import com.zaldelio.azcontent.data.entities.News;

public class NewsViewHolder extends BaseRecyclerViewHolder<News> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.newsImgView)
    ImageView newsImgView;
    private Fragment fragment;

    public NewsViewHolder(Fragment f, View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.fragment = f;
    }

    @Override
    protected void configureItem(News item, int position) {
        Glide.with(fragment).load(item.getPicture()).thumbnail(0.1f).into(newsImgView);
        // Saturation 0 removes all color. The filter is set on the ImageView rather than on the
        // image, so it applies to whatever Glide later loads into the view.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        newsImgView.setColorFilter(filter);

        title.setText(item.getTitle());
    }
}
