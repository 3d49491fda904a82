/*
 * Robolectric tests for MainActivity, which shows a grid of tool cells and, when a cell is
 * clicked, starts another MainActivity for that tool. openTool recreates that click-then-launch
 * path, and title reads the toolbar title; both are static so TrafikIsaretleriTest can reuse them.
 * One test also draws the first screen into a PNG file.
 */
package com.alreria.trafik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Opens a tool as a user does: a click on its cell in the grid, then the screen that the click starts.
    public static MainActivity openTool(int index) {
        MainActivity grid = Robolectric.setupActivity(MainActivity.class);
        RecyclerView tools = grid.findViewById(R.id.rv2);
        // The holder is null for a position that is not laid out, so index must be a cell visible
        // after setupActivity.
        tools.findViewHolderForAdapterPosition(index).itemView.performClick();
        // The shadow only records the started intent and does not launch it, so the next line
        // builds the tool screen from it by hand.
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tool screen is the same class, so this intent alone decides which tool it shows.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    public static String title(android.app.Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    // The start command of the README: the first screen, saved as target/ekran.png.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsOnTheToolsGrid() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Araçlar", title(activity));
        RecyclerView tools = activity.findViewById(R.id.rv2);
        String[] titles = activity.getResources().getStringArray(R.array.basliklararac);
        assertEquals(9, tools.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            View cell = tools.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.txtYazi)).getText().toString());
        }
        // Position 7 is the cell that aToolCellOpensItsScreenAndGeriComesBack opens.
        assertEquals("Hız Cezası", titles[7]);

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels; a zero-sized decor view would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File picture = new File("target/ekran.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picture.length() > 0);
    }

    @Test
    public void aToolCellOpensItsScreenAndGeriComesBack() {
        MainActivity tool = openTool(7);
        assertEquals("Hız Cezası", title(tool));
        // clickMenuItem sends the item to the activity's options-menu handling, which must call
        // finish for the next check to pass.
        shadowOf(tool).clickMenuItem(R.id.geri);
        assertTrue(tool.isFinishing());
    }
}
