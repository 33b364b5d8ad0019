package com.pritania.libdroid.database.dao;

import java.util.Collections;
import java.util.List;

import unnamed.cp2;

public final class PostsDao_Impl implements PostsDao {
  private final cp2 __db;

  public PostsDao_Impl(cp2 __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
