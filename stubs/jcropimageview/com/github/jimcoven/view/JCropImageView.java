// Stand-in for the JCropImageView library view, which no registry here serves: a plain ImageView.
package com.github.jimcoven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCropImageView extends ImageView {

    public JCropImageView(Context context) {
        super(context);
    }

    public JCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
