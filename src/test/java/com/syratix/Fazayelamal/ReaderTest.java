/*
 * Robolectric tests of the pdf reader screen, which runs here with the viewer and ad classes under
 * stubs, whose static fields record interstitial loads and shows. setUp resets those fields and
 * empties the bookmark database, since both outlive a single test. Each test opens the reader
 * through open, with or without a search_page extra, then drives its control row through tap and
 * submit and checks the viewer's page, the dialog and the stored rows.
 */
package com.syratix.Fazayelamal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syratix.Fazayelamal.bookmark.DataEntity;
import com.syratix.Fazayelamal.bookmark.MyDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // These fields are static, so counts left by an earlier test would skew the numbers
        // asserted here.
        InterstitialAd.fill = false;
        InterstitialAd.loads = 0;
        InterstitialAd.shown = 0;
        Completable.fromAction(() -> MyDatabase.getInstance(context).clearAllTables()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Idles the main looper until the condition holds, for at most five seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms; a condition never met fails with "timed out" instead of hanging the
        // run.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs work posted to the main thread, such as list updates delivered there.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private pdf open(Integer searchPage) {
        Intent intent = new Intent(context, pdf.class);
        if (searchPage != null) {
            intent.putExtra("search_page", searchPage);
        }
        // setup takes the activity through create, start and resume, so the viewer is loaded and
        // the banners placed before the test reads them.
        return Robolectric.buildActivity(pdf.class, intent).setup().get();
    }

    private static PDFView viewer(pdf reader) {
        return reader.findViewById(R.id.pdfView);
    }

    /** Taps a button of the reader's control row: 1 is Bookmark, 2 is Go to page. */
    private static Dialog tap(pdf reader, int button) {
        ((ViewGroup) reader.findViewById(R.id.suich).getParent()).getChildAt(button).performClick();
        // The click has just opened a dialog, so the latest one Robolectric recorded is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The field id differs by dialog type: dialog_bookmark_text for a bookmark, dialog_page for a
     * search.
     */
    private static void submit(Dialog dialog, int field, String text) {
        ((TextView) dialog.findViewById(field)).setText(text);
        dialog.findViewById(R.id.dialog_btn).performClick();
    }

    @Test
    public void opensAtExtraElseSavedPageElseFirstWithBannersAndAnInterstitialLoad() {
        pdf reader = open(null);
        // With no extra and no saved page, the reader starts at page 0.
        assertEquals(0, viewer(reader).getCurrentPage());
        for (int banner : new int[] {R.id.banner_web, R.id.banner_web1}) {
            assertTrue(((ViewGroup) reader.findViewById(banner)).getChildAt(0) instanceof AdView);
        }
        // Opening the reader asks for one interstitial load.
        assertEquals(1, InterstitialAd.loads);

        // commit writes before returning, so the reader opened next reads lastpage 12.
        context.getSharedPreferences("PAGE_MEMORY", Context.MODE_PRIVATE).edit().putInt("lastpage", 12).commit();
        assertEquals(12, viewer(open(null)).getCurrentPage());
        // An extra outranks the saved page: 5 opens at 5 although 12 is saved.
        assertEquals(5, viewer(open(5)).getCurrentPage());
        // A negative extra is not "no extra": the saved page is not used.
        assertEquals(0, viewer(open(-2)).getCurrentPage());
    }

    @Test
    public void nightSwitchReloadsAtThePageBeingReadAndPaintsTheBackground() {
        pdf reader = open(3);
        // Moving from the extra's 3 to 7 lets the test tell whether the reload keeps the page
        // being read.
        viewer(reader).jumpTo(7);
        Switch night = reader.findViewById(R.id.suich);
        View container = reader.findViewById(R.id.linearid);

        night.setChecked(true);
        assertTrue(viewer(reader).isNightMode());
        assertEquals(7, viewer(reader).getCurrentPage());
        // The container behind the viewer turns black in night mode and back to white when it is
        // switched off.
        assertEquals(context.getColor(R.color.black), ((ColorDrawable) container.getBackground()).getColor());

        night.setChecked(false);
        assertFalse(viewer(reader).isNightMode());
        // Both toggles must leave the reader at 7, not at the extra's 3.
        assertEquals(7, viewer(reader).getCurrentPage());
        assertEquals(context.getColor(R.color.white), ((ColorDrawable) container.getBackground()).getColor());
    }

    @Test
    public void bookmarkButtonStoresTheTitleAndThePageBeingRead() throws Exception {
        pdf reader = open(4);
        // Button 1 opens the bookmark dialog.
        Dialog dialog = tap(reader, 1);
        submit(dialog, R.id.dialog_bookmark_text, "Chapter two");
        // The test takes the dialog's closing as the sign that the insert has finished before it
        // reads the table.
        waitUntil(() -> !dialog.isShowing());
        List<DataEntity> rows = MyDatabase.getInstance(context).userDao().getAll().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, rows.size());
        assertEquals("Chapter two", rows.get(0).title);
        // The stored page is the viewer's 0-based 4, the page opened.
        assertEquals(4, rows.get(0).page);
    }

    @Test
    public void searchButtonGoesToTheTypedPageAndKeepsTheDialogOnOtherInput() {
        pdf reader = open(4);
        Dialog dialog = tap(reader, 2);
        // Text that isn't a number, and 0, below the first page as a person counts, must both
        // leave the dialog open and the page at 4.
        for (String notAPage : new String[] {"ten", "0"}) {
            submit(dialog, R.id.dialog_page, notAPage);
            assertTrue(notAPage, dialog.isShowing());
            assertEquals(notAPage, 4, viewer(reader).getCurrentPage());
        }
        submit(dialog, R.id.dialog_page, "3");
        assertFalse(dialog.isShowing());
        // Typed pages count from 1: "3" goes to viewer page 2 and closes the dialog.
        assertEquals(2, viewer(reader).getCurrentPage());
    }

    @Test
    public void backSavesThePageAndShowsAnInterstitialOnlyOnceOneHasLoaded() {
        pdf reader = open(6);
        viewer(reader).jumpTo(9);
        // With no interstitial loaded, back still finishes the reader and shows nothing.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(0, InterstitialAd.shown);
        // The count goes from 1 on open to 2 by the back press.
        assertEquals(2, InterstitialAd.loads);

        // With fill set, the load made on the next open succeeds, so its back press has an ad to
        // show.
        InterstitialAd.fill = true;
        reader = open(null);
        // The first reader saved page 9 on back, so a reader opened without an extra starts there.
        assertEquals(9, viewer(reader).getCurrentPage());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertEquals(1, InterstitialAd.shown);
        // Four loads in all: two for each reader, as in the first half.
        assertEquals(4, InterstitialAd.loads);
    }
}
