/*
 * Turns a ticket header item into display values: title, details, a formatted total of places, and
 * a text color from isSameDay. It also sets the glasses line's visibility from is3d and builds a
 * plural glasses count. All values are fixed when the object is built, and a null input gives a
 * null output.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application
import android.view.View

import androidx.core.content.ContextCompat

import com.gardenor.webescan.R
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.ui.viewmodels.activities.TicketItems

class ItemHeaderTicketVM(application: Application, var ticketHeader: TicketItems) :
    BaseViewModel(application) {

    val showtimeTitle = ticketHeader.movieTitle

    val details = ticketHeader.details

    /**
     * Formats number_places with totalNbPlaces as its argument.
     */
    val totalPlaces =
        application.applicationContext.resources.getString(R.string.number_places, ticketHeader.totalNbPlaces)

    /**
     * Null when isSameDay is null; false gives the error color.
     */
    val colorText = ticketHeader.isSameDay?.let {
        when (it) {
            true -> ContextCompat.getColor(application, R.color.black)
            else -> ContextCompat.getColor(application, R.color.error)
        }
    }

    /**
     * Null when is3d is null, leaving visibility unset.
     */
    val glassesTextVisibility = ticketHeader.is3d?.let {
        when (it) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Null when nbGlasses is null; the count both selects the plural form and fills the text.
     */
    val glassesText = ticketHeader.nbGlasses?.let {
        getPlurals(R.plurals.nb_glasses, it, it)
    }


}
