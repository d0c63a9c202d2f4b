/*
 * Tests for the settings screen, which is opened from the main screen's parameters button. The
 * first test checks that a terminal name typed there is still shown when settings are reopened,
 * and that the server records it as the terminal of a validation of booking 5001. The second
 * checks that logout lands on the login screen with the saved site id and access code read back as
 * empty. The third checks that the two contact entries start mail and dial intents built from the
 * app's string resources. Each test reaches the screen through openSettings.
 */
package com.gardenor.webescan

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.gardenor.webescan.stub.TicketApiServer
import com.gardenor.webescan.ui.activities.LoginActivity
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.ui.activities.SettingsActivity
import com.gardenor.webescan.ui.activities.SingleBookingActivity
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    /**
     * Clicks the parameters button and casts the screen that follow gives back, so a cast failure
     * here means the button opened something other than settings.
     */
    private fun openSettings(main: MainActivity): SettingsActivity {
        main.binding.btnParameters.performClick()
        return follow(main) as SettingsActivity
    }

    @Test
    fun terminalNameTypedInSettingsIsKeptAndSentWithValidations() {
        val main = startSignedIn() as MainActivity
        val settings = openSettings(main)
        settings.findViewById<EditText>(R.id.terminal_name_settings).setText("Borne 3")
        settings.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(settings.isFinishing)
        // Reopening from the same main screen after the first one finished shows the name was
        // stored, not only held by the closed screen.
        assertEquals("Borne 3", openSettings(main).findViewById<EditText>(R.id.terminal_name_settings).text.toString())

        SingleBookingActivity.openMeWithaBookingIdAndKey(main, 5001, "K7F2Q9")
        val booking = follow(main) as SingleBookingActivity
        waitUntil { booking.binding.valideButtonValidation.visibility == View.VISIBLE }
        booking.binding.valideButtonValidation.performClick()
        // lastTerminal reads the terminal of the booking's newest history entry, which the
        // server's validation fills from the request's terminal field, so this passes only once
        // the app sent "Borne 3".
        waitUntil { TicketApiServer.lastTerminal(5001) == "Borne 3" }
    }

    @Test
    fun logoutEndsOnTheLoginWithNoSavedCredentials() {
        val settings = openSettings(startSignedIn() as MainActivity)
        settings.findViewById<View>(R.id.logout).performClick()
        assertTrue(follow(settings) is LoginActivity)
        assertEquals("", SimpleStorage.getString(app, Constants.EXTRA_SITE_ID, ""))
        assertEquals("", SimpleStorage.getString(app, Constants.EXTRA_ACCESS_CODE, ""))
    }

    @Test
    fun contactOpensTheMailAppAndTheDialer() {
        val settings = openSettings(startSignedIn() as MainActivity)
        settings.findViewById<View>(R.id.email_contact).performClick()
        // Robolectric's nextStartedActivity takes the oldest intent not yet read, so each click's
        // intent is read in turn.
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + app.getString(R.string.email_contact), mail.dataString)
        settings.findViewById<View>(R.id.phone_contact).performClick()
        val dial = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + app.getString(R.string.phone_number_for_contact), dial.dataString)
    }
}
