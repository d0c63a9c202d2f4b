/*
 * Builds the display values for one row of a booking search list: client name, order number, the
 * movie title from the stored showtime, a summary of places per rate and whether the all-validated
 * marker shows. Every property is computed once when the object is built, so changing booking
 * later does not update them. A tap sets a one-shot event to true.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application
import android.view.View

import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map

class ItemBookingSearchVM(application: Application, var booking: Booking) :
    BaseViewModel(application) {

    var clickOnItem = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    /**
     * Null when the booking has no showtime id; otherwise this is the stored showtime lookup that
     * movieTitle maps over.
     */
    var showtime = booking.showtimeId?.id?.let {
        Webescan.repository.getSingleShowtimeFromDb(
            it
        )
    }

    fun onItemClick() {
        clickOnItem.value = true
    }

    var clientName = booking.lastname + " " + booking.firstname

    var movieTitle = showtime?.map { it?.movie?.title }

    var detailsTicketsClient = getDetails(booking)

    /**
     * Visible only when no places remain, and null when nbRemainingPlace is null.
     */
    var checkAllPlacesValidatedVisibility = booking.nbRemainingPlace?.let {
        if (it != 0) View.GONE else View.VISIBLE
    }

    var bookingId = "N°" + booking.order.id

    /**
     * Adds up nbPlaces per rate name, so rates A:2, B:1, A:3 give "5 places A" and "1 places B".
     * Line order follows the HashMap, not the booking, and a null placesRate throws.
     */
    private fun getDetails(booking: Booking): String {

        var map = HashMap<String, Int>()

        booking.placesRate!!.forEach {
            if (map.containsKey(it.name))
                map[it.name] = map[it.name]!! + it.nbPlaces
            else
                map[it.name] = it.nbPlaces
        }

        var string = ""

        map.forEach {
            string += it.value.toString() + " places " + it.key + "\n"
        }

        // Trimming drops the final newline, and an empty rate list gives an empty string.
        return string.trim()
    }

}
