/*
 * Builds the Room database file bookmark.db on the first call and returns that same instance
 * after; synchronized so two threads calling at once don't build two.
 */
package com.syratix.Fazayelamal.bookmark;

import android.content.Context;

import androidx.room.Room;

/** Holds the app's one bookmark database. */
public class MyDatabase {
    private static BookmarkDatabase instance;

    public static synchronized BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, BookmarkDatabase.class, "bookmark.db").build();
        }
        return instance;
    }
}
