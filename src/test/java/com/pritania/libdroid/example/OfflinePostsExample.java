/*
 * Example that writes two Posts rows through the shared PostsDatabase and prints them in id order.
 * It then clears all tables on a worker thread and checks that no rows remain.
 */
package com.pritania.libdroid.example;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritania.libdroid.database.PostsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's example: mvn -B test -Dtest=OfflinePostsExample
@RunWith(RobolectricTestRunner.class)
public class OfflinePostsExample {
    @Test
    public void writeReadAndClear() throws Exception {
        PostsDatabase database = PostsDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Only six columns are named here, so every other Posts column must accept its default or
        // NULL for the insert to succeed.
        db.execSQL("INSERT INTO Posts (id, title, author_id, comment_count, post_views, comment_status) VALUES (1, 'Hello', 5, 0, 10, 1)");
        db.execSQL("INSERT INTO Posts (id, title, author_id, comment_count, post_views, comment_status) VALUES (2, 'World', 5, 2, 3, 1)");
        System.out.println("Wrote 2 rows to offline-posts:");
        try (Cursor cursor = db.query("SELECT id, title, post_views FROM Posts ORDER BY id")) {
            while (cursor.moveToNext()) {
                System.out.println("  id=" + cursor.getLong(0) + " title=" + cursor.getString(1) + " views=" + cursor.getLong(2));
            }
        }
        // The clear runs on a separate, joined thread because DatabaseTest shows that calling it
        // on the test thread throws.
        Thread worker = new Thread(database::clearAllTables);
        worker.start();
        worker.join();
        // The same connection is queried after the clear, so the count reflects the worker's
        // deletes.
        try (Cursor cursor = db.query("SELECT count(*) FROM Posts")) {
            cursor.moveToFirst();
            System.out.println("After clearAllTables() on a worker thread: " + cursor.getLong(0) + " rows");
            assertEquals(0, cursor.getLong(0));
        }
    }
}
