/*
 * Keeps one database object per process, built from the application context, and hands out the
 * favourite and history DAOs that work on it. The superclass h_2 is given the file name and the
 * two table statements, and the two tables have the same columns.
 */
package com.cmkk.shm.dao;

import android.content.Context;

import app.data.db.FavoriteDao;
import app.data.db.FavoriteDaoImpl;
import app.data.db.HistoryDao;
import app.data.db.HistoryDaoImpl;

import d.s.h_2;

/**
 * The favorites and histories database, one per process.
 */
public class MyDatabase extends h_2 {

    public static MyDatabase instance;

    /**
     * Built in field initializers, so each DAO receives this only after the superclass constructor
     * has run.
     */
    public final FavoriteDao favoriteDao = new FavoriteDaoImpl(this);

    public final HistoryDao historyDao = new HistoryDaoImpl(this);

    public MyDatabase(Context context) {
        super(context, "memorable.db",
                "CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, createdTime INTEGER)",
                "CREATE TABLE histories (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, createdTime INTEGER)");
    }

    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the shared instance from holding on to an
            // Activity.
            instance = new MyDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public FavoriteDao memorableDao() {
        return favoriteDao;
    }

    public HistoryDao historyDao() {
        return historyDao;
    }
}
