package com.pritania.libdroid.database;

import android.content.Context;

import com.pritania.libdroid.database.dao.PostsDao;
import com.pritania.libdroid.database.dao.PostsDao_Impl;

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
 * Generated implementation of PostsDatabase for the single `Posts` table; schema, validation map
 * and tracker name must agree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDatabase_Impl extends PostsDatabase {
  // Volatile for the double-checked locking in postsDao().
  private volatile PostsDao _postsDao;

  @Override
  public k23 createOpenHelper(d40 config) {
    final fp2 _openCallback = new fp2(config, new dp2(1) {
      @Override
      public void createAllTables(final h23 db) {
        // Non-null columns here must have `true` as the last k43 argument in onValidateSchema;
        // `id` is the primary key.
        db.o("CREATE TABLE IF NOT EXISTS `Posts` (`comment_count` INTEGER NOT NULL, `author_name` TEXT, `author_id` INTEGER NOT NULL, `modified` TEXT, `id` INTEGER NOT NULL, `post_views` INTEGER NOT NULL, `title` TEXT, `comment_status` INTEGER NOT NULL, `featured_img` TEXT, PRIMARY KEY(`id`))");
        db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Same string as the first hash passed to fp2 below; keep them identical.
        db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b86a4ef37d9ec2c52792748fda0d273')");
      }

      @Override
      public void dropAllTables(final h23 db) {
        db.o("DROP TABLE IF EXISTS `Posts`");
        final List<? extends ap2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (ap2 _callback : _callbacks) {
            // Each callback is only dereferenced, so a null element throws.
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
        // The database and tracker are ready before callbacks run.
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
        // Capacity 9 equals the column count; only `id` has 1 as the first k43 argument.
        final HashMap<String, k43> _columnsPosts = new HashMap<String, k43>(9);
        _columnsPosts.put("comment_count", new k43(0, 1, "comment_count", "INTEGER", null, true));
        _columnsPosts.put("author_name", new k43(0, 1, "author_name", "TEXT", null, false));
        _columnsPosts.put("author_id", new k43(0, 1, "author_id", "INTEGER", null, true));
        _columnsPosts.put("modified", new k43(0, 1, "modified", "TEXT", null, false));
        _columnsPosts.put("id", new k43(1, 1, "id", "INTEGER", null, true));
        _columnsPosts.put("post_views", new k43(0, 1, "post_views", "INTEGER", null, true));
        _columnsPosts.put("title", new k43(0, 1, "title", "TEXT", null, false));
        _columnsPosts.put("comment_status", new k43(0, 1, "comment_status", "INTEGER", null, true));
        _columnsPosts.put("featured_img", new k43(0, 1, "featured_img", "TEXT", null, false));
        final HashSet _foreignKeysPosts = new HashSet(0);
        final HashSet _indicesPosts = new HashSet(0);
        final o43 _infoPosts = new o43("Posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final o43 _existingPosts = o43.a(db, "Posts");
        // Any difference from the live table returns the expected and found descriptions with a
        // false flag.
        if (!_infoPosts.equals(_existingPosts)) {
          return new ep2("Posts(com.pritania.libdroid.model.posts.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts, false);
        }
        return new ep2(null, true);
      }
    }, "8b86a4ef37d9ec2c52792748fda0d273", "ae2c5a23deb14a890be84f25aaa8e048");
    final Context _context = config.a;
    x45.m(_context, "context");
    final i23 _sqliteConfig = new i23(_context, config.b, _openCallback, false, false);
    final k23 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  public ne1 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `Posts` is tracked; no shadow or view tables.
    return new ne1(this, _shadowTablesMap, _viewTables, "Posts");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread before the helper is touched.
    super.assertNotMainThread();
    final h23 _db = ((ep0) super.getOpenHelper()).b();
    try {
      super.beginTransaction();
      _db.o("DELETE FROM `Posts`");
      super.setTransactionSuccessful();
    } finally {
      // In finally so checkpoint and VACUUM run even if the DELETE throws; VACUUM must come after
      // the transaction ends.
      super.endTransaction();
      // The cursor is closed immediately; only the checkpoint matters.
      _db.Z("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.F()) {
        _db.o("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends yu0>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs; a fresh empty set each call.
    final HashSet<Class<? extends yu0>> _autoMigrationSpecsSet = new HashSet<Class<? extends yu0>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<fv1> getAutoMigrations(
      final Map<Class<? extends yu0>, yu0> autoMigrationSpecs) {
    final List<fv1> _autoMigrations = new ArrayList<fv1>();
    return _autoMigrations;
  }

  @Override
  public PostsDao postsDao() {
    // Lock-free fast path once created; at most one DAO per database.
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }
}
