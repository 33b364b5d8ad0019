/*
 * A second post DAO interface, separate from PostDao, with no query methods.
 */
package com.pritania.libdroid.database.dao;

public interface PostsDao {
}
