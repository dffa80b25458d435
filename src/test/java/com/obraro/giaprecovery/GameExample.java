/*
 * Builds a Robolectric activity and runs one history request, printing whatever status arrives. It
 * asserts nothing, so it passes whenever no exception escapes.
 */
package com.obraro.giaprecovery;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does the game's part: hands its activity and a callback to the plug-in and asks for the history.
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() {
        // setup() drives the activity through its creation lifecycle, so the request gets a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PurchaseHistory(activity, status -> System.out.println("status " + status)).GetHistory();
    }
}
