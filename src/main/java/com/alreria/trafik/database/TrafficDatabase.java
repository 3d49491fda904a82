/*
 * Stores traffic records and name entries in a SQLite database, and turns the stored counts into
 * one summary string. All SQL text, table names and column names come from ItemCatalog.decode and
 * Captions.decode fragments. Any "?" placed between fragments is bound, in order, to the method's
 * arguments. The insert, delete, update and query methods each open a writable database from the
 * helper passed in and close it before returning normally, so chained calls each use their own
 * connection: insertRecord calls ensureExists, which may call insertEntry, which first calls
 * deleteWhere. buildSummary sits on top of the single-value query methods and listNames, and joins
 * their results in a fixed order.
 */
package com.alreria.trafik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alreria.trafik.model.Captions;
import com.alreria.trafik.model.TrafficRecord;
import com.alreria.trafik.data.HtmlBreaks;
import com.alreria.trafik.data.ItemCatalog;
import com.alreria.trafik.data.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SQLiteOpenHelper, it creates or opens the database on demand through getWritableDatabase.
 * Every data method below uses the connection of the dbHelper argument, not of this instance.
 */
public class TrafficDatabase extends SQLiteOpenHelper {

    public TrafficDatabase(Context context) {
        // The null cursor factory gives default cursors, and version 1 is the number that
        // onUpgrade compares against when a later version is passed here.
        super(context, "", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Runs only when the version passed to the constructor is higher than the stored one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs one decoded statement and then onCreate, so whatever onCreate builds is rebuilt
        // after this statement.
        db.execSQL(ItemCatalog.decode(""));
        onCreate(db);
    }

    /**
     * Writes one row that pairs name with codeName, replacing any row that deleteWhere matches for
     * the same codeName, so repeated calls leave one entry per codeName as far as that match goes.
     */
    public void insertEntry(String name, String codeName, TrafficDatabase dbHelper) {
        // Must come first: deleteWhere opens and closes its own connection before this method
        // opens one.
        deleteWhere(codeName, dbHelper);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(Captions.decode(""), name);
        values.put(ItemCatalog.decode(""), codeName);
        // insertOrThrow raises SQLException on a failed insert instead of returning -1.
        db.insertOrThrow(Captions.decode(""), null, values);
        db.close();
    }

    /**
     * Stores one record whose stop count is scaled by the repeat count, then makes sure dName has
     * a name entry.
     */
    public void insertRecord(String oName, String dName, String stops, boolean morning,
                             boolean interCity, String traffic, String line, TrafficDatabase dbHelper,
                             String repeat) {
        int uRepeat;
        long uStops;
        long tStops;
        // A repeat value that does not parse as an int (null, blank or "abc") falls back to 1,
        // which leaves the stop count unscaled. For example, stops "12" with repeat "3" stores 36,
        // and with repeat "abc" stores 12 and a repeat of "1".
        try { uRepeat = Integer.parseInt(repeat); } catch (Exception ex) { uRepeat = 1; }
        // Long.valueOf throws on null or non-numeric text, so such stops become 0 and the stored
        // total is "0" whatever the repeat.
        try { tStops = Long.valueOf(stops); } catch (Exception ex) { tStops = 0; }
        uStops = tStops * uRepeat;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ItemCatalog.decode(""), oName);
        values.put(Captions.decode(""), dName);
        // The product is stored as text; it is not stored as a number.
        values.put(ItemCatalog.decode(""), String.valueOf(uStops));
        // The flags are stored as the integers 1 and 0.
        int iMorning = morning ? 1 : 0;
        int iInterCity = interCity ? 1 : 0;
        values.put(Captions.decode(""), iMorning);
        values.put(ItemCatalog.decode(""), iInterCity);
        values.put(Captions.decode(""), traffic);
        values.put(ItemCatalog.decode(""), line);
        values.put(Captions.decode(""), String.valueOf(uRepeat));
        db.insertOrThrow(ItemCatalog.decode(""), null, values);
        // Closed before ensureExists, which opens its own connection from the same helper.
        db.close();
        // Adds an entry for dName only when none is found, so a destination seen before keeps its
        // existing name.
        ensureExists(dName, dbHelper);
    }

