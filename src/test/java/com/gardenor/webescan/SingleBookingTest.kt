/*
 * Tests for the single booking screen, run against the local ticket API server, whose state the
 * tests read back directly. The first test checks that validating the selected rows lowers the
 * server's remaining places and that a reopened screen shows the new terminal. The second checks
 * that a screen destroyed while its refetch is held on the server's monitor causes no connection
 * error on the next start. The third checks that a wrong key, an unknown id, unclosed sales and
 * another day each give their message. The open helper starts the screen and launches the intent
 * main recorded, and rowTexts reads back the rows' texts.
 */
package com.gardenor.webescan

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gardenor.webescan.stub.TicketApiServer
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.ui.activities.SingleBookingActivity
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * rowTexts reads only rows the RecyclerView has laid out as children, so a 1000dp tall screen
 * gives room for every row of these bookings.
 */
@Config(qualifiers = "h1000dp")
class SingleBookingTest : AppTest() {

    private fun open(from: Activity, id: Int, key: String): SingleBookingActivity {
        SingleBookingActivity.openMeWithaBookingIdAndKey(from, id, key)
        return launch(shadowOf(from).nextStartedActivity)
    }

    /** The second line of each ticket row, in order. */
    private fun SingleBookingActivity.rowTexts() = binding.recyclerTickets.run {
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.item_ticket_terminal)?.text?.toString() }
    }

    @Test
    fun validatingTheSelectedTicketsLowersTheirPlacesAndShowsTheTerminal() {
        // The later check expects "Validé par Entrée 2 à", so this stored device name is what the
        // app sends as the validation's terminal.
        SimpleStorage.setString(app, "device_name", "Entrée 2")
        val main = startSignedIn()
        // Booking 5001: rate 1 (one of two places validated at "Hall") and rate 3 (one place).
        val booking = open(main, 5001, "K7F2Q9")
        waitUntil { booking.rowTexts().size == 3 && booking.binding.recyclerTickets.isShown }
        // The refetch's last rows land just after loading ends: a tap before them would be undone.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        assertEquals("Martin Julie", booking.binding.singleBookName.text.toString())
        // The server dates seeded validations ten minutes (600000 ms) before the showtime start,
        // so this row shows a seeded check, not one made in this run.
        assertEquals("Validé par Hall à 09:50", booking.rowTexts()[2])
        // Tapping the rate 3 row leaves it out of the validation.
        booking.binding.recyclerTickets.getChildAt(2).findViewById<View>(R.id.cardview).performClick()
        waitUntil { booking.rowTexts()[1] == "A valider" }
        booking.binding.valideButtonValidation.performClick()
        // The server subtracts each requested count from the remaining places, so rate 1 reaching
        // 0 means its last place was validated.
        waitUntil { TicketApiServer.remainingPlaces(5001, 1) == 0 }
        assertEquals(1, TicketApiServer.remainingPlaces(5001, 3))
        // A successful validation closes the screen.
        assertTrue(booking.isFinishing)

        val again = open(main, 5001, "K7F2Q9")
        // The new validation's row, with the name saved above, now sits at index 2 and pushes the
        // Hall row to index 1.
        waitUntil { again.rowTexts().size == 3 && again.rowTexts()[2].startsWith("Validé par Entrée 2 à ") }
        assertEquals("Validé par Hall à 09:50", again.rowTexts()[1])
    }

    /** Whether a request waits for the stand-in, whose handler runs under its class lock. */
    private fun requestWaiting() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread.state == Thread.State.BLOCKED && stack.firstOrNull()?.className == TicketApiServer::class.java.name
    }

    @Test
    fun destroyingTheScreenDuringTheRefetchAfterAValidationIsNoConnectionError() {
        val main = startSignedIn()
        SingleBookingActivity.openMeWithaBookingIdAndKey(main, 5001, "K7F2Q9")
        val screen = Robolectric.buildActivity(SingleBookingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val booking = screen.get()
        waitUntil { booking.rowTexts().size == 3 }
        // handle and every public static synchronized method lock this class object, so while it
        // is held each incoming request blocks.
        val lock = TicketApiServer::class.java as Object
        synchronized(lock) {
            booking.binding.valideButtonValidation.performClick()
            // The validation goes through; the refetch that follows waits until the screen is gone.
            while (TicketApiServer.remainingPlaces(5001, 1) != 0) lock.wait(1)
            // The refetch is then parked on the monitor, which requestWaiting sees as a blocked
            // thread whose top frame is in the server class.
            waitUntil { requestWaiting() }
            screen.pause().stop().destroy()
        }
        // Leaving the synchronized block lets the held refetch be served after the screen is gone;
        // this waits for it and for the repository to stop loading.
        waitUntil { !requestWaiting() && Webescan.repository.mLoadingState.value == false }
        // With no row tapped, rate 3 is validated too, unlike the first test where it stayed at 1.
        assertEquals(0, TicketApiServer.remainingPlaces(5001, 3))
        val next = startApp()
        assertNotEquals(app.getString(R.string.no_internet_connexion), ShadowToast.getTextOfLatestToast())
        assertTrue(next is MainActivity)
    }

    @Test
    fun aWrongKeyAnUnknownIdOpenSalesAndAnotherDayEachShowTheirMessage() {
        val main = startSignedIn()
        // Messages are compared as prefixes, since the open-sales one goes on with a closing date.
        for ((id, key, message) in listOf(
            Triple(5001, "Q9K7F2", "Erreur dans le code secret du booking n°5001"),
            Triple(9999, "K7F2Q9", "Erreur : le ticket n°9999 n'existe pas"),
            Triple(5027, "C1X5QT", "Les ventes ne sont pas closes pour cette séance. Elles seront closes le "))) {
            val booking = open(main, id, key)
            waitUntil { booking.binding.textViewError.run { isShown && text.startsWith(message) } }
            assertEquals(View.GONE, booking.binding.recyclerTickets.visibility)
        }
        // Booking 6002 is tomorrow's: it shows, with a warning.
        val tomorrow = open(main, 6002, "T5J7WA")
        // Both conditions are needed: a booking for another day still lists its tickets, and a
        // warning dialog shows over it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && tomorrow.rowTexts().isNotEmpty() }
        assertEquals("Attention, la date du ticket scanné ne correspond pas à la date d'aujourd'hui",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString().trim())
    }
}
