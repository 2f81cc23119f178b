package com.zentalix.tabletennis_quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The question database "QuizDatabase", which Play fills from the bundled asset on the first run.
 * Columns: 0 id, 1 level, 2 question, 3 to 6 the four options, 7 the answer.
 */
public class DbHelper {

	private final Context context;
	private SQLiteDatabase db;

	public DbHelper(Context context) {
		this.context = context;
	}

	public void open() {
		// Creates the file if absent; open must run before the other methods, since db starts
		// null.
		db = context.openOrCreateDatabase("QuizDatabase", Context.MODE_PRIVATE, null);
	}

	public void createDatabase() {
		db.execSQL("CREATE TABLE IF NOT EXISTS questions (id INTEGER PRIMARY KEY, level INTEGER,"
				+ " question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, answer TEXT)");
	}

	public void close() {
		db.close();
	}

	/** The rows of one level, "1" to "3". */
	public Cursor select(String level) {
		// The level is bound as an argument; an unknown level gives an empty cursor.
		return db.rawQuery("SELECT * FROM questions WHERE level = ?", new String[] { level });
	}
}
