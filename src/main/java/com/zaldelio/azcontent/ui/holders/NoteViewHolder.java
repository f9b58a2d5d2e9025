/*
 * Shows one note as a card with a title and a description whose height depends on the row's
 * position, and takes part in multi-selection through the library's SwappingHolder. The selection
 * hooks are overridden so that selection mode uses a fixed raise animator and a note-specific
 * background drawable. setActivated tints the inner layout with the delete-background color when
 * activated and with white otherwise. configureItem is public and must be called by the adapter on
 * each bind.
 */
package com.zaldelio.azcontent.ui.holders;

import android.animation.StateListAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SwappingHolder;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.util.AppUtil;

public class NoteViewHolder extends SwappingHolder {

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.layout)
    RelativeLayout layout;

    /**
     * The context is used to resolve colors and drawables; view is the item view, kept so its
     * state list animator can be returned.
     */
    private Context context;
    private View view;

    public NoteViewHolder(Context context, View view, MultiSelector multiSelector) {
        super(view, multiSelector);
        ButterKnife.bind(this, view);
        this.context = context;
        this.view = view;
    }

    public void configureItem(Note item, int position) {
        title.setText(item.getTitle());

        // Rows cycle 5, 6, 6, 5 lines by position mod 4; for example, position 5 gets 6 lines.
        switch (position%4) {
            case 0:
                description.setLines(5);
                break;
            case 1:
                description.setLines(6);
                break;
            case 2:
                description.setLines(6);
                break;
            case 3:
                description.setLines(5);
                break;
        }

        description.setText(item.getDescription());
    }

    @Override
    public StateListAnimator getDefaultModeStateListAnimator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (view != null){
                return view.getStateListAnimator();
            }
            return view.getStateListAnimator();
        }
        return this.view.getStateListAnimator();
    }

    @Override
    public void setSelectionModeStateListAnimator(int resId) {
        super.setSelectionModeStateListAnimator(R.anim.raise);
    }

    @Override
    public void setSelectionModeBackgroundDrawable(Drawable selectionModeBackgroundDrawable) {
        if (view != null){
            super.setSelectionModeBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.note_multiple_selector));
        }
    }

    @Override
    public boolean isActivated() {
        return super.isActivated();
    }

    @Override
    public void setActivated(boolean isActivated) {
        super.setActivated(isActivated);
        if (isActivated){
            if (cardView != null){
                layout.setBackgroundColor(AppUtil.getColor(context, R.color.noteDeleteBckg));
            }
        }else {
            if (cardView != null){
                layout.setBackgroundColor(AppUtil.getColor(context, android.R.color.white));
            }
        }
    }

    @Override
    public boolean isSelectable() {
        return super.isSelectable();
    }

    @Override
    public void setSelectable(boolean isSelectable) {
        super.setSelectable(isSelectable);
    }
}
