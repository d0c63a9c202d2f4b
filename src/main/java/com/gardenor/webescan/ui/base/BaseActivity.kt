/*
 * Base for activities that pass two local tutorial broadcasts to subclasses and, on devices with
 * no camera at all, use a hardware barcode decoder to open SingleBookingActivity from a scan.
 * onCreate builds the filter and receiver, so any registration in onStart or onResume relies on it
 * having run first. The isRegistered flag lets onStart and onResume both call registerReceiver,
 * and onStop and startActivity both call unregisterReceiver, without registering or unregistering
 * twice. The decoder and its listener are created in onResume only while decoder is null and are
 * detached in onPause, so a resumed activity attaches one listener.
 */
package com.gardenor.webescan.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.DecodeException
import com.datalogic.decode.DecodeResult
import com.datalogic.decode.ReadListener
import com.gardenor.webescan.ui.activities.SingleBookingActivity

abstract class BaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Action strings matched by the filter built in onCreate; senders post them through
         * LocalBroadcastManager, not as system broadcasts.
         */
        val ACTION_DISPLAY_RECYCLER_TUTO = "com.gardenor.webescan.ACTION_DISPLAY_RECYCLER_TUTO"
        val ACTION_DISPLAY_MAIN_PAGE_TUTO = "com.gardenor.webescan.ACTION_DISPLAY_MAIN_PAGE_TUTO"

        val BOTTOM_TAB_TRACKING = 1
        val BOTTOM_TAB_SEARCH = 2

        val TAB_DONE: Int = 1
        val TAB_TODO: Int = 2
        val TAB_CUSTOMERS: Int = 3
        val TAB_SHOWTIMES: Int = 4
    }

    private lateinit var intentFilter: IntentFilter
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Non-null only on camera-less devices, from the onResume that creates it until onPause clears
     * it.
     */
    private var decoder: BarcodeManager? = null
    private var listener: ReadListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_DISPLAY_RECYCLER_TUTO)
        intentFilter.addAction(ACTION_DISPLAY_MAIN_PAGE_TUTO)
        intentFilter.addCategory(packageName)

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Null context or intent are dropped here so subclasses always get non-null
                // arguments.
                if (context != null && intent != null) {
                    onReceiveBroadcast(context, intent)
                }
            }
        }
    }

    abstract fun onReceiveBroadcast(context: Context, intent: Intent)

    override fun onPause() {
        super.onPause()
        // Same camera check as onResume, so teardown runs only on the path that can have created a
        // decoder.
        if (!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            decoder?.let {
                try {
                    it.removeReadListener(listener)
                    // Cleared only after removal succeeds; if removeReadListener throws, decoder
                    // stays set and the next onResume skips creating a new one.
                    decoder = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var isRegistered: Boolean = false

    override fun onResume() {
        super.onResume()
        // onStart has usually registered already; isRegistered turns this call into a no-op then.
        registerReceiver()
        // Devices without a camera use the built-in hardware barcode scanner
        if (!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                if (decoder == null) {
                    decoder = BarcodeManager()
                    listener = object : ReadListener {
                        override fun onRead(result: DecodeResult?) {
                            try {
                                // Scanned content is "<bookingId>-<key>"
                                val splitBarcode = result!!.rawData.decodeToString().split('-')
                                // A non-numeric id such as "x-ab12" gives null, which opens the
                                // booking screen with -1 and an empty key.
                                val intId = splitBarcode[0].toIntOrNull()
                                // With no '-' in the data this index throws, and the catch below
                                // falls back to -1 and an empty key.
                                val currentHash = splitBarcode[1]
                                intId?.let {
                                    SingleBookingActivity.openMeWithaBookingIdAndKey(this@BaseActivity, it, currentHash)
                                } ?: run {
                                    SingleBookingActivity.openMeWithaBookingIdAndKey(this@BaseActivity, -1, "")
                                }
                            } catch (e: Throwable) {
                                SingleBookingActivity.openMeWithaBookingIdAndKey(this@BaseActivity, -1, "")
                            }
                        }
                    }
                    decoder?.addReadListener(listener)
                }
            } catch (e: DecodeException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        registerReceiver()
        super.onStart()
    }

    /**
     * Detaches the receiver before another screen opens so this activity stops handling tutorial
     * broadcasts; onStart registers it again on return.
     */
    override fun startActivity(intent: Intent) {
        unregisterReceiver()
        super.startActivity(intent)
    }

    override fun onStop() {
        unregisterReceiver()
        super.onStop()
    }

    private fun registerReceiver() {
        try {
            if (!isRegistered) {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(broadcastReceiver, intentFilter)
            }
            // Set after a successful or skipped registration; if registration throws, the flag
            // keeps its earlier value.
            isRegistered = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun unregisterReceiver() {
        try {
            if (isRegistered) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
            }
            isRegistered = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
