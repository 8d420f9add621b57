/*
 * Room database of bookmarks whose one table holds DataEntity rows, reached through userDao.
 */
package com.syratix.Fazayelamal.bookmark;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = DataEntity.class, version = 1, exportSchema = false)
public abstract class BookmarkDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
