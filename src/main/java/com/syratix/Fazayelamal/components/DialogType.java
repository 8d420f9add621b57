package com.syratix.Fazayelamal.components;

/** What a {@link QuranDialog} asks for: a bookmark's title, or a page to go to. */
public enum DialogType {
    BOOKMARK,
    SEARCH
}
