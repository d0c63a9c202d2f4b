/*
 * Shows one booking, chosen by an id and key from the launching Intent, and lets the user move on
 * to the next scan. The view model is built from those extras and drives the screen through data
 * binding and LiveData. Its ticket items fill the list, a booking whose start is not today raises
 * a warning dialog, and its events start a camera scan or go back. On devices without a camera
 * feature, a Datalogic BarcodeManager listener is added in onResume and removed in onPause. Each
 * hardware scan opens this activity again for the scanned booking and finishes the current one.
 */
package com.gardenor.webescan.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.DecodeException
import com.datalogic.decode.ReadListener
import com.gardenor.webescan.R
import com.gardenor.webescan.databinding.ActivitySingleBookingBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.adapters.TicketRecyclerAdapter
import com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM
import com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVMFactory
import com.gardenor.webescan.utils.DateUtil
import java.util.Calendar

class SingleBookingActivity : AppCompatActivity(){

    /**
     * The factory lambda runs lazily on the first access of viewModel, during binding setup in
     * onCreate, so the Intent can be read there; a missing id becomes 0.
     */
    val viewModel by viewModels<SingleBookingActivityVM> {
        val intentKey = intent.getStringExtra(INTENT_KEY)
        val intentId = intent.getIntExtra(INTENT_ID,0)
        SingleBookingActivityVMFactory(this.application,intentId,intentKey, Webescan.repository)
    }

    /**
     * Non-null only between onResume and onPause on devices without a camera feature; onPause
     * resets it to null so the next onResume builds a fresh manager and listener.
     */
    private var decoder: BarcodeManager? = null
    private var listener: ReadListener? = null

    lateinit var binding : ActivitySingleBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_booking)
        val binding = DataBindingUtil.setContentView<ActivitySingleBookingBinding>(this,R.layout.activity_single_booking)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        this.binding = binding
        // If the view model has no ticket items, the list gets neither a layout manager nor an
        // adapter.
        viewModel.ticketItems?.let {ticketItems ->
            binding.recyclerTickets.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = TicketRecyclerAdapter(
                    ticketItems,
                    lifecycleOwner = this@SingleBookingActivity,
                    application = application,
                    parentVM = binding.viewModel!!
                )
            }
        }

        // A true event opens the camera scanner, and finishing removes this booking screen from
        // the back stack.
        viewModel.onNewScanButtonLiveEvent.observe(this,Observer {eventNewScan ->
            if (eventNewScan) {
                this.startActivity(ScanActivity.newIntent(this))
                this.finish()
            }
        })

        viewModel.booking.observe(this, Observer{booking ->
            booking?.let{
                val currentCalendar = Calendar.getInstance()
                // The warning is shown on every non-null booking emission whose start falls on a
                // different day from the current date, as judged by DateUtil.isSameDay.
                val isSameDate = DateUtil.isSameDay(currentCalendar.time,booking.start!!.time)
                if(!isSameDate){
                    displayMessageDialog(this)
                }
            }
        })
        viewModel.hasBackPressed.observe(this, Observer{isPressed ->
            if(isPressed){
                onBackPressed()
            }
        })

        // Without a camera the floating scan button is hidden, because scanning then goes through
        // the hardware reader set up in onResume.
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            binding.fabScan.visibility = View.GONE
        }else{
            findViewById<RecyclerView>(R.id.recycler_tickets).addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // When scrolling down  dy > 0
                    // When scrolling up dy < 0
                    Log.d("SCROLL", "scroll dy : $dy")
                    // Scrolling up shows the button and scrolling down hides it; a dy of 0 leaves
                    // it unchanged.
                    if(dy < 0){
                        binding.fabScan.show()
                    }
                    if(dy > 0){
                        binding.fabScan.hide()
                    }
                }
            })
        }
    }

    /*
    Companion object
     */
    companion object {
        private const val INTENT_ID = "INTENT_ID_BOOKING"
        private const val INTENT_KEY = "INTENT_KEY_BOOKING"

        /**
         * Starts a new instance carrying both extras; the scan handler passes -1 and an empty key
         * when a code cannot be parsed.
         */
        fun openMeWithaBookingIdAndKey(context: Context,bookingId : Int,key : String) {
            val intent = Intent(context, SingleBookingActivity::class.java)
            intent.putExtra(INTENT_ID, bookingId)
            intent.putExtra(INTENT_KEY, key)
            context.startActivity(intent)

        }
    }

    override fun onPause() {
        super.onPause()

        // Uses the same feature test as onResume, so the listener is removed only on devices where
        // it was added.
        if(!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            decoder?.let {
                try {
                    it.removeReadListener(listener)
                    decoder = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            try {
                // A manager and listener are created only when none exists, so repeated onResume
                // calls register no second listener.
                if (decoder == null) {
                    decoder = BarcodeManager()
                    listener =
                        ReadListener { decodeResult ->
                            try {
                                val code = decodeResult.rawData.decodeToString()

                                // A scan is read as "<id>-<key>", for example "1234-AB9" gives
                                // booking 1234 and key "AB9". A numeric code with no dash throws
                                // on splitBarcode[1] and falls into the catch below.
                                val splitBarcode = code.split('-')
                                // When the part before the dash is not an integer, the booking is
                                // opened with id -1 and an empty key.
                                if( splitBarcode[0].toIntOrNull() != null){
                                    openMeWithaBookingIdAndKey(this,splitBarcode[0].toIntOrNull()!!,splitBarcode[1])
                                }else{
                                    openMeWithaBookingIdAndKey(this,-1,"")
                                }

                            } catch (e:Throwable){
                                openMeWithaBookingIdAndKey(this,-1,"")
                            }
                            // Runs after the new instance is started in every branch, including
                            // failed parsing; finish() then leaves only the new screen.
                            viewModel.validateClick()
                            finish()
                        }
                    decoder!!.addReadListener(listener)
                }
            } catch (e: DecodeException) {
                e.printStackTrace()
            }
        }


    }

    // OVERRIDERS
    override fun onBackPressed() {
        super.onBackPressed()
        // Adds the slide transition when the screen closes; the view model's hasBackPressed event
        // also leads here.
        overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left)
    }

    // date does not match dialog
    private fun displayMessageDialog(context : Context){
        val dialog = AlertDialog.Builder(context)
            .setTitle(HtmlCompat.fromHtml(getHtmlColoredString(getString(R.string.attention),R.color.colorPrimary),0))
            .setMessage(HtmlCompat.fromHtml(getHtmlColoredString("Attention, la date du ticket scanné ne correspond pas à la date d'aujourd'hui",R.color.black),0))
            .setPositiveButton("OK"){dialog, _ -> dialog.dismiss()}
            .show()

        // The dialog window is available once show() has run, so the background is set afterwards.
        dialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_white_button_without_borders))

    }
    fun getHtmlColoredString(text : String, colorResID : Int) : String{
        // The color resource's string form loses its character at index 1, and the rest becomes
        // the font color; the text is padded with a space on each side.
        val colorString = getString(colorResID).removeRange(1, 2)
        return "<font color='"+colorString+"'> $text "+"</font>"
    }
}
