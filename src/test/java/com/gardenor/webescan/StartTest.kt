/*
 * Checks that starting from the splash with no saved credentials ends on the login screen showing
 * the welcome fragment, and that the splash finishes rather than staying beneath it.
 */
package com.gardenor.webescan

import com.gardenor.webescan.ui.activities.LoginActivity
import com.gardenor.webescan.ui.fragments.login.WelcomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun freshInstallEndsOnTheWelcomeScreen() {
        val splash = launchSplash()
        val screen = follow(splash)
        assertTrue(screen is LoginActivity)
        // The splash is not left under the login.
        assertTrue(splash.isFinishing)
        val fragments = (screen as LoginActivity).supportFragmentManager.fragments
        assertTrue(fragments.any { it is WelcomeFragment })
    }
}
