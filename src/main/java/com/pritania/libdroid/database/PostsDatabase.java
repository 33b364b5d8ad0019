/*
 * Holds one lazily built Room database named "offline-posts" that exposes the posts DAO;
 * getAppDatabase builds it from the application context on first call, and destroyInstance clears
 * it so the next call builds a new one.
 */
package com.pritania.libdroid.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pritania.libdroid.database.dao.PostsDao;

public abstract class PostsDatabase extends RoomDatabase {

    private static PostsDatabase INSTANCE;

    public abstract PostsDao postsDao();

    public static PostsDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), PostsDatabase.class, "offline-posts")
                            .build();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }
}
