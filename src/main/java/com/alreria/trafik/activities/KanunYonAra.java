/*
 * Lets the user search the articles of one law. The law's link and title come in through the
 * starting intent. Each press of btnAra runs EventLogger.search over that link and the trimmed
 * text and shows the hits through RegulationAdapter in rv2. The static EventLogger.database is
 * opened from the assets on the first search only if nothing has set it yet, so later searches
 * reuse it.
 */
package com.alreria.trafik.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.alreria.trafik.R;
import com.alreria.trafik.adapters.RegulationAdapter;
import com.alreria.trafik.data.HtmlBreaks;
import com.alreria.trafik.database.AssetDatabaseHelper;
import com.alreria.trafik.database.EventLogger;
import com.alreria.trafik.model.ResultText;

// Searches the articles of the law that LawAdapter hands on.
public class KanunYonAra extends AppCompatActivity {

    Toolbar toolbar;
    EditText txtAra;
    RecyclerView recyclerView;
    /**
     * The law's link, matched by EventLogger.search against the article category; null when the
     * intent lacks the extra.
     */
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanun_yon_ara);

        // Both this key and the title's key below go through a decode method that hands its
        // argument back unchanged.
        link = getIntent().getStringExtra(HtmlBreaks.decode(""));
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(ResultText.decode("")));
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        setSupportActionBar(toolbar);

        txtAra = findViewById(R.id.txtAra);
        recyclerView = findViewById(R.id.rv2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnAra).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that surrounding spaces do not enter the LIKE pattern; an empty query
                // matches every article of the law with non-null content.
                search(txtAra.getText().toString().trim());
            }
        });
    }

    private void search(String query) {
        // EventLogger reads only the static field, so the asset database is opened just when no
        // earlier search or test has set it.
        if (EventLogger.database == null) {
            AssetDatabaseHelper helper = new AssetDatabaseHelper(this);
            helper.createDatabase();
            helper.openDatabase();
        }
        // A fresh adapter per search replaces the previous results, and the query is carried into
        // every ArticleItem as its keyword.
        recyclerView.setAdapter(new RegulationAdapter(this, new EventLogger().search(link, query)));
    }
}
