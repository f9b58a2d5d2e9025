package com.zaldelio.azcontent.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard appears or goes away, judged by how much of the root view the
 * visible window frame still covers.
 */
public class KeyboardHelper {

    public interface OnKeyboardShowListener {
        void onKeyboardShow(boolean isShowing);
    }

    /**
     * The listener is called only on changes, starting from hidden, so nothing fires until the
     * keyboard first shows.
     */
    public static void addKeyboardShowListener(final View rootView, final OnKeyboardShowListener listener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int height = rootView.getRootView().getHeight();
                // More than a quarter of the screen hidden means the keyboard is up.
                boolean isShowing = height - visible.height() > height / 4;
                // For example, a height of 1920 and a visible frame of 1100 leave 820 hidden. That
                // is over 480, so the keyboard counts as shown.
                if (isShowing != showing) {
                    showing = isShowing;
                    listener.onKeyboardShow(isShowing);
                }
            }
        });
    }
}
