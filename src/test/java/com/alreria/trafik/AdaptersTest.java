/*
 * Robolectric tests that bind two items into each list adapter and read back what the rows show.
 * rows lays a RecyclerView out inside a MainActivity so that its view holders exist. It then
 * collects the txtMadde and txtKonu texts of both rows. Each test compares those strings in row
 * order, and the penalty test also taps a row and reads the dialog it opens.
 */
package com.alreria.trafik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreria.trafik.adapters.ArticleAdapter;
import com.alreria.trafik.adapters.ClauseAdapter;
import com.alreria.trafik.adapters.PenaltyAdapter;
import com.alreria.trafik.model.ArticleItem;
import com.alreria.trafik.model.ClauseItem;
import com.alreria.trafik.model.ContentDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and list.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private RecyclerView list = new RecyclerView(activity);

    // The two rows' texts, from views txtMadde and txtKonu of kanun_satir.
    private String[] rows(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list must sit in a window to be laid out, so it replaces the activity's content.
        activity.setContentView(list);
        // Measuring and laying out by hand makes the RecyclerView create holders. The 2000-pixel
        // height leaves room for both rows, or findViewHolderForAdapterPosition would return null
        // for row 1.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        // Four slots, two per row; e.g. texts[3] is txtKonu of row 1.
        String[] texts = new String[4];
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            texts[2 * i] = ((TextView) row.findViewById(R.id.txtMadde)).getText().toString();
            texts[2 * i + 1] = ((TextView) row.findViewById(R.id.txtKonu)).getText().toString();
        }
        return texts;
    }

    @Test
    public void penaltyRowsShowArticleAndSubjectAndAClickShowsTheContent() {
        String[] texts = rows(new PenaltyAdapter(activity, Arrays.asList(
                new ContentDecoder("51/2-a", "Hız", " %10-30", "Hızı %10 ile %30 aşmak"),
                new ContentDecoder("47/1-b", "Işık", " kırmızı", "Kırmızı ışıkta geçmek"))));
        // Subject and detail are shown run together, e.g. "Hız" and " %10-30" give "Hız %10-30",
        // so the detail carries its own leading space.
        assertEquals("[51/2-a, Hız %10-30, 47/1-b, Işık kırmızı]", Arrays.toString(texts));

        // Position 1 checks that the click shows that row's item rather than the first one.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("47/1-b", shadowOf(dialog).getTitle().toString());
        assertEquals("Kırmızı ışıkta geçmek", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void articleRowsShowNumberTitleAndHtmlContent() {
        String[] texts = rows(new ArticleAdapter(activity, Arrays.asList(
                new ClauseItem("1", " Amaç", "<b>Bu Kanunun</b> amacı"),
                new ClauseItem("2", " Kapsam", null))));
        // Content is rendered as HTML, so the b tags disappear from the text, and a null content
        // shows as an empty string.
        assertEquals("[1 Amaç, Bu Kanunun amacı, 2 Kapsam, ]", Arrays.toString(texts));
    }

    @Test
    public void clauseRowsShowTitleAndContent() {
        String[] texts = rows(new ClauseAdapter(activity, Arrays.asList(
                new ArticleItem("1", "k", "Madde 1", "Amaç", ""),
                new ArticleItem("2", "k", "Madde 2", "Kapsam", ""))));
        // For ArticleItem rows, txtMadde shows the title and txtKonu the content; id, category and
        // keyword are not shown.
        assertEquals("[Madde 1, Amaç, Madde 2, Kapsam]", Arrays.toString(texts));
    }
}
