/*
 * Displays one regulation's text in a TextView, loaded from EventLogger by an id and category code
 * taken from the launching intent, and marks occurrences of an optional search query. onCreate
 * sets the layout before loadRegulation looks up views. loadRegulation then fetches the
 * regulation, builds its text, highlights the query when present and sets the toolbar title. When
 * a query is present, highlightMatches finally replaces the displayed text with a version built
 * piece by piece from the unhighlighted content.
 */
package com.alreria.trafik;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import com.alreria.trafik.adapters.StringPair;
import com.alreria.trafik.model.Regulation;
import com.alreria.trafik.model.ResultText;
import com.alreria.trafik.data.HtmlBreaks;
import com.alreria.trafik.database.EventLogger;

public class yonetmelikKanunDetay extends AppCompatActivity {

    TextView contentView;
    Regulation regulation;
    EventLogger repository;
    Toolbar toolbar;

    /**
     * Splits full on a StringPair.decode string, which split treats as a regular expression. Query
     * and pieces are both lowercased, so matching ignores case in the device's default locale.
     * Matching pieces are trimmed, marked by HtmlBreaks.highlight and wrapped, and every piece is
     * followed by a ResultText string. A query of only spaces trims to empty and so matches every
     * piece.
     */
    private void highlightMatches(String full, String query) {
        HtmlBreaks htmlBreaks = new HtmlBreaks();
        String strQuery = query.trim().toLowerCase();
        String[] arrayText = full.split(StringPair.decode(""));
        String[] arrayHighlight = new String[arrayText.length];

        StringBuilder boldWordContent = new StringBuilder();
        for (int i = 0; i < arrayText.length; i++) {
            String word = arrayText[i];
            if (word.toLowerCase().contains(strQuery)) {
                arrayHighlight[i] = word.trim();
                arrayHighlight[i] = htmlBreaks.highlight(strQuery, arrayHighlight[i]);
                word = ResultText.decode("") + arrayHighlight[i] + StringPair.decode("");
            }
            boldWordContent.append(word);
            boldWordContent.append(ResultText.decode(""));
        }
        contentView.setText(Html.fromHtml("" + boldWordContent));
    }

    private void loadRegulation() {
        toolbar = findViewById(R.id.toolbar);
        contentView = findViewById(R.id.txtAciklama);

        repository = new EventLogger();

        Intent intent = getIntent();
        // The id and query extras are both required: a missing id makes Integer.parseInt throw,
        // and a missing query makes the equals checks below throw on null.
        String id = intent.getStringExtra(StringPair.decode(""));
        String query = intent.getStringExtra(ResultText.decode(""));
        String categoryCode = intent.getStringExtra(StringPair.decode(""));

        regulation = repository.getRegulation(Integer.parseInt(id), categoryCode);

        HtmlBreaks htmlBreaks = new HtmlBreaks();
        String content = regulation.getContent();

        if (categoryCode.equals(ResultText.decode(""))) {
            content = regulation.getHeading() + StringPair.decode("") + content;
        } else if (categoryCode.equals(ResultText.decode("")) && regulation.getTitle().equals(StringPair.decode(""))) {
            content = regulation.getHeading() + ResultText.decode("") + content;
        }
        // Captured before highlighting, so highlightMatches works on text without the markup that
        // highlight inserts.
        String plainContent = content.replace(StringPair.decode(""), ResultText.decode(""));

        if (!query.equals("")) {
            content = htmlBreaks.highlight(query, content);
        }
        content = content.replace(StringPair.decode(""), ResultText.decode(""));
        contentView.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE);

        setToolbarTitle(regulation.getTitle());

        if (!query.equals(""))
            highlightMatches(plainContent, query);
    }

    private void setToolbarTitle(String title) {
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yonetmelik_kanun_detay);

        loadRegulation();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detay, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        this.finish();
        if (id == R.id.geri) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
