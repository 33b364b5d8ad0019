package com.pritania.libdroid.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ep0;
import unnamed.h23;
import unnamed.zu6;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static h23 open(Object database) {
        return ((ep0) ((PostDatabase) database).getOpenHelper()).b();
    }

    private static long count(h23 db, String sql) {
        try (Cursor cursor = db.Z(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static void onWorker(Runnable job) throws InterruptedException {
        Thread worker = new Thread(job);
        worker.start();
        worker.join();
    }

    private SQLiteDatabase raw(String name) {
        return SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
    }

    @Test
    public void postDatabaseOpensHandsOutDaosAndClears() throws Exception {
        PostDatabase database = (PostDatabase) zu6.a(app, PostDatabase.class, "posts").b();
        assertSame(database.postsDao(), database.postsDao());
        assertSame(database.notificationDao(), database.notificationDao());
        h23 db = open(database);
        assertEquals(1, count(db, "SELECT count(*) FROM room_master_table WHERE identity_hash = '351a3459a8054e67e00dacb2c6994c1c'"));
        db.o("INSERT INTO Post (commentCount, author, featuredMedia, sticky, id) VALUES (1, 2, 3, 0, 7)");
        db.o("INSERT INTO Notification (postId, title) VALUES (7, 'new')");
        try {
            database.clearAllTables();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, count(db, "SELECT count(*) FROM Post"));
        onWorker(database::clearAllTables);
        assertEquals(0, count(db, "SELECT count(*) FROM Post"));
        assertEquals(0, count(db, "SELECT count(*) FROM Notification"));
    }

    @Test
    public void differingTableOrHashFailsToOpen() {
        open(zu6.a(app, PostDatabase.class, "changed").b());
        raw("changed").execSQL("ALTER TABLE Notification ADD COLUMN extra TEXT");
        try {
            open(zu6.a(app, PostDatabase.class, "changed").b());
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains(" Expected:\nTableInfo{name='Notification'"));
            assertTrue(expected.getMessage().contains("name='extra'"));
        }
        open(zu6.a(app, PostDatabase.class, "hash").b());
        raw("hash").execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        try {
            open(zu6.a(app, PostDatabase.class, "hash").b());
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("other"));
        }
    }

    @Test
    public void olderVersionIsRebuiltWithoutItsTriggers() {
        SQLiteDatabase old = raw("old");
        old.execSQL("CREATE TABLE Post (id INTEGER PRIMARY KEY, body TEXT)");
        old.execSQL("CREATE TABLE log (id INTEGER)");
        old.execSQL("CREATE TRIGGER post_log AFTER INSERT ON log BEGIN DELETE FROM log; END");
        old.setVersion(1);
        h23 db = open(zu6.a(app, PostDatabase.class, "old").b());
        assertEquals(2, db.a.getVersion());
        assertEquals(19, count(db, "SELECT count(*) FROM pragma_table_info('Post')"));
        assertEquals(9, count(db, "SELECT count(*) FROM pragma_table_info('Notification')"));
        assertEquals(0, count(db, "SELECT count(*) FROM sqlite_master WHERE type = 'trigger'"));
    }

    @Test
    public void postsDatabaseOpensAndDestroyInstanceMakesTheNextCallBuildAnother() {
        PostsDatabase first = PostsDatabase.getAppDatabase(app);
        h23 db = ((ep0) first.getOpenHelper()).b();
        assertEquals(1, count(db, "SELECT count(*) FROM room_master_table WHERE identity_hash = '8b86a4ef37d9ec2c52792748fda0d273'"));
        assertEquals(9, count(db, "SELECT count(*) FROM pragma_table_info('Posts')"));
        assertSame(first, PostsDatabase.getAppDatabase(app));
        PostsDatabase.destroyInstance();
        assertNotSame(first, PostsDatabase.getAppDatabase(app));
    }
}
