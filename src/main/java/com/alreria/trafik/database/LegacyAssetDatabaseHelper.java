/*
 * Makes sure a prepackaged SQLite file from the app assets exists at databasePath, then opens it
 * read-only. createDatabase first checks for an existing copy; if there is none, it has the helper
 * create its database and then writes the asset bytes to the path. openDatabase reads from that
 * same path, so it belongs after createDatabase. close releases both the database opened directly
 * here and the helper's own database.
 */
package com.alreria.trafik.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.alreria.trafik.adapters.StringPair;
import com.alreria.trafik.model.ArticleItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LegacyAssetDatabaseHelper extends SQLiteOpenHelper {
	private static String databaseName = "";

private SQLiteDatabase database;
	private final Context appContext;
	String databasePath = null;

	public LegacyAssetDatabaseHelper(Context context) {

		super(context, databaseName, null, 1);
		this.appContext = context;

		// The path is built from a prefix, the package name and a suffix, and databaseName is
		// appended to it when opening or copying.
		databasePath = "" + ArticleItem.decode("")
				+ context.getPackageName() + StringPair.decode("");
	}

	/**
	 * Existence is tested by trying a read-only open; any SQLiteException counts as missing, and a
	 * successful open is closed at once.
	 */
	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(databasePath + databaseName,
					null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null ? true : false;
	}

	private void copyDatabase() throws IOException {
		InputStream myInput = appContext.getAssets().open(databaseName);

		String outFileName = databasePath + databaseName;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// Copies in chunks of up to 1024 bytes and stops once read returns -1 at the end of the
		// stream.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public void createDatabase() {
		boolean dbExist = databaseExists();

		if (dbExist) {
		} else {
			// Has the helper open its own database before the asset bytes are written to the path.
			this.getReadableDatabase();
			try {
				copyDatabase();
			} catch (IOException e) {
				// A failed copy is rethrown as an Error, which catch blocks for Exception do not
				// intercept.
				throw new Error(ArticleItem.decode(""));
			}
		}
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}

		super.close();
	}

	public void openDatabase() {
		String myPath = databasePath + databaseName;
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public void onCreate(SQLiteDatabase arg0) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);

		// Write-ahead logging is turned off each time this helper opens a database.
		db.disableWriteAheadLogging();
	}
}
