/*
 * Launches MainActivity against ContentServer, waits until all four home tiles have images, prints
 * every visible non-empty text in the view tree and renders the decor view into a PNG. Native
 * graphics mode makes the drawing real, and the fixed qualifiers fix its size: 360dp at xhdpi (2x)
 * gives a 720-pixel-wide bitmap.
 */
package com.zaldelio.azcontent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's run: starts the stand-in server, launches MainActivity under Robolectric, prints
 * the texts of the home screen and saves it to target/screenshots/home.png. Not part of the test
 * suite; run it with -Dtest=HomeScreenRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenRun {

    @Test
    public void run() throws Exception {
        ContentServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.newsImageView, R.id.newContentImageView, R.id.mapImageView, R.id.notesImageView};
        // Drawing before all four images arrive would capture empty tiles.
        Wait.until(() -> {
            for (int id : tiles) {
                if (((ImageView) activity.findViewById(id)).getDrawable() == null) return false;
            }
            return true;
        });

        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full color and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/home.png");
        // mkdirs creates target/screenshots when it is missing and does nothing when it exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view) {
        // Depth-first walk that skips hidden or empty TextViews; subclasses such as buttons and
        // edit texts are TextViews too, so their texts print as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
