/*
 * Checks that the home tile labels and drawer section titles are filled from the server's sections
 * reply, and that a refused sections request reaches the repository listener's onFailed. Before
 * each test Glide is reset and ContentServer is started.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.section.SectionsRepositoryImpl;
import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void start() {
        Wait.freshGlide();
        ContentServer.start();
    }

    @Test
    public void homeTilesAndDrawerTitlesComeFromTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView newsLabel = (TextView) activity.findViewById(R.id.newsLabel);
        // The labels stay empty until the sections reply arrives, so the test waits for newsLabel
        // to get text before reading all six.
        Wait.until(() -> newsLabel.getText().length() > 0);

        assertEquals("NEWS", newsLabel.getText().toString());
        assertEquals("CATALOG", ((TextView) activity.findViewById(R.id.newContentLabel)).getText().toString());
        assertEquals("FIND US", ((TextView) activity.findViewById(R.id.mapLabel)).getText().toString());
        // The tile with id notesLabel carries the PAY TV section title, the same text as the
        // drawer's paytvTitle.
        assertEquals("PAY TV", ((TextView) activity.findViewById(R.id.notesLabel)).getText().toString());
        assertEquals("NEWS", ((TextView) activity.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("PAY TV", ((TextView) activity.findViewById(R.id.paytvTitle)).getText().toString());
    }

    @Test
    public void refusedSectionsAreReportedAsAFailure() {
        // The returned handle is kept so the failure flag for this endpoint can be set.
        ContentServer server = ContentServer.start();
        server.fail("sections/get/all", true);
        List<String> heard = new ArrayList<>();
        try {
            new SectionsRepositoryImpl().getSections(new RepositoryListener<ArrayList<Section>>() {
                @Override
                public void onSuccess(ArrayList<Section> sections) {
                    heard.add("sections");
                }

                @Override
                public void onFailed(String error) {
                    heard.add("failed");
                }
            });
            // Waits for the first callback; the finally clears the failure flag even if the wait
            // throws, so later tests get normal sections replies.
            Wait.until(() -> !heard.isEmpty());
        } finally {
            server.fail("sections/get/all", false);
        }
        // Exactly one callback, and it is onFailed; an added onSuccess would lengthen the list and
        // fail the check.
        assertEquals(List.of("failed"), heard);
    }
}
