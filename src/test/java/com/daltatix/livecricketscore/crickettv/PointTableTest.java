/*
 * Checks IplPointTableActivity's team rows, built from the backend's point table JSON, including
 * five form cells coloured green or red for each result. The second test starts a separate backend
 * server on a temporary directory holding a hand-written pointtable.json and points
 * AppController.pointTableBaseUrl at it. It checks that a row with missing fields leaves the list
 * without an adapter, even though the row before it was parsed.
 */
package com.daltatix.livecricketscore.crickettv;

import static com.daltatix.livecricketscore.crickettv.MatchDetailTest.text;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.daltatix.livecricketscore.crickettv.activities.IplPointTableActivity;
import com.daltatix.livecricketscore.crickettv.activities.IplPointTableActivity.PointTableAdapter.PointTableViewHolder;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import stub.backend.BackendServer;

public class PointTableTest extends BackendTestBase {

    static int color(View v) {
        // Form cells use a plain ColorDrawable background, so its colour shows the win or loss
        // marking.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void showsTheTableWithFormCells() throws Exception {
        IplPointTableActivity a = launch(IplPointTableActivity.class, null);
        // Waits until the fourth row is bound, which shows the whole answer has been laid out.
        assertTrue(waitFor(() -> a.pointsList.findViewHolderForAdapterPosition(3) != null));
        PointTableViewHolder india = (PointTableViewHolder) a.pointsList.findViewHolderForAdapterPosition(0);
        PointTableViewHolder nz = (PointTableViewHolder) a.pointsList.findViewHolderForAdapterPosition(3);
        assertEquals("India 5 4 1 +0.856 8", String.join(" ", text(india.teamName), text(india.matches), text(india.wins),
                text(india.losses), text(india.netRunRate), text(india.points)));
        assertEquals("New Zealand", text(nz.teamName));
        int g = Color.GREEN, r = Color.RED;
        // The four green cells and one red cell agree with the 4 wins and 1 loss in the row's
        // columns.
        assertArrayEquals(new int[]{g, g, r, g, g}, new int[]{color(india.win1Indicator), color(india.win2Indicator),
                color(india.win3Indicator), color(india.win4Indicator), color(india.win5Indicator)});
        assertArrayEquals(new int[]{r, r, g, r, r}, new int[]{color(nz.win1Indicator), color(nz.win2Indicator),
                color(nz.win3Indicator), color(nz.win4Indicator), color(nz.win5Indicator)});
    }

    @Test
    public void malformedRowShowsNoTable() throws Exception {
        Path data = Files.createTempDirectory("points");
        // The second row lacks the image, matches, wins, lose and form fields that the first row
        // has.
        Path file = Files.writeString(data.resolve("pointtable.json"), "[{\"image\":\"\",\"teamname\":\"India\",\"matches\":\"1\",\"wins\":\"1\",\"lose\":\"0\","
                + "\"nrr\":\"1\",\"pts\":\"2\",\"one\":\"1\",\"two\":\"1\",\"three\":\"1\",\"four\":\"1\",\"five\":\"1\"},{\"teamname\":\"Nepal\",\"nrr\":\"0\",\"pts\":\"0\"}]");
        // The property is set only while the server starts and is cleared straight after, so later
        // servers use their default data.
        System.setProperty("crickettv.backend.data", data.toString());
        // Port 0 lets the server take any free port, and its base URL reports the port chosen.
        BackendServer other = BackendServer.start(0);
        System.clearProperty("crickettv.backend.data");
        try {
            AppController.pointTableBaseUrl = other.baseUrl() + "/pointtable";
            IplPointTableActivity a = launch(IplPointTableActivity.class, null);
            // One entry is kept because the first row parses before the second fails, but the
            // adapter is never attached.
            assertTrue(waitFor(() -> a.points.size() == 1));
            assertNull(a.pointsList.getAdapter());
        } finally {
            // Stops the extra server and removes its data even when an assertion fails.
            other.stop();
            Files.delete(file);
            Files.delete(data);
        }
    }
}