    /**
     * Binds stamp to the single placeholder between two fragments. execSQL returns nothing, so the
     * caller cannot tell how many rows the statement touched.
     */
    public void removeEntries(String stamp, TrafficDatabase dbHelper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(ItemCatalog.decode("") + "?" + Captions.decode(""), new Object[]{stamp});
        db.close();
    }

    /**
     * Binds removal to the one placeholder. insertEntry depends on this running before its insert,
     * to keep one entry per codeName.
     */
    public void deleteWhere(String removal, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(command, new Object[]{removal});
        db.close();
    }

    /**
     * Same single-argument shape as removeEntries; only the fragments placed around the
     * placeholder differ.
     */
    public void updateEntries(String stamp, TrafficDatabase dbHelper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(Captions.decode("") + "?" + ItemCatalog.decode(""), new Object[]{stamp});
        db.close();
    }

    /**
     * Counts the rows that match codeName and inserts a blank-named entry only when the count is
     * 0. For example, the first record to a new destination creates its entry, and a second record
     * to it adds nothing.
     */
    public void ensureExists(String codeName, TrafficDatabase dbHelper) {
        String expression = "";
        expression += ItemCatalog.decode("");
        expression += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(String.format(expression), new String[]{codeName});
        // getCount makes the cursor count the whole result before the cursor is closed.
        int recordCount = cursor.getCount();
        cursor.close();
        // Closed before insertEntry below, which opens its own connection.
        db.close();
        if (recordCount == 0) {
            insertEntry("", codeName, dbHelper);
        }
    }

