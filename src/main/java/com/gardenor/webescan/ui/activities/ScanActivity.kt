/*
 * Runs a full-screen camera barcode scanner and passes each decoded code to SingleBookingActivity
 * as a booking id and a key. The scanner view is created in onCreate, started in onResume and
 * stopped in onPause. If camera permission is missing it is requested, and a grant starts the
 * camera. Any code that does not split into a numeric id and a key opens the booking screen with
 * id -1 and an empty key instead.
 */
package com.gardenor.webescan.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.gardenor.webescan.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
    companion object {

        private const val CAMERA_PERMISSION = 1

        fun newIntent(context: Context): Intent {
            return Intent(context, ScanActivity::class.java)
        }
    }

    private lateinit var mScannerView: ZXingScannerView

    /**
     * For "42-ab12" the id is 42 and the key is "ab12". For "x-ab12", toIntOrNull gives null and
     * id -1 is sent. For "42", the missing second part throws and the catch sends -1 as well. A
     * third part, as in "42-a-b", is dropped, leaving the key "a".
     */
    override fun handleResult(rawResult: Result?) {
        try {
            // Barcode format: "<bookingId>-<key>"
            val splitBarcode = rawResult!!.text.split('-')
            val bookingId = splitBarcode[0].toIntOrNull()
            val checkKey = splitBarcode[1]
            if (bookingId != null) {
                SingleBookingActivity.openMeWithaBookingIdAndKey(this, bookingId, checkKey)
            } else {
                SingleBookingActivity.openMeWithaBookingIdAndKey(this, -1, "")
            }
        } catch (exception: Throwable) {
            SingleBookingActivity.openMeWithaBookingIdAndKey(this, -1, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mScannerView = ZXingScannerView(this)
        setContentView(R.layout.activity_scan)
        val contentFrame: ViewGroup = findViewById(R.id.content_frame)
        contentFrame.addView(mScannerView)
        findViewById<ImageButton>(R.id.btn_back_scan).setOnClickListener {
            // This calls the superclass directly, so the top-to-bottom transition set in this
            // class's onBackPressed is not used for this button.
            super.onBackPressed()
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION)

        }
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on every resume, before the camera starts, so decoded results
        // reach handleResult.
        mScannerView.setResultHandler(this)
        mScannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView.stopCamera()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array means the request got no answer, so the camera is left off.
        if (requestCode == CAMERA_PERMISSION && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mScannerView.setResultHandler(this)
                mScannerView.startCamera()
            }
        }
    }


}
