package com.pritania.libdroid.database;

import com.pritania.libdroid.database.dao.NotificationDao;
import com.pritania.libdroid.database.dao.PostDao;

import unnamed.cp2;

public abstract class PostDatabase extends cp2 {

    public abstract PostDao postsDao();

    public abstract NotificationDao notificationDao();
}
