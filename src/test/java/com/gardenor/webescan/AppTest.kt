package com.gardenor.webescan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.db.WebescanDatabase
import com.gardenor.webescan.stub.TicketApiServer
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.activities.SplashActivity
import com.gardenor.webescan.utils.SimpleStorage
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as Android would, from its manifest, against the ticket API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        const val SITE_ID = "4021"
        const val ACCESS_CODE = "ECRAN-7"

        @JvmStatic
        @BeforeClass
        fun startApi() {
            // The app reads the API base address from this property; start returns it once for the
            // whole class.
            System.setProperty("webescan.api", TicketApiServer.start())
        }
    }

    val app get() = RuntimeEnvironment.getApplication() as Webescan

    /** The sandbox keeps the app's singletons between tests: each test gets them new, with fresh stand-in data. */
    @Before
    fun freshApp() {
        // Restarted before each test so its data starts fresh.
        TicketApiServer.start()
        // Nulls the static INSTANCE fields so that get builds a new repository and database.
        for ((type, field) in listOf(WebescanRepository::class.java to "INSTANCE", WebescanDatabase::class.java to "INSTANCE")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        SimpleStorage.prefs = null
        // Must come after the resets, or the repository would be built on the old instances.
        Webescan.repository = WebescanRepository.get(app)
    }

    /** Lets the main looper and the app's network calls run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the main looper's queued work and advances its clock by 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            // Checked after done(), so a condition that holds by the deadline still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real sleep gives the network threads time, which idling the looper does not.
            Thread.sleep(20)
        }
    }

    /** Launches an activity from its intent, as the system would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup runs the activity through create, start, resume and visible, as the system would.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the activities that [from] starts, as the system would, until one settles, and returns it. */
    fun follow(from: Activity, settleMs: Long = 500): Activity {
        var current = from
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity consumes the intent, so each start is followed only once.
            val next = shadowOf(current).nextStartedActivity
            // Returns the activity once it has started nothing for settleMs, is not finishing and
            // is not the splash.
            if (next?.component != null) {
                current = launch(next)
                quietSince = System.currentTimeMillis()
            } else if (!current.isFinishing && current !is SplashActivity && System.currentTimeMillis() - quietSince > settleMs) {
                return current
            } else {
                Thread.sleep(20)
            }
        }
        // After 20 s returns the last activity reached, without failing.
        return current
    }

    /** Launches SplashActivity from the launcher's intent. */
    fun launchSplash(): SplashActivity = launch(
        Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    fun startApp(): Activity = follow(launchSplash())

    /** Saves credentials as a login does: the stand-in's site id with the given access code. */
    fun saveCredentials(accessCode: String = ACCESS_CODE) {
        SimpleStorage.setString(app, com.gardenor.webescan.utils.Constants.EXTRA_SITE_ID, SITE_ID)
        SimpleStorage.setString(app, com.gardenor.webescan.utils.Constants.EXTRA_ACCESS_CODE, accessCode)
    }

    /** Saves the stand-in's credentials (tutorial already seen) and starts the app, which signs in. */
    fun startSignedIn(): Activity {
        saveCredentials()
        // The tutorial flag is off, so no tutorial bubbles come up over the main screen.
        SimpleStorage.setBoolean(app, com.gardenor.webescan.utils.Constants.EXTRA_DISPLAY_TUTO, false)
        return startApp()
    }
}
