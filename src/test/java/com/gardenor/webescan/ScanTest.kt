/*
 * Robolectric tests of booking scans. One passes a camera result straight to
 * ScanActivity.handleResult. The other delivers a read from the BarcodeManager reader on a device
 * without a camera. Each scan starts SingleBookingActivity, which the test launches itself and
 * waits on until it shows the booking's name or the unreadable-code error.
 */
package com.gardenor.webescan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.datalogic.decode.BarcodeManager
import com.gardenor.webescan.ui.activities.ScanActivity
import com.gardenor.webescan.ui.activities.SingleBookingActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScanTest : AppTest() {

    /**
     * True only when the name view both holds the name and is shown, so a filled but hidden view
     * does not count.
     */
    private fun SingleBookingActivity.shows(name: String) = binding.singleBookName.text.toString() == name && binding.singleBookName.isShown

    @Test
    fun aCameraResultOpensItsBookingAndAnUnreadableCodeTheError() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val main = startSignedIn()
        main.findViewById<View>(R.id.btn_scan).performClick()
        val scan = follow(main) as ScanActivity
        // Opening the scanner must request the CAMERA permission and nothing else.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(scan).lastRequestedPermission.requestedPermissions)

        scan.handleResult(Result("5001-K7F2Q9", null, null, BarcodeFormat.QR_CODE))
        val booking = launch<SingleBookingActivity>(shadowOf(scan).nextStartedActivity)
        waitUntil { booking.shows("Martin Julie") }

        // A code the app can't read still opens SingleBookingActivity, which must show the error
        // text instead of a booking.
        scan.handleResult(Result("CINE5001", null, null, BarcodeFormat.QR_CODE))
        val unreadable = launch<SingleBookingActivity>(shadowOf(scan).nextStartedActivity)
        waitUntil { unreadable.binding.textViewError.run { isShown && text.startsWith("QRCode illisible") } }
    }

    @Test
    fun aReaderScanOpensItsBookingOnADeviceWithoutCamera() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false)
        // The reader is one device for the whole run: drop listeners left by earlier tests' screens.
        (BarcodeManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        val main = startSignedIn()
        // Without a camera, the main screen itself takes the reader's read and starts the booking
        // screen.
        BarcodeManager.deliverRead("5001-K7F2Q9")
        val booking = launch<SingleBookingActivity>(shadowOf(main).nextStartedActivity)
        waitUntil { booking.shows("Martin Julie") }

        // The booking screen reads too: it opens the next booking in its place.
        BarcodeManager.deliverRead("5002-P3X8LD")
        val next = launch<SingleBookingActivity>(shadowOf(booking).nextStartedActivity)
        // The first booking screen finishes as the next one starts, so only one stays open.
        assertTrue(booking.isFinishing)
        waitUntil { next.shows("Bernard Lucas") }
    }
}
