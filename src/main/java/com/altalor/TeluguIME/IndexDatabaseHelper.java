/*
 * Keeps the suggestion words in a SQLite table whose one column is its primary key, filled from
 * the asset line by line. onCreate runs only when the database file does not exist yet, so later
 * changes to the asset are not read into an existing database. getWords answers prefix lookups in
 * the order the words were first read.
 */
package com.altalor.TeluguIME;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The word list for suggestions, filled from assets/words.txt when the database is created. */
public class IndexDatabaseHelper extends SQLiteOpenHelper {
    private static final String WORD_LIST = "words.txt";
    private final Context context;

    public IndexDatabaseHelper(Context context) {
        super(context, "words.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (word TEXT PRIMARY KEY)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(WORD_LIST), StandardCharsets.UTF_8))) {
            ContentValues values = new ContentValues();
            // Lines are trimmed and blank ones skipped. A repeated word is ignored by
            // CONFLICT_IGNORE, so it keeps the rowid of its first line. The one ContentValues is
            // reused because put replaces the value.
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    values.put("word", line.trim());
                    db.insertWithOnConflict("words", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a missing or unreadable asset surfaces
            // as an unchecked one.
            throw new IllegalStateException("Cannot read " + WORD_LIST, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The shipped words that begin with the prefix, in the list's order, the word in column 0. */
    public Cursor getWords(String prefix) {
        // substr compares characters literally, so % or _ in the prefix is not treated as a
        // pattern. ?1 is bound once and used twice. Prefix "కల" matches "కలం" and "కల"; an empty
        // prefix matches every word. The caller owns the cursor and must close it.
        return getReadableDatabase().rawQuery(
                "SELECT word FROM words WHERE substr(word, 1, length(?1)) = ?1 ORDER BY rowid",
                new String[]{prefix});
    }
}
