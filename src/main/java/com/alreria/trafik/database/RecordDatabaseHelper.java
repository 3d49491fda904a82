/*
 * Keeps a small SQLite table of date strings. insertEntry and insertRow each add one value, and
 * countRecords returns how many rows a query yields. loadRecords feeds each stored value into an
 * EventLogger. Each of these methods opens the database through the helper passed in, not through
 * this instance.
 */
package com.alreria.trafik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alreria.trafik.adapters.StringPair;

public class RecordDatabaseHelper extends SQLiteOpenHelper {


	public RecordDatabaseHelper(Context applicationContext) {
		super(applicationContext, "", null, 1);
	}

	
	@Override
	public void onCreate(SQLiteDatabase arg0) {
	}

	/**
	 * An upgrade runs one statement and then calls onCreate, which does nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		db.execSQL(EventLogger.decode(""));
		onCreate(db);
	}


	public void insertEntry(String datevalue, RecordDatabaseHelper helper) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// The date is bound to the ? placeholder instead of being joined into the SQL text.
		db.execSQL(StringPair.decode("") + "?" + EventLogger.decode(""), new Object[]{datevalue});

		db.close();
	}

	public void insertRow(String datevalue, RecordDatabaseHelper helper) {
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(StringPair.decode(""), datevalue);

		// insertOrThrow throws SQLException on failure instead of returning -1.
		db.insertOrThrow("", null, values);
		
		db.close();
	}

	public int countRecords(RecordDatabaseHelper helper) {
		SQLiteDatabase db = helper.getWritableDatabase();
		
		@SuppressWarnings("deprecation")
		Cursor cursor = db.rawQuery(
				String.format(StringPair.decode("")), null);

		// The count is the number of rows in the query's cursor.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	public boolean loadRecords(RecordDatabaseHelper helper) {
		try{
		SQLiteDatabase db = helper.getWritableDatabase();
			
			@SuppressWarnings("deprecation")
			Cursor cursor = db.rawQuery(
					String.format(EventLogger.decode("")), 
					null);
		
			EventLogger logger = new EventLogger();
					
			while(cursor.moveToNext())
			{
				String timestamp = cursor.getString(cursor.getColumnIndex(StringPair.decode("")));
				
				// Each timestamp is stored with the value 1.
				logger.store(timestamp, 1);
			}
			cursor.close();
			return true;
		}
		catch(IllegalStateException | Error ex)	{
		}
			// Returns false when an IllegalStateException or an Error is thrown while opening or
			// reading; on success it returns true after the cursor is closed.
			return false;
	}
	
}
