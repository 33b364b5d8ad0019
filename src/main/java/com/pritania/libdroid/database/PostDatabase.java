/*
 * Room database that hands out the post and notification DAOs through its two abstract accessors.
 */
package com.pritania.libdroid.database;

import androidx.room.RoomDatabase;

import com.pritania.libdroid.database.dao.NotificationDao;
import com.pritania.libdroid.database.dao.PostDao;

public abstract class PostDatabase extends RoomDatabase {

    public abstract PostDao postsDao();

    public abstract NotificationDao notificationDao();
}
