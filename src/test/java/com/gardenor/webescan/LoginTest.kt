/*
 * Robolectric tests of sign-in. They cover the login form with its contact button, an empty field
 * and a wrong code. They also cover a start from SplashActivity with saved credentials that are
 * good, wrong, or met by an unavailable TicketApiServer. Each test checks which activity the app
 * settles on, what SimpleStorage holds and which toast is shown.
 */
package com.gardenor.webescan

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.gardenor.webescan.stub.TicketApiServer
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.activities.LoginActivity
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.ui.fragments.login.LoginFragment
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: the start with saved credentials, and the login. */
class LoginTest : AppTest() {

    /** From the app's start, the welcome screen's button opens the login form. */
    private fun loginForm(): LoginActivity {
        val login = startApp() as LoginActivity
        login.findViewById<View>(R.id.btn_login).performClick()
        // Waits until the LoginFragment is resumed, so its fields exist before type looks them up.
        waitUntil { login.supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        return login
    }

    private fun LoginActivity.type(user: String, code: String) {
        findViewById<EditText>(R.id.edit_username).setText(user)
        findViewById<EditText>(R.id.edit_password).setText(code)
    }

    @Test
    fun goodCredentialsAreStoredAndOpenTheMainScreen() {
        val login = loginForm()
        login.findViewById<View>(R.id.btn_contact).performClick()
        val mail = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + login.getString(R.string.email_contact), mail.dataString)

        login.type(SITE_ID, ACCESS_CODE)
        login.findViewById<View>(R.id.btn_connect).performClick()
        // A good sign-in finishes LoginActivity, and follow must then land on the MainActivity it
        // started.
        waitUntil { login.isFinishing }
        assertTrue(follow(login) is MainActivity)
        assertEquals(SITE_ID, SimpleStorage.getString(app, Constants.EXTRA_SITE_ID, ""))
        assertEquals(ACCESS_CODE, SimpleStorage.getString(app, Constants.EXTRA_ACCESS_CODE, ""))
        // A non-empty token shows that the repository really signed in, not just that the
        // credentials were stored.
        assertTrue(Webescan.repository.token.isNotEmpty())
    }

    @Test
    fun emptyFieldShowsItsErrorAndWrongCredentialsShowWrongUser() {
        val login = loginForm()
        val errorUser = login.findViewById<TextView>(R.id.error_user)
        val errorPassword = login.findViewById<TextView>(R.id.error_password)
        // An empty access code is caught before any call. Only the password error shows, and it is
        // asserted at once, without waitUntil.
        login.type(SITE_ID, "")
        login.findViewById<View>(R.id.btn_connect).performClick()
        assertEquals(View.VISIBLE, errorPassword.visibility)
        assertEquals(View.GONE, errorUser.visibility)

        login.type(SITE_ID, "FAUX-1")
        // IME_ACTION_GO on the password field submits like the connect button. The server's
        // rejection arrives later, hence the wait before checking the wrong_user text.
        login.findViewById<EditText>(R.id.edit_password).onEditorAction(EditorInfo.IME_ACTION_GO)
        waitUntil { errorUser.visibility == View.VISIBLE }
        assertEquals(login.getString(R.string.wrong_user), errorUser.text.toString())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun splashWithSavedGoodCredentialsOpensTheMainScreen() {
        saveCredentials(ACCESS_CODE)
        assertTrue(startApp() is MainActivity)
    }

    @Test
    fun splashWithSavedWrongCredentialsGoesBackToLoginWithTheMessage() {
        // Saved wrong credentials send the start back to LoginActivity, with the wrong_user
        // message as the latest toast.
        saveCredentials("FAUX-1")
        assertTrue(startApp() is LoginActivity)
        assertEquals(app.getString(R.string.wrong_user), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun splashWithAServerErrorGoesBackToLoginWithTheMessage() {
        saveCredentials(ACCESS_CODE)
        // With TicketApiServer set unavailable, the same good credentials end at login with
        // database_error rather than wrong_user.
        TicketApiServer.setUnavailable(true)
        assertTrue(startApp() is LoginActivity)
        assertEquals(app.getString(R.string.database_error), ShadowToast.getTextOfLatestToast())
    }
}
