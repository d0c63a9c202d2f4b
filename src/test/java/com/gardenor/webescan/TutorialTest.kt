/*
 * Tests the first-launch tutorial bubbles drawn over the main screen. walkTutorial saves
 * credentials, starts the app and waits for the list to hold more than one item. It then records
 * each bubble's title and dismisses it with a synthetic tap until no overlay remains and the
 * stored tutorial flag reads false. The first test checks six titles in order and that no bubble
 * shows on a second start; with a camera feature declared, the second expects seven titles.
 */
package com.gardenor.webescan

import android.app.Activity
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TutorialTest : AppTest() {

    /** The bubble overlay over the activity's window, if one shows. */
    private fun overlay(a: Activity): ViewGroup? =
        (a.window.decorView as ViewGroup).let { d -> if (d.childCount > 1) d.getChildAt(d.childCount - 1) as ViewGroup else null }

    /**
     * The bubble's title is the first child of the overlay's first child, read as a TextView.
     */
    private fun title(overlay: ViewGroup) = ((overlay.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    /**
     * Both events share one down time and the same point, and are sent to the decor view so they
     * reach whatever is drawn on top.
     */
    private fun tap(a: Activity, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * Window coordinates of the view's centre, matching the coordinates that tap dispatches to the
     * decor view.
     */
    private fun center(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }

    /**
     * Starts the app signed in on a first launch, taps the first bubble's target, then the dimmed
     * background of each following bubble, and returns the titles shown.
     */
    private fun walkTutorial(): List<String> {
        saveCredentials()
        val main = startApp() as MainActivity
        waitUntil { (main.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) > 1 }
        val titles = mutableListOf<String>()
        var shown = overlay(main)
        while (shown != null) {
            titles += title(shown)
            // The first bubble is dismissed by tapping its target button; later ones by a tap at
            // the top middle of the window, one pixel down.
            val (x, y) = if (titles.size == 1) center(main.binding.btnTrackingOverlay).toList() else listOf(main.window.decorView.width / 2f, 1f)
            tap(main, x, y)
            val before = shown
            // Waits for a different overlay, or for none once the flag is stored false, so the
            // loop ends only after the last bubble cleared it.
            waitUntil { overlay(main) !== before && (overlay(main) != null || !SimpleStorage.getBoolean(app, Constants.EXTRA_DISPLAY_TUTO, true)) }
            shown = overlay(main)
        }
        return titles
    }

    @Test
    fun firstLaunchWalksTheBubblesOverTheMainScreenAndTheFirstRowThenNeverAgain() {
        assertEquals(listOf("Assurer le suivi des séances", app.getString(R.string.tuto_blocked_checkbox),
            app.getString(R.string.tuto_diffused_checkbox),
            "En cas de problème avec une réservation: Retrouvez toutes les réservations",
            "Mettez à jour vos séances", "Retrouvez vos réglages ainsi que la section aide"), walkTutorial())
        // The default true makes a flag that was never written fail this check.
        assertFalse(SimpleStorage.getBoolean(app, Constants.EXTRA_DISPLAY_TUTO, true))

        val again = startApp() as MainActivity
        waitUntil { (again.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) > 1 }
        assertNull(overlay(again))
    }

    @Test
    fun withACameraTheTutorialAlsoShowsTheScanButton() {
        // Declaring any camera in Robolectric's package manager makes the app add the ticket
        // control bubble, which then comes fourth.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val titles = walkTutorial()
        assertEquals(7, titles.size)
        assertEquals(app.getString(R.string.tuto_control_tickets), titles[3])
    }
}