    /**
     * Returns one Label per result row, in cursor order, or an empty list when stamp matches
     * nothing.
     */
    public List<Label> listNames(String stamp, TrafficDatabase dbHelper) {
        String expression = "";
        expression += ItemCatalog.decode("");
        expression += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(expression), new String[]{stamp});
        List<Label> labels = new ArrayList<>();
        while (c.moveToNext()) {
            String codeName = c.getString(c.getColumnIndex(Captions.decode("")));
            Label label = new Label(codeName);
            labels.add(label);
        }
        c.close();
        db.close();
        return labels;
    }

    /**
     * Maps each result row to a TrafficRecord. The stamp argument, not a column, fills each
     * record's stamp, so every record returned shares it.
     */
    public List<TrafficRecord> listRecords(String stamp, TrafficDatabase dbHelper) {
        String expression = "";
        expression += Captions.decode("");
        expression += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(expression), new String[]{stamp});
        List<TrafficRecord> routes = new ArrayList<>();
        while (c.moveToNext()) {
            String originName = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            String stopCount = c.getString(c.getColumnIndex(Captions.decode("")));
            String destinationName = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            String morning = c.getString(c.getColumnIndex(Captions.decode("")));
            String trafficLine = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            String interCity = c.getString(c.getColumnIndex(Captions.decode("")));
            String destinationCodeName = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            String yourCodeName = c.getString(c.getColumnIndex(Captions.decode("")));
            // The order of arguments here follows the constructor's parameters, not the order the
            // columns were read, so keep the two matched when adding a field.
            TrafficRecord record = new TrafficRecord(originName, morning, trafficLine,
                    stopCount, stamp, destinationName, interCity, destinationCodeName, yourCodeName);
            routes.add(record);
        }
        c.close();
        db.close();
        return routes;
    }

    /**
     * destinationName binds the first placeholder and code the second. Each row becomes a Captions
     * of origin, destination code name and own code name.
     */
    public List<Captions> listRoutes(TrafficDatabase dbHelper, String destinationName, String code) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{destinationName, code});
        List<Captions> routes = new ArrayList<>();
        while (c.moveToNext()) {
            String yourCodeName = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            String origin = c.getString(c.getColumnIndex(Captions.decode("")));
            String destinationCodeName = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
            Captions route = new Captions(origin, destinationCodeName, yourCodeName);
            routes.add(route);
        }
        c.close();
        db.close();
        return routes;
    }

    /**
     * Returns the first column of the first row as an int, or 0 when there are no rows, so no
     * match and a stored zero look the same. comparison and from bind the two placeholders in that
     * order.
     */
    public int queryIntByKeys(String comparison, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison, from});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Same first-row, first-column pattern with one placeholder; it gives 0 when nothing matches.
     * buildSummary uses this result as its destinationName count.
     */
    public int queryIntByRef(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Long-returning version of the single-key lookup. buildSummary pairs its result, as traffic,
     * with the destinationName count.
     */
    public long queryLongByRef(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key int lookup. Its result decides whether buildSummary writes the line section.
     */
    public int queryIntWhere(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key long lookup. buildSummary prints its result next to the line count.
     */
    public long queryLongWhere(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Walks every row and keeps the value of the last one, so three matching rows give only the
     * third row's value. With no rows it returns the empty string.
     */
    public String queryStringWhere(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        String returnValue = "";
        while (c.moveToNext()) {
            returnValue = c.getString(c.getColumnIndex(ItemCatalog.decode("")));
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key int lookup whose nonzero result turns on buildSummary's destinationCodeName
     * section.
     */
    public int queryIntByName(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key long lookup. buildSummary prints its result, as morning, inside the
     * destinationCodeName section.
     */
    public long queryLongByName(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Its one placeholder comes last in the text. buildSummary treats a 0 result as "no origin"
     * and writes a fixed fragment instead of the number.
     */
    public int queryIntByGroup(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key int lookup. buildSummary always prints its result as stopCount.
     */
    public int queryIntByType(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Single-key int lookup. buildSummary shows its value only when it is nonzero.
     */
    public int queryIntByCode(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Long version with one trailing placeholder. buildSummary always prints its result right
     * after personName.
     */
    public long queryLongByCode(String comparison, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Two-key int lookup, with comparison first and from second. buildSummary calls it once per
     * label, passing the label text as from.
     */
    public int queryIntByRange(String comparison, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison, from});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * The second of the three per-label counts in buildSummary. It uses the same binding order as
     * queryIntByRange.
     */
    public int queryIntByStop(String comparison, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison, from});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * The third per-label count. A result of 0 or less leaves that label's part of the text out.
     */
    public int queryIntByLine(String comparison, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison, from});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * compare and from bind the two placeholders in order. The long result falls back to 0 when no
     * row matches.
     */
    public long queryLongByPair(String compare, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{compare, from});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * origin is the last parameter but binds the third placeholder, after compare and from.
     */
    public long queryLongByTriple(String compare, String from, TrafficDatabase dbHelper, String origin) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{compare, from, origin});
        long returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Int version of queryLongByTriple, with the same binding order of compare, from, origin.
     */
    public int queryIntByTriple(String compare, String from, TrafficDatabase dbHelper, String origin) {
        String command = "";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        command += Captions.decode("");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{compare, from, origin});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    /**
     * Two-key int lookup that returns 0 when there is no row.
     */
    public int queryIntByPair(String comparison, String from, TrafficDatabase dbHelper) {
        String command = "";
        command += Captions.decode("");
        command += "?";
        command += ItemCatalog.decode("");
        command += "?";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery(String.format(command), new String[]{comparison, from});
        int returnValue = 0;
        if (c.moveToFirst()) {
            returnValue = c.getInt(0);
        }
        c.close();
        db.close();
        return returnValue;
    }

    // Builds the summary text for the given name from the stored counts and labels.
    public String buildSummary(String personName, TrafficDatabase dbHelper) {
        // Lookups use the id form of the name from HtmlBreaks.toId, while the raw personName is
        // what appears in the text.
        String idName = new HtmlBreaks().toId(personName);
        // Each lookup opens and closes its own connection. The eleven scalar calls plus listNames
        // and three calls per label mean that a summary with n labels runs 12 + 3n queries.
        long yourCodeName = queryLongByCode(idName, dbHelper);
        int stopCount = queryIntByType(idName, dbHelper);
        long interCity = queryLongWhere(idName, dbHelper);
        long morning = queryLongByName(idName, dbHelper);
        long traffic = queryLongByRef(idName, dbHelper);
        int line = queryIntWhere(idName, dbHelper);
        int destinationCodeName = queryIntByName(idName, dbHelper);
        int destinationName = queryIntByRef(idName, dbHelper);
        int origin = queryIntByGroup(idName, dbHelper);
        int query_selection = queryIntByCode(idName, dbHelper);
        String tagline = queryStringWhere(idName, dbHelper);
        String titles = "";
        for (Label label : listNames(idName, dbHelper)) {
            // Reset for each label, so counts never carry over from one label to the next.
            String query = "";
            int l = queryIntByStop(idName, label.getText(), dbHelper);
            int l2 = queryIntByLine(idName, label.getText(), dbHelper);
            int l3 = queryIntByRange(idName, label.getText(), dbHelper);
            // Each of the three counts is added only when it is positive. For example, counts 0,
            // 2, 0 add only the wrapped 2.
            if (l > 0) {
                query += Captions.decode("");
                query += l;
                query += ItemCatalog.decode("");
            }
            if (l2 > 0) {
                query += Captions.decode("");
                query += l2;
                query += ItemCatalog.decode("");
            }
            if (l3 > 0) {
                query += Captions.decode("");
                query += l3;
                query += ItemCatalog.decode("");
            }
            // Every label is listed, even when all three of its counts are 0, in which case only
            // its text is wrapped.
            titles += Captions.decode("");
            titles += label.getText();
            titles += ItemCatalog.decode("");
            titles += query;
            titles += Captions.decode("");
        }
        String textContent = "";
        textContent += ItemCatalog.decode("");
        textContent += personName;
        textContent += Captions.decode("");
        textContent += yourCodeName;
        textContent += ItemCatalog.decode("");
        textContent += stopCount;
        textContent += Captions.decode("");
        textContent += tagline;
        textContent += ItemCatalog.decode("");
        textContent += "";
        // The line, destinationCodeName and destinationName sections are written only when their
        // count is nonzero.
        if (line != 0) {
            textContent += Captions.decode("");
            textContent += line;
            textContent += ItemCatalog.decode("");
            textContent += interCity;
            textContent += Captions.decode("");
        }
        if (destinationCodeName != 0) {
            if (line != 0) {
                textContent += ItemCatalog.decode("");
            }
            textContent += Captions.decode("");
            textContent += destinationCodeName;
            textContent += ItemCatalog.decode("");
            textContent += morning;
            textContent += Captions.decode("");
        }
        if (destinationName != 0) {
            if (line != 0 || destinationCodeName != 0) {
                textContent += ItemCatalog.decode("");
            }
            textContent += Captions.decode("");
            textContent += destinationName;
            textContent += ItemCatalog.decode("");
            textContent += traffic;
            textContent += Captions.decode("");
        }
        // origin always adds text: a fragment alone when the count is 0, otherwise the count
        // wrapped in fragments.
        if (origin == 0) {
            textContent += ItemCatalog.decode("");
        } else {
            textContent += ItemCatalog.decode("");
            textContent += origin;
            textContent += Captions.decode("");
        }
        // query_selection works the same way: the number is written when nonzero, and a single
        // fragment takes its place otherwise.
        if (query_selection != 0) {
            textContent += Captions.decode("");
            textContent += query_selection;
            textContent += ItemCatalog.decode("");
        } else {
            textContent += Captions.decode("");
        }
        // The per-label titles built in the loop always come last, after a closing fragment.
        textContent += ItemCatalog.decode("");
        textContent += titles;
        return textContent;
    }

}
