package com.syratix.Fazayelamal.bookmark;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookmark: its title and its page, counted from 0 as the viewer counts. */
@Entity
public class DataEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public int page;

    public DataEntity(String title, int page) {
        this.title = title;
        this.page = page;
    }
}
