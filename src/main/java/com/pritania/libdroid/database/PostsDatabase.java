package com.pritania.libdroid.database;

import android.content.Context;

import com.pritania.libdroid.database.dao.PostsDao;

import unnamed.cp2;
import unnamed.zu6;

public abstract class PostsDatabase extends cp2 {

    /**
     * Not synchronized; concurrent first calls can each build an instance.
     */
    private static PostsDatabase INSTANCE;

    public abstract PostsDao postsDao();

    public static PostsDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // Uses the application context, so the singleton never holds an Activity; file name
            // "offline-posts".
            INSTANCE =
                    (PostsDatabase) zu6.a(context.getApplicationContext(), PostsDatabase.class, "offline-posts")
                            .b();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // Only drops the reference; the next getAppDatabase call builds a new instance.
        INSTANCE = null;
    }
}
