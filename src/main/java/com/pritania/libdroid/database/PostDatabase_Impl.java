/*
 * Implements PostDatabase on Room with two tables, Post and Notification, at schema version 2.
 * createOpenHelper hands the open helper a delegate that creates, drops, migrates and validates
 * those tables and records the schema identity in room_master_table. The helper calls back into
 * that delegate when the file is created, upgraded or opened. The invalidation tracker watches
 * both tables, and clearAllTables empties them in one transaction. The two DAO getters each lazily
 * build a single instance, guarded by this object's monitor.
 */
package com.pritania.libdroid.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pritania.libdroid.database.dao.NotificationDao;
import com.pritania.libdroid.database.dao.NotificationDao_Impl;
import com.pritania.libdroid.database.dao.PostDao;
import com.pritania.libdroid.database.dao.PostDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDatabase_Impl extends PostDatabase {
  // Written once under the lock in postsDao(); volatile so that the unsynchronized first read in
  // that method sees either null or a fully built instance.
  private volatile PostDao _postDao;

  // Filled lazily by notificationDao() with the same lock-guarded pattern as _postDao.
  private volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version, which the open helper compares with the file's stored version
    // to choose between creating, upgrading or just opening. The two strings after the delegate
    // are the identity written into room_master_table and an alternative value also accepted when
    // an existing file is opened; a stored value matching neither stops the open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column declared NOT NULL here must have `true` as its notNull argument in
        // onValidateSchema, and `id` is the only primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`date` TEXT, `template` TEXT, `authorName` TEXT, `commentCount` INTEGER NOT NULL, `content` TEXT, `author` INTEGER NOT NULL, `link` TEXT, `format` TEXT, `type` TEXT, `title` TEXT, `featuredImgUrl` TEXT, `commentStatus` TEXT, `featuredMedia` INTEGER NOT NULL, `pingStatus` TEXT, `sticky` INTEGER NOT NULL, `modified` TEXT, `id` INTEGER NOT NULL, `slug` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row; postId is required
        // while every text column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `image` TEXT, `postId` INTEGER NOT NULL, `url` TEXT, `timestamp` TEXT, `msgTitle` TEXT, `msgBody` TEXT)");
        // Holds the schema identity in a row keyed by id 42; INSERT OR REPLACE on that key keeps
        // it to one row on every re-create.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string is the same one passed as the first hash argument to RoomOpenHelper below; keep
        // the two identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '351a3459a8054e67e00dacb2c6994c1c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table survives, and createAllTables
        // overwrites its row afterwards rather than adding a second one.
        db.execSQL("DROP TABLE IF EXISTS `Post`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            Intrinsics.checkNotNullParameter(db, "db");
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set before any callback's
        // onOpen(db) runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers Room created before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 19 equals the number of `Post` columns; the primary key position is 1 only for
        // `id`, matching PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(19);
        // Arguments are name, SQL type, notNull, primary key position (0 means not in the key) and
        // default value (null means none); the last marks the column as declared by the entity.
        _columnsPost.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("author", new TableInfo.Column("author", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("featuredImgUrl", new TableInfo.Column("featuredImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentStatus", new TableInfo.Column("commentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("featuredMedia", new TableInfo.Column("featuredMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("pingStatus", new TableInfo.Column("pingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sticky", new TableInfo.Column("sticky", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPost = new HashSet(0);
        final HashSet _indicesPost = new HashSet(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(db, "Post");
        // Post is checked first, so a mismatch here returns before Notification is read and the
        // message names only Post.
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "Post(com.pritania.libdroid.model.post.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // Nine columns; only `id` carries 1 as its primary key position and only `id` and `postId`
        // are non-null.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("msgBody", new TableInfo.Column("msgBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.pritania.libdroid.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Both tables matched, so the open proceeds and no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "351a3459a8054e67e00dacb2c6994c1c", "076ef08da58def42fd10a2b63afea7d8");
    final Context _context = config.context;
    // Fails at once if the configuration carries no context, before any open helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // The two false flags keep the file out of the no-backup directory and forbid discarding data
    // when recovering from corruption.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory from the configuration picks the concrete helper; _openCallback receives its
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty and only Post and
    // Notification are observed; writes to either notify observers registered for that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Post","Notification");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `Notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed: the full checkpoint copies the write-ahead log into the main
      // file, and the cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if this call was nested in an outer one,
      // endTransaction above left it open and the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returned empty, so no automatic migrations are added; an upgrade to version 2 depends on
    // migrations or fallback settings in the configuration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PostDao postsDao() {
    // Fast path without locking once the instance exists.
    if (_postDao != null) {
      return _postDao;
    } else {
      // Re-checks under the lock so two threads that both saw null still create only one
      // PostDao_Impl.
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Same double-checked creation as postsDao(), giving one NotificationDao_Impl per database
    // object.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
