package com.pritania.libdroid.database;

import android.content.Context;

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

import unnamed.ap2;
import unnamed.d40;
import unnamed.dp2;
import unnamed.ep0;
import unnamed.ep2;
import unnamed.fp2;
import unnamed.fv1;
import unnamed.h23;
import unnamed.i23;
import unnamed.k23;
import unnamed.k43;
import unnamed.n40;
import unnamed.ne1;
import unnamed.o43;
import unnamed.x45;
import unnamed.yu0;

/**
 * Generated implementation of PostDatabase backing the `Post` and `Notification` tables; schema
 * text, validation maps and invalidation table names below must all describe the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDatabase_Impl extends PostDatabase {
  // Volatile so the double-checked locking in postsDao() never publishes a half-built DAO to
  // another thread.
  private volatile PostDao _postDao;

  private volatile NotificationDao _notificationDao;

  @Override
  public k23 createOpenHelper(d40 config) {
    final fp2 _openCallback = new fp2(config, new dp2(2) {
      @Override
      public void createAllTables(final h23 db) {
        // Every column declared NOT NULL here must have `true` as the last k43 argument in
        // onValidateSchema, and `id` is the only primary key.
        db.o("CREATE TABLE IF NOT EXISTS `Post` (`date` TEXT, `template` TEXT, `authorName` TEXT, `commentCount` INTEGER NOT NULL, `content` TEXT, `author` INTEGER NOT NULL, `link` TEXT, `format` TEXT, `type` TEXT, `title` TEXT, `featuredImgUrl` TEXT, `commentStatus` TEXT, `featuredMedia` INTEGER NOT NULL, `pingStatus` TEXT, `sticky` INTEGER NOT NULL, `modified` TEXT, `id` INTEGER NOT NULL, `slug` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `image` TEXT, `postId` INTEGER NOT NULL, `url` TEXT, `timestamp` TEXT, `msgTitle` TEXT, `msgBody` TEXT)");
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string is the same one passed as the first hash argument to fp2 below; keep the two
        // identical.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '351a3459a8054e67e00dacb2c6994c1c')");
      }

      @Override
      public void dropAllTables(final h23 db) {
        db.o("DROP TABLE IF EXISTS `Post`");
        db.o("DROP TABLE IF EXISTS `Notification`");
        final List<? extends ap2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (ap2 _callback : _callbacks) {
            // Each callback is only dereferenced here, so a null list element throws.
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final h23 db) {
        final List<? extends ap2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (ap2 _callback : _callbacks) {
            _callback.getClass();
            x45.m(db, "db");
          }
        }
      }

      @Override
      public void onOpen(final h23 db) {
        // The database reference and invalidation tracker are set before any callback's a(db)
        // runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends ap2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (ap2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final h23 db) {
        n40.d(db);
      }

      @Override
      public void onPostMigrate(final h23 db) {
      }

      @Override
      public ep2 onValidateSchema(final h23 db) {
        // Capacity 19 equals the number of `Post` columns; the first k43 argument is 1 only for
        // `id`, matching PRIMARY KEY(`id`).
        final HashMap<String, k43> _columnsPost = new HashMap<String, k43>(19);
        _columnsPost.put("date", new k43(0, 1, "date", "TEXT", null, false));
        _columnsPost.put("template", new k43(0, 1, "template", "TEXT", null, false));
        _columnsPost.put("authorName", new k43(0, 1, "authorName", "TEXT", null, false));
        _columnsPost.put("commentCount", new k43(0, 1, "commentCount", "INTEGER", null, true));
        _columnsPost.put("content", new k43(0, 1, "content", "TEXT", null, false));
        _columnsPost.put("author", new k43(0, 1, "author", "INTEGER", null, true));
        _columnsPost.put("link", new k43(0, 1, "link", "TEXT", null, false));
        _columnsPost.put("format", new k43(0, 1, "format", "TEXT", null, false));
        _columnsPost.put("type", new k43(0, 1, "type", "TEXT", null, false));
        _columnsPost.put("title", new k43(0, 1, "title", "TEXT", null, false));
        _columnsPost.put("featuredImgUrl", new k43(0, 1, "featuredImgUrl", "TEXT", null, false));
        _columnsPost.put("commentStatus", new k43(0, 1, "commentStatus", "TEXT", null, false));
        _columnsPost.put("featuredMedia", new k43(0, 1, "featuredMedia", "INTEGER", null, true));
        _columnsPost.put("pingStatus", new k43(0, 1, "pingStatus", "TEXT", null, false));
        _columnsPost.put("sticky", new k43(0, 1, "sticky", "INTEGER", null, true));
        _columnsPost.put("modified", new k43(0, 1, "modified", "TEXT", null, false));
        _columnsPost.put("id", new k43(1, 1, "id", "INTEGER", null, true));
        _columnsPost.put("slug", new k43(0, 1, "slug", "TEXT", null, false));
        _columnsPost.put("status", new k43(0, 1, "status", "TEXT", null, false));
        final HashSet _foreignKeysPost = new HashSet(0);
        final HashSet _indicesPost = new HashSet(0);
        final o43 _infoPost = new o43("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        // Reads the columns that actually exist in the opened database for comparison with the
        // expected map.
        final o43 _existingPost = o43.a(db, "Post");
        // The first mismatching table returns at once, so `Notification` is not checked when
        // `Post` already fails.
        if (!_infoPost.equals(_existingPost)) {
          return new ep2("Post(com.pritania.libdroid.model.post.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost, false);
        }
        // Nine columns; only `id` carries 1 as the first argument and only `id` and `postId` are
        // non-null.
        final HashMap<String, k43> _columnsNotification = new HashMap<String, k43>(9);
        _columnsNotification.put("id", new k43(1, 1, "id", "INTEGER", null, true));
        _columnsNotification.put("title", new k43(0, 1, "title", "TEXT", null, false));
        _columnsNotification.put("type", new k43(0, 1, "type", "TEXT", null, false));
        _columnsNotification.put("image", new k43(0, 1, "image", "TEXT", null, false));
        _columnsNotification.put("postId", new k43(0, 1, "postId", "INTEGER", null, true));
        _columnsNotification.put("url", new k43(0, 1, "url", "TEXT", null, false));
        _columnsNotification.put("timestamp", new k43(0, 1, "timestamp", "TEXT", null, false));
        _columnsNotification.put("msgTitle", new k43(0, 1, "msgTitle", "TEXT", null, false));
        _columnsNotification.put("msgBody", new k43(0, 1, "msgBody", "TEXT", null, false));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final o43 _infoNotification = new o43("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final o43 _existingNotification = o43.a(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new ep2("Notification(com.pritania.libdroid.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification, false);
        }
        // Reached only when both tables match exactly.
        return new ep2(null, true);
      }
    }, "351a3459a8054e67e00dacb2c6994c1c", "076ef08da58def42fd10a2b63afea7d8");
    final Context _context = config.a;
    x45.m(_context, "context");
    final i23 _sqliteConfig = new i23(_context, config.b, _openCallback, false, false);
    // The helper is built by the factory from config, not constructed here.
    final k23 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  public ne1 createInvalidationTracker() {
    // No shadow or view tables, so the tracker watches just the two table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ne1(this, _shadowTablesMap, _viewTables, "Post","Notification");
  }

  @Override
  public void clearAllTables() {
    // Called before touching the helper, so clearing from the main thread fails immediately.
    super.assertNotMainThread();
    final h23 _db = ((ep0) super.getOpenHelper()).b();
    try {
      super.beginTransaction();
      // Both deletes share one transaction: either both tables are emptied or neither is.
      _db.o("DELETE FROM `Post`");
      _db.o("DELETE FROM `Notification`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; the transaction must end first because SQLite rejects VACUUM
      // inside an open transaction.
      super.endTransaction();
      // The returned cursor is closed at once; only the checkpoint's side effect is wanted.
      _db.Z("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.F()) {
        _db.o("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to the converter list its implementation reports.
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends yu0>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs; a fresh empty set on every call.
    final HashSet<Class<? extends yu0>> _autoMigrationSpecsSet = new HashSet<Class<? extends yu0>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<fv1> getAutoMigrations(
      final Map<Class<? extends yu0>, yu0> autoMigrationSpecs) {
    // No auto-migrations are registered; a fresh empty list on every call.
    final List<fv1> _autoMigrations = new ArrayList<fv1>();
    return _autoMigrations;
  }

  @Override
  public PostDao postsDao() {
    // Fast path without locking once the DAO exists; at most one instance per database.
    if (_postDao != null) {
      return _postDao;
    } else {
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
    // Same lazy, double-checked creation as postsDao().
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
