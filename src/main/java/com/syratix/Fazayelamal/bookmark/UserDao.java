/*
 * Room access to the bookmark table: insert returns the new row id, delete removes a row by
 * primary key, and getAll streams the whole table.
 */
package com.syratix.Fazayelamal.bookmark;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public interface UserDao {
    @Insert
    long insert(DataEntity entity);

    @Delete
    void delete(DataEntity entity);

    /** Every bookmark, emitted again whenever the table changes. */
    @Query("SELECT * FROM DataEntity")
    Flowable<List<DataEntity>> getAll();
}
