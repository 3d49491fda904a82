/*
 * Opens grid positions 1 to 4 through openTool and checks each sign list's toolbar title and sign
 * count. It also checks that the geri menu item is present and closes a list.
 */
package com.alreria.trafik;

import static com.alreria.trafik.MainActivityTest.openTool;
import static com.alreria.trafik.MainActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafikIsaretleriTest {

    @Test
    public void theFourSignToolsListTheirSigns() {
        String[] titles = {"Uyarı İşaretleri", "Tanzim İşaretleri", "Bilgi İşaretleri", "Diğer İşaretler"};
        // counts[i] and titles[i] belong to grid position i + 1, so position 0 is skipped; for
        // example, i = 2 opens position 3 and expects "Bilgi İşaretleri" with 32 signs.
        int[] counts = {14, 18, 32, 15};
        for (int i = 0; i < 4; i++) {
            MainActivity signs = openTool(i + 1);
            assertEquals(titles[i], title(signs));
            assertEquals(counts[i], ((RecyclerView) signs.findViewById(R.id.rv2)).getAdapter().getItemCount());
        }
    }

    @Test
    public void geriLeavesASignList() {
        MainActivity signs = openTool(3);
        // Checking that the item exists first tells a missing menu item apart from an unhandled
        // click.
        assertNotNull(((Toolbar) signs.findViewById(R.id.toolbar)).getMenu().findItem(R.id.geri));
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(signs).clickMenuItem(R.id.geri));
        assertTrue(signs.isFinishing());
    }
}
