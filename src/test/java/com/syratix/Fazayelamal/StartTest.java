/*
 * Checks that the manifest's launcher entries open their screens: each activity resolved for a
 * MAIN, LAUNCHER intent in this package is built through Robolectric and must show its key view.
 * Each opened entry is removed from screens, so one left over means that activity has no launcher
 * entry. An unexpected activity fails as well, because remove returns null and unboxing it throws.
 */
package com.syratix.Fazayelamal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Starts the app as a launcher does: each launcher entry of the manifest, resolved and opened. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void eachLauncherEntryOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Integer> screens = new HashMap<>();
        screens.put(pdf.class.getName(), R.id.pdfView);
        screens.put(bookmarkActivity.class.getName(), R.id.bookmarkRecycler);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            String name = entry.activityInfo.name;
            Intent intent = new Intent(launcher).setClassName(context, name);
            // setup takes the activity through create, start and resume before its view is
            // checked.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            assertTrue(name, activity.findViewById(screens.remove(name)).isShown());
        }
        assertEquals("launcher entries not opened", new HashMap<>(), screens);
    }
}
