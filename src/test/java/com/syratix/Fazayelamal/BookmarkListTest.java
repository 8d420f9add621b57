/*
 * Robolectric tests of the bookmark list screen against the real database singleton. Each test
 * starts from a table emptied and filled with two bookmarks, opens bookmarkActivity, and reads
 * rows only after forcing a layout. Database work runs on the io scheduler and is awaited, and
 * waitUntil idles the main looper so the list's updates arrive before any assertion.
 */
package com.syratix.Fazayelamal;

import static com.syratix.Fazayelamal.ReaderTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.Fazayelamal.bookmark.BookmarkDatabase;
import com.syratix.Fazayelamal.bookmark.BookmarkRecyclerAdapter;
import com.syratix.Fazayelamal.bookmark.DataEntity;
import com.syratix.Fazayelamal.bookmark.MyDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BookmarkListTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BookmarkDatabase database;
    private bookmarkActivity list;
    private RecyclerView recycler;

    @Before
    public void setUp() throws Exception {
        database = MyDatabase.getInstance(context);
        // MyDatabase keeps one instance for the process, so rows left by other tests are cleared;
        // Room refuses this work on the main thread, hence io and blockingAwait.
        Completable.fromAction(database::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        insert("Opening", 0);
        insert("Virtues of prayer", 41);
        list = Robolectric.buildActivity(bookmarkActivity.class).setup().get();
        recycler = list.findViewById(R.id.bookmarkRecycler);
        // The list fills asynchronously from the database, so setUp waits for both rows before any
        // test reads them.
        waitUntil(() -> rows().size() == 2);
    }

    private void insert(String title, int page) {
        Completable.fromAction(() -> database.userDao().insert(new DataEntity(title, page))).subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<DataEntity> stored() {
        // blockingFirst takes the first emission, the table as it is now, and then stops
        // listening.
        return database.userDao().getAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Lays the list out and reads each row: its title and its page, as shown. */
    private List<String> rows() {
        // A RecyclerView that has not been measured and laid out has no child rows to read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.item_bookmarkTitle)).getText() + " | " + ((TextView) row.findViewById(R.id.item_bookmarkPage)).getText());
        }
        return rows;
    }

    @Test
    public void listsEveryBookmarkAndShowsOneAddedWhileOpen() throws Exception {
        // Pages show one higher than stored: 0 as 1 and 41 as 42.
        assertEquals(List.of("Opening | 1", "Virtues of prayer | 42"), rows());

        // The new row must reach the open list through getAll's change stream.
        insert("Charity", 9);
        waitUntil(() -> rows().size() == 3);
        assertEquals("Charity | 10", rows().get(2));
    }

    @Test
    public void tappingARowOpensTheReaderAtItsPage() {
        // The second row is the one stored at page 41; the reader must receive that 0-based page
        // under search_page, not the 42 shown.
        recycler.getChildAt(1).findViewById(R.id.item_bookmarkBody).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(pdf.class.getName(), opened.getComponent().getClassName());
        assertEquals(41, opened.getIntExtra("search_page", -1));
    }

    @Test
    public void deleteControlRemovesTheRow() throws Exception {
        // Deleting the first row, Opening, must remove it both from the list and from the table.
        recycler.getChildAt(0).findViewById(R.id.item_bookmarkDelete).performClick();
        waitUntil(() -> rows().size() == 1);
        assertEquals(List.of("Virtues of prayer | 42"), rows());
        assertEquals("Virtues of prayer", stored().get(0).title);
        assertEquals(1, stored().size());
    }

    @Test
    public void diffTellsAChangedTitleOrPageFromTheSameRow() {
        BookmarkRecyclerAdapter.DiffCallback diff = new BookmarkRecyclerAdapter.DiffCallback();
        DataEntity row = new DataEntity("Opening", 0);
        // Rows never inserted keep id 0, so any two count as the same item; their contents differ
        // when either the title or the page differs.
        assertTrue(diff.areItemsTheSame(row, new DataEntity("Preface", 3)));
        assertTrue(diff.areContentsTheSame(row, new DataEntity("Opening", 0)));
        assertFalse(diff.areContentsTheSame(row, new DataEntity("Preface", 0)));
        assertFalse(diff.areContentsTheSame(row, new DataEntity("Opening", 3)));
    }
}
