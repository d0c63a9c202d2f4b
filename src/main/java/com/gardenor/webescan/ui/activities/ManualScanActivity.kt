/*
 * Shows a data-bound screen for one booking, opened through openMeWithaBookingId with the booking
 * id put into the intent. The view model is built by a factory from that id, the application and
 * the shared repository. It is then handed to the layout binding, which observes it with this
 * activity as lifecycle owner.
 */
package com.gardenor.webescan.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gardenor.webescan.R
import com.gardenor.webescan.databinding.ActivityManualScanBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVM
import com.gardenor.webescan.ui.viewmodels.activities.ManualScanActivityVMFactory

class ManualScanActivity : AppCompatActivity() {

    companion object {
        private const val BOOKING_ID = "booking_id"

        /**
         * Callers use this instead of building the intent themselves, so the extra key can stay
         * private to this class.
         */
        fun openMeWithaBookingId(context: Context, bookingId: Int) {
            context.startActivity(Intent(context, ManualScanActivity::class.java).also {
                it.putExtra(BOOKING_ID, bookingId)
            })
        }
    }

    lateinit var binding: ActivityManualScanBinding

    val viewModel: ManualScanActivityVM by viewModels(){
        // This runs only on the first access of viewModel, here during onCreate; a missing extra
        // gives booking id 0.
        ManualScanActivityVMFactory(intent.getIntExtra(BOOKING_ID, 0), this.application, Webescan.repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_scan)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        // The title and the back button both leave the screen through the override below, so they
        // get the same slide animation.
        findViewById<TextView>(R.id.title_tabbar).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }

}
