/*
 * Implements PostsDatabase on Room with a single Posts table at schema version 1;
 * Room.databaseBuilder in PostsDatabase finds this class by its _Impl suffix. createOpenHelper
 * supplies a delegate that creates, drops, validates and records the identity of Posts, and the
 * open helper calls it on create, upgrade and open. The invalidation tracker watches Posts,
 * clearAllTables empties it, and postsDao() lazily builds one shared DAO.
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

import com.pritania.libdroid.database.dao.PostsDao;
import com.pritania.libdroid.database.dao.PostsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDatabase_Impl extends PostsDatabase {
  // Set once under the lock in postsDao(); volatile so the unlocked first read sees null or a
  // complete instance.
  private volatile PostsDao _postsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is compared with the file's stored version to choose create, upgrade or plain
    // open. The two strings after the delegate are the identity written into room_master_table and
    // an alternative value accepted on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Non-null columns here must have `true` as their notNull argument in onValidateSchema;
        // `id` is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Posts` (`comment_count` INTEGER NOT NULL, `author_name` TEXT, `author_id` INTEGER NOT NULL, `modified` TEXT, `id` INTEGER NOT NULL, `post_views` INTEGER NOT NULL, `title` TEXT, `comment_status` INTEGER NOT NULL, `featured_img` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same string as the first hash passed to RoomOpenHelper below; keep them identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b86a4ef37d9ec2c52792748fda0d273')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only Posts is dropped; room_master_table keeps its single row, which createAllTables
        // overwrites.
        db.execSQL("DROP TABLE IF EXISTS `Posts`");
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
        // Removes any FTS content-sync triggers Room created, before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 9 equals the column count; only `id` has 1 as its primary key position.
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(9);
        // Arguments are name, SQL type, notNull, primary key position (0 when not in the key) and
        // default value (null for none).
        _columnsPosts.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("author_name", new TableInfo.Column("author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("post_views", new TableInfo.Column("post_views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("comment_status", new TableInfo.Column("comment_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("featured_img", new TableInfo.Column("featured_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPosts = new HashSet(0);
        final HashSet _indicesPosts = new HashSet(0);
        final TableInfo _infoPosts = new TableInfo("Posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(db, "Posts");
        // The message carries both the expected and the found table description, so a failed open
        // shows which column differs.
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "Posts(com.pritania.libdroid.model.posts.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b86a4ef37d9ec2c52792748fda0d273", "ae2c5a23deb14a890be84f25aaa8e048");
    final Context _context = config.context;
    // Fails at once when the configuration has no context, before a helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // False flags keep the file out of the no-backup directory and forbid data loss during
    // corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Posts is observed; with no FTS shadow tables or views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Posts");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Posts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; the full checkpoint moves the write-ahead log into the
      // main file, and the unused cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converter classes PostsDao_Impl needs, for Room to check against the
    // configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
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
    // Empty, so no automatic migrations are added for this schema.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PostsDao postsDao() {
    // Lock-free path once the DAO exists.
    if (_postsDao != null) {
      return _postsDao;
    } else {
      // Re-checks under the lock so racing threads still create only one PostsDao_Impl.
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }
}
