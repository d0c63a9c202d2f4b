/*
 * Robolectric tests of the main screen after sign-in. They cover the showtime list and its totals,
 * refresh, the date picker, the bottom bar, and the blocked and done checkboxes, whose effects
 * TicketApiServer records. openMain signs in on a device with a camera and waits for 21 showtimes.
 * The helpers find rows by showtime id through TrackingRecyclerAdapter, never by position.
 */
package com.gardenor.webescan

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.stub.TicketApiServer
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.ui.activities.ScanActivity
import com.gardenor.webescan.ui.activities.SettingsActivity
import com.gardenor.webescan.ui.adapters.TrackingRecyclerAdapter
import com.gardenor.webescan.ui.fragments.home.HomeFragment
import com.gardenor.webescan.ui.fragments.home.SearchFragment
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import kotlin.concurrent.thread

class MainActivityTest : AppTest() {

    private lateinit var main: MainActivity
    private val adapter get() = main.findViewById<RecyclerView>(R.id.recycler).adapter as TrackingRecyclerAdapter
    /**
     * Items whose mShowtime is null are skipped, so rows holds only showtime ids, in list order.
     */
    private val rows get() = adapter.currentList.mapNotNull { it.mShowtime?.id }
    private fun showtime(id: Int) = adapter.currentList.first { it.mShowtime?.id == id }.mShowtime!!
    /**
     * Takes the view holder at the row's adapter position. The !! throws if no holder is bound
     * there.
     */
    private fun <T : View> row(id: Int, view: Int): T = main.findViewById<RecyclerView>(R.id.recycler)
        .findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.mShowtime?.id == id })!!.itemView.findViewById(view)
    private fun click(view: Int) = main.findViewById<View>(view).performClick()
    /**
     * Reads the latest AlertDialog's message and then confirms with its positive button, so the
     * caller asserts the text after the action has started.
     */
    private fun okDialog(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(BUTTON_POSITIVE).performClick()
        return message
    }

    /** Signs in from the app's start, on a device with a camera. */
    private fun openMain() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        saveCredentials()
        SimpleStorage.setBoolean(app, Constants.EXTRA_DISPLAY_TUTO, false)
        val splash = launchSplash()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // DateUtils.isToday reads the framework's clock, which Robolectric starts in 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        main = follow(splash) as MainActivity
        // Ready means the adapter is set and the day's 21 showtimes, ids 202 to 222, are listed.
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler)?.adapter != null && rows.size == 21 }
    }

    @Test
    fun listsEveryPageOfTheDayUnderItsTabWithTheTotals() {
        openMain()
        assertEquals((202..222).toList(), rows)
        assertEquals("Aujourd'hui", main.binding.date.text)
        // The 22 showtimes are the 21 listed here plus 201, which the done tab shows.
        assertEquals("22 séances - 62 billets", main.binding.showtimeInfos.text)
        assertTrue(main.findViewById<TextView>(R.id.last_update).text.startsWith("Dernière mise à jour à "))

        click(R.id.done)
        waitUntil { rows == listOf(201) }
    }

    @Test
    fun refreshSpinsAndFetchesAgainThePickerStopsAtTomorrowAndTheBarOpensTheOtherScreens() {
        openMain()
        // Runs on its own thread because Room refuses database calls on the main thread. The
        // emptied list must then be refilled by the refresh.
        thread { Webescan.repository.database.clearAllTables() }.join()
        waitUntil { rows.isEmpty() }
        synchronized(TicketApiServer::class.java) {
            click(R.id.btn_update)
            waitUntil { main.binding.btnUpdate.animation != null }
        }
        // A finished refresh has both the 21 rows back and the spin animation cleared.
        waitUntil { rows.size == 21 && main.binding.btnUpdate.animation == null }

        click(R.id.date_layout_overlay)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val max = Calendar.getInstance().apply { timeInMillis = picker.datePicker.maxDate }
        // The picker's maxDate must fall on tomorrow. Only the day of year is compared, not the
        // hour.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), max.get(Calendar.DAY_OF_YEAR))
        picker.datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.getButton(BUTTON_POSITIVE).performClick()
        // Picking tomorrow loads its three showtimes, 301 to 303, and the date header no longer
        // reads Aujourd'hui.
        waitUntil { rows == listOf(301, 302, 303) }
        assertEquals("3 séances - 4 billets", main.binding.showtimeInfos.text)
        assertFalse(main.binding.date.text == "Aujourd'hui")

        // Settings and scan only start activities, checked by class name. Search and tracking swap
        // the fragment in container_main.
        click(R.id.btn_parameters)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(R.id.btn_scan)
        assertEquals(ScanActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(R.id.btn_search_overlay)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is SearchFragment }
        click(R.id.btn_tracking_overlay)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container_main) is HomeFragment }
    }

    @Test
    fun blockingThenTransmittingMovesTheRowToDoneAndBack() {
        openMain()
        row<CheckBox>(202, R.id.b_checkbox).performClick()
        // The wait is on the row's showtime. After it, the server and the checkbox must both show
        // the block.
        waitUntil { showtime(202).blocked }
        assertTrue(TicketApiServer.isBlocked(202) && row<CheckBox>(202, R.id.b_checkbox).isChecked)

        // Done on an already blocked showtime asks a plain confirmation, then moves the row off
        // this tab and marks it transmitted on the server.
        row<CheckBox>(202, R.id.d_checkbox).performClick()
        assertEquals("Marquer cette séance comme \"Traitée\" ?", okDialog().trim())
        waitUntil { 202 !in rows }
        assertTrue(TicketApiServer.isTransmitted(202))

        click(R.id.done)
        waitUntil { rows == listOf(201, 202) }
        // A transmitted showtime can't be unblocked: the box snaps back, nothing is sent.
        row<CheckBox>(202, R.id.b_checkbox).performClick()
        assertTrue(row<CheckBox>(202, R.id.b_checkbox).isChecked)
        // Unticking done moves the showtime back. It stays blocked on the server but is no longer
        // transmitted.
        row<CheckBox>(202, R.id.d_checkbox).performClick()
        assertEquals("Repasser cette séance en \"A traiter\" ?", okDialog().trim())
        waitUntil { rows == listOf(201) }
        assertTrue(TicketApiServer.isBlocked(202) && !TicketApiServer.isTransmitted(202))
    }

    @Test
    fun transmittingAnUnblockedShowtimeBlocksItTooAndAFailingCallShowsItsError() {
        openMain()
        // Done on an unblocked showtime asks to block it too, and the server ends with both flags
        // set.
        row<CheckBox>(204, R.id.d_checkbox).performClick()
        assertEquals("Voulez vous bloquer cette séance et la marquer comme \"Traitée\" ?", okDialog().trim())
        waitUntil { 204 !in rows }
        assertTrue(TicketApiServer.isBlocked(204) && TicketApiServer.isTransmitted(204))

        // With the token set to "expired", the block must fail with the update-error toast, and
        // neither the server nor the row's showtime may end up blocked.
        Webescan.repository.token = "expired"
        row<CheckBox>(205, R.id.b_checkbox).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Erreur lors de la mise à jour" }
        assertFalse(TicketApiServer.isBlocked(205) || showtime(205).blocked)
    }
}
