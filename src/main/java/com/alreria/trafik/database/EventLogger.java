/*
 * Runs the article queries over one shared static SQLiteDatabase and keeps integer values by key
 * in a static map. database must be set before any query; KanunYonAra opens AssetDatabaseHelper
 * when it is null, and tests assign it directly. Every instance shares both the database and the
 * map, so instances are cheap to create.
 */
package com.alreria.trafik.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alreria.trafik.model.ArticleItem;
import com.alreria.trafik.model.Regulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Reads the articles of the asset database that AssetDatabaseHelper opens, and keeps stored values in memory.
public class EventLogger {
    /**
     * Null until opened, and every query throws NullPointerException while it stays null.
     */
    public static SQLiteDatabase database;
    /**
     * Static, so a value stored through one instance is seen by all for the life of the process.
     */
    private static final Map<String, Integer> values = new HashMap<>();

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }

    public Regulation getRegulation(int id, String category) {
        // Id and category must both match, so the same id under another category gives null. Only
        // the first row is read, and the cursor is closed in finally even when reading fails.
        Cursor cursor = database.rawQuery("SELECT title, heading, content FROM articles WHERE id = ? AND category = ?",
                new String[]{String.valueOf(id), category});
        try {
            return cursor.moveToFirst() ? new Regulation(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
        } finally {
            cursor.close();
        }
    }

    // The articles of one law (its link is their category) whose text holds the query.
    public List<ArticleItem> search(String law, String query) {
        // Bound arguments keep law and query out of the SQL text, but % and _ in the query still
        // act as LIKE wildcards. SQLite's LIKE folds case only for ASCII letters, so "PARK" finds
        // "Park".
        Cursor cursor = database.rawQuery("SELECT id, category, title, content FROM articles WHERE category = ? AND content LIKE ?",
                new String[]{law, "%" + query + "%"});
        List<ArticleItem> articles = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The query travels on as the keyword of every hit.
            articles.add(new ArticleItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), query));
        }
        cursor.close();
        return articles;
    }

    public void store(String key, int value) {
        values.put(key, value);
    }

    public String lookup(String key) {
        Integer value = values.get(key);
        // A missing key gives an empty string rather than null.
        return value == null ? "" : String.valueOf(value);
    }
}
