/*
 * Robolectric tests for two Room databases. They check that PostDatabase returns one DAO per
 * accessor, records its schema identity hash, and clears its tables only off the main thread. They
 * check that a file whose table layout or stored hash has changed fails to open. They also check
 * that getAppDatabase shares one PostsDatabase instance until destroyInstance is called.
 */
package com.pritania.libdroid.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SupportSQLiteDatabase open(String name) {
        // Each call builds a new Room instance on the named file, so reopening runs Room's
        // open-time validation again.
        return Room.databaseBuilder(app, PostDatabase.class, name).build().getOpenHelper().getWritableDatabase();
    }

    private static long count(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            // Assumes the query returns a row, which a count(*) query always does.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static void onWorker(Runnable job) throws InterruptedException {
        Thread worker = new Thread(job);
        worker.start();
        // join makes the job finish before the caller reads the database, so its effects are
        // visible to the next assertion.
        worker.join();
    }

    private void raw(String name, String sql) {
        // Opening the file with plain SQLiteDatabase lets the test change the schema or
        // master-table rows without going through Room.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null)) {
            db.execSQL(sql);
        }
    }

    @Test
    public void postDatabaseOpensHandsOutDaosAndClears() throws Exception {
        PostDatabase database = Room.databaseBuilder(app, PostDatabase.class, "posts").build();
        assertSame(database.postsDao(), database.postsDao());
        assertSame(database.notificationDao(), database.notificationDao());
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(1, count(db, "SELECT count(*) FROM room_master_table WHERE identity_hash = '351a3459a8054e67e00dacb2c6994c1c'"));
        db.execSQL("INSERT INTO Post (commentCount, author, featuredMedia, sticky, id) VALUES (1, 2, 3, 0, 7)");
        db.execSQL("INSERT INTO Notification (postId, title) VALUES (7, 'new')");
        // Called on the test thread, clearAllTables throws IllegalStateException, and the Post row
        // is checked to survive.
        try {
            database.clearAllTables();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, count(db, "SELECT count(*) FROM Post"));
        // Run on a worker thread, the clear succeeds and empties both tables.
        onWorker(database::clearAllTables);
        assertEquals(0, count(db, "SELECT count(*) FROM Post"));
        assertEquals(0, count(db, "SELECT count(*) FROM Notification"));
    }

    @Test
    public void differingTableOrHashFailsToOpen() {
        // Without room_master_table the file is checked table by table.
        open("changed");
        raw("changed", "DROP TABLE room_master_table");
        // The extra column makes the live Notification table differ from the expected one, and the
        // error message shows both versions.
        raw("changed", "ALTER TABLE Notification ADD COLUMN extra TEXT");
        try {
            open("changed");
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Notification(com.pritania.libdroid.model.notification.Notification).\n Expected:\nTableInfo{name='Notification'"));
            assertTrue(expected.getMessage().contains("name='extra'"));
        }
        open("hash");
        // While the master table is present, a changed hash alone is enough to refuse the file,
        // and the message contains the stored value.
        raw("hash", "UPDATE room_master_table SET identity_hash = 'other'");
        try {
            open("hash");
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("other"));
        }
    }

    @Test
    public void postsDatabaseOpensAndDestroyInstanceMakesTheNextCallBuildAnother() {
        PostsDatabase first = PostsDatabase.getAppDatabase(app);
        SupportSQLiteDatabase db = first.getOpenHelper().getWritableDatabase();
        assertEquals(1, count(db, "SELECT count(*) FROM room_master_table WHERE identity_hash = '8b86a4ef37d9ec2c52792748fda0d273'"));
        assertEquals(9, count(db, "SELECT count(*) FROM pragma_table_info('Posts')"));
        assertSame(first, PostsDatabase.getAppDatabase(app));
        PostsDatabase.destroyInstance();
        assertNotSame(first, PostsDatabase.getAppDatabase(app));
    }
}
