/*
 * Robolectric tests for the law tool: the law list in MainActivity, the search screen KanunYonAra,
 * EventLogger's two queries and HtmlBreaks.highlight. Before each test an in-memory SQLite
 * database with three articles goes into the static EventLogger.database, and it is set back to
 * null after, since the static field would otherwise carry into the next test. search builds
 * KanunYonAra from a given intent, types a query, presses btnAra and lays the results out so their
 * rows exist.
 */
package com.alreria.trafik;

import static com.alreria.trafik.MainActivityTest.openTool;
import static com.alreria.trafik.MainActivityTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreria.trafik.activities.KanunYonAra;
import com.alreria.trafik.data.HtmlBreaks;
import com.alreria.trafik.database.EventLogger;
import com.alreria.trafik.model.ArticleItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KanunYonetmelikTest {

    // The laws of the first commit link to "" and LawAdapter hands the link on under the key "" (both hidden),
    // so the articles of law "" are the ones that their searches list.
    @Before
    public void handEventLoggerADatabase() {
        // create(null) gives an in-memory database that lives only until closed, so no file is
        // left between tests.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE articles (id INTEGER, category TEXT, title TEXT, heading TEXT, content TEXT)");
        // Rows 1 and 2 share one category and row 7 has category "7", so the link in the intent
        // decides which rows a search can see.
        db.execSQL("INSERT INTO articles VALUES (1, '', 'Madde 51', 'Hız sınırları', 'Hız sınırını aşanlara ceza verilir.')");
        db.execSQL("INSERT INTO articles VALUES (2, '', 'Madde 60', 'Park', 'Park yasağı olan yerler.')");
        // Row 7's content holds "7" twice, once on its own and once inside "17", which the
        // highlight count below relies on.
        db.execSQL("INSERT INTO articles VALUES (7, '7', 'Madde 7', 'Tanımlar', 'Kural 7 ve 17 bu yönetmelikte.')");
        EventLogger.database = db;
    }

    @After
    public void forgetTheDatabase() {
        // Cleared so that the next test starts with no database unless its own setup provides one.
        EventLogger.database = null;
    }

    private KanunYonAra search(Intent law, String query) {
        KanunYonAra activity = Robolectric.buildActivity(KanunYonAra.class, law).setup().get();
        ((EditText) activity.findViewById(R.id.txtAra)).setText(query);
        activity.findViewById(R.id.btnAra).performClick();
        RecyclerView results = activity.findViewById(R.id.rv2);
        // Without measure and layout the new adapter's holders are not created and row would get
        // null.
        results.measure(0, 0);
        results.layout(0, 0, 320, 2000);
        return activity;
    }

    private static View row(android.app.Activity activity, int position) {
        // Throws NullPointerException when the position has no laid-out holder.
        return ((RecyclerView) activity.findViewById(R.id.rv2)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theToolListsTheNineLaws() {
        // Index 0 of ARACLAR is KanunYonetmelikFragment, whose rv2 holds the nine laws.
        MainActivity laws = openTool(0);
        assertEquals("Kanun ve Yönetmelikler", title(laws));
        assertEquals(9, ((RecyclerView) laws.findViewById(R.id.rv2)).getAdapter().getItemCount());
    }

    @Test
    public void aLawOpensItsSearchTitledWithIt() {
        MainActivity laws = openTool(0);
        // The btn inside the row, not the row itself, starts the search screen.
        row(laws, 0).findViewById(R.id.btn).performClick();
        Intent next = shadowOf(laws).getNextStartedActivity();
        assertEquals(KanunYonAra.class.getName(), next.getComponent().getClassName());
        // Building the activity from the captured intent checks that the law's name arrives as the
        // toolbar title.
        KanunYonAra search = Robolectric.buildActivity(KanunYonAra.class, next).setup().get();
        assertEquals(((TextView) row(laws, 0).findViewById(R.id.txtYazi)).getText().toString(), title(search));
    }

    @Test
    public void aSearchListsTheLawsMatchingArticlesAndOneOpensInADialog() {
        // "hız" matches only row 1: LIKE folds the ASCII h to H, and the rest is the same in
        // "Hız". Row 2 lacks the word, and row 7 lies in another category.
        KanunYonAra activity = search(new Intent().putExtra("", ""), "hız");
        RecyclerView results = activity.findViewById(R.id.rv2);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Madde 51", ((TextView) row(activity, 0).findViewById(R.id.txtBaslik)).getText().toString());

        // Clicking an article of the searched law's category opens a dialog rather than a new
        // screen.
        row(activity, 0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected message is title, heading and content run together with nothing between
        // them.
        assertEquals("Madde 51Hız sınırlarıHız sınırını aşanlara ceza verilir.",
                shadowOf(dialog).getMessage().toString());
    }

    // With its keys hidden, the detail screen reads one value: the category, which is also the id and the query.
    @Test
    public void anArticleOfAnotherCategoryOpensTheRegulationWithTheQueryHighlighted() {
        // Link "7" and query "7" select only row 7, so position 0 is that article.
        KanunYonAra activity = search(new Intent().putExtra("", "7"), "7");
        row(activity, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The captured intent must carry everything the detail screen reads, since it is built
        // from it alone.
        yonetmelikKanunDetay detail = Robolectric.buildActivity(yonetmelikKanunDetay.class, next).setup().get();
        assertEquals("Madde 7", title(detail));
        Spanned text = (Spanned) ((TextView) detail.findViewById(R.id.txtAciklama)).getText();
        assertEquals("Kural 7 ve 17 bu yönetmelikte.", text.toString());
        // Two spans: the "7" of "Kural 7" and the one inside "17", since highlight matches
        // anywhere in the text.
        assertEquals(2, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
        // The detail screen's toolbar carries the geri item, and choosing it finishes the screen.
        assertNotNull(((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.geri));
        shadowOf(detail).clickMenuItem(R.id.geri);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withoutADatabaseTheSearchOpensTheHiddenAssetDatabase() {
        // Cleared here so the click takes the AssetDatabaseHelper path; the test expects that path
        // to throw StringIndexOutOfBoundsException.
        EventLogger.database = null;
        // Built without an intent, so the link is null.
        KanunYonAra activity = Robolectric.buildActivity(KanunYonAra.class).setup().get();
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.findViewById(R.id.btnAra).performClick());
    }

    @Test
    public void eventLoggerFindsARegulationAndTheLawsArticlesOrNothing() {
        EventLogger logger = new EventLogger();
        // Id 7 with category "7" finds the row; the same id with another category gives null.
        assertEquals("Tanımlar", logger.getRegulation(7, "7").getHeading());
        assertNull(logger.getRegulation(7, ""));
        // "PARK" still finds "Park" because LIKE folds ASCII case, and the keyword keeps the query
        // as typed.
        List<ArticleItem> found = logger.search("", "PARK");
        assertEquals(1, found.size());
        assertEquals("2", found.get(0).getId());
        assertEquals("PARK", found.get(0).getKeyword());
        // "Kural" appears only in row 7, outside this category, so the result is an empty list,
        // not null.
        assertTrue(logger.search("", "Kural").isEmpty());
    }

    @Test
    public void highlightMarksEveryOccurrenceWhateverItsCase() {
        // Both case forms are wrapped, each keeping its own case.
        assertEquals("<font color=\"#D32F2F\"><b>Hız</b></font> ve <font color=\"#D32F2F\"><b>hız</b></font>",
                new HtmlBreaks().highlight("hız", "Hız ve hız"));
        // "a." is taken literally, so "a+" is left alone, though a regex dot would match the "+".
        assertEquals("a+ <font color=\"#D32F2F\"><b>a.</b></font>", new HtmlBreaks().highlight("a.", "a+ a."));
    }
}
