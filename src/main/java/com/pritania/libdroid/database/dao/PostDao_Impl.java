/*
 * Post DAO implementation that keeps the RoomDatabase it was built with and declares no type
 * converters, so getRequiredConverters returns an empty list.
 */
package com.pritania.libdroid.database.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class PostDao_Impl implements PostDao {
  private final RoomDatabase __db;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
