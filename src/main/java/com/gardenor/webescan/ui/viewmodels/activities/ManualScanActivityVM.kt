/*
 * Turns one booking, loaded by id from the repository, into display strings for a manual scan
 * screen, and opens the single-booking screen when scan is clicked. Every exposed LiveData is
 * mapped from mBooking, so each one follows the loaded booking. Each mapping unwraps its fields
 * with !!, so a missing field throws rather than showing blank text.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import com.gardenor.webescan.R
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.ui.activities.SingleBookingActivity
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.map

class ManualScanActivityVM (var bookingId: Int, application: Application, var repository: WebescanRepository) : BaseViewModel(application) {

    /**
     * This is the source of every derived field below. A null booking from the repository throws
     * here rather than reaching the mappings.
     */
    private var mBooking: LiveData<Booking> = repository.getSingleBookingLiteById(bookingId).map { it!! }
    var name: LiveData<String>
    var numberReservation: LiveData<String>
    var orderStatus: LiveData<String>
    var nbPlaceOrder: LiveData<String>
    var detailsPlaces: LiveData<String>

    init {
        this.name = mBooking.map {
            booking -> getString(R.string.firstname_lastname, booking.lastname!!, booking.firstname!!)
        }
        this.numberReservation = mBooking.map {
            booking -> getString(R.string.number_validation, booking.order.id!!)
        }
        this.orderStatus = mBooking.map {
            booking ->  booking.order.status!!
        }
        this.nbPlaceOrder = mBooking.map {
            booking -> getString(R.string.total_number_booking, booking.totalNbPlaces!!)
        }
        this.detailsPlaces = mBooking.map {
            booking -> 
            // generate the string with details of places
            val detailsPlaces = HashMap<String, Int>()
            // Sums nbPlaces per rate name. For example, the rates Adult 2, Child 1 and Adult 3
            // give Adult 5 and Child 1.
            for(placeRate in booking.placesRate!!){
                if(detailsPlaces.containsKey(placeRate.name))
                    detailsPlaces[placeRate.name] = detailsPlaces[placeRate.name]!! + placeRate.nbPlaces
                else
                    detailsPlaces[placeRate.name] = placeRate.nbPlaces
            }
            var stringToDisplay = ""
            // Builds one line per name, in HashMap order, so the order of the lines is not fixed.
            for((key, value) in detailsPlaces){
                stringToDisplay += "$value places $key\n"
            }
            stringToDisplay
        }
    }
    
    /**
     * Reads mBooking's current value, so a booking must already be loaded. Returns null without
     * navigating when the booking has no id.
     */
    fun onScanClick(view: View): Unit? {
        val id = mBooking.value!!.id
        return if(id != null){
            SingleBookingActivity.openMeWithaBookingIdAndKey(view.context, id, mBooking.value!!.order.key!!)
        } else null
    }

}
