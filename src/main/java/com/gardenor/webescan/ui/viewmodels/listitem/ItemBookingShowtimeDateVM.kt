/*
 * Exposes the start hour, movie title and background for one showtime row in a booking list. Each
 * value is mapped from the stored showtime looked up by id. The background weighs the time left
 * before the start against the places still remaining across all sales.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application

import androidx.core.content.ContextCompat

import com.gardenor.webescan.R
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.map

import java.util.concurrent.TimeUnit

class ItemBookingShowtimeDateVM(
    application: Application,
    showtimeId: Int
) : BaseViewModel(application) {

    var showtime = Webescan.repository.getSingleShowtimeFromDb(showtimeId)

    var hourStart = showtime.map { it?.date?.let { DateUtil.getHoursAndMinutes(it) } }

    var movieTitle = showtime.map { it?.movie?.title }

    // Black once the showtime has started, otherwise error while places remain, valid when none remain;
    // none while the showtime or its date is not stored
    var background = showtime.map {
        if (it?.date == null) return@map null
        // Truncates toward zero, so a start 30 s ago gives 0 and is not yet treated as started,
        // while 90 s ago gives -1.
        val minutesUntilShowTime = TimeUnit.MILLISECONDS.toMinutes(
            it.date!!.time - System.currentTimeMillis()
        )
        var nbRemainingPlaces = 0
        it.salesList.forEach {
            // Throws if any sales entry has a null nbRemainingPlaces.
            nbRemainingPlaces += it.nbRemainingPlaces!!
        }

        if (minutesUntilShowTime < 0) ContextCompat.getDrawable(
            application,
            R.color.black
        )
        else if (nbRemainingPlaces == 0) ContextCompat.getDrawable(application, R.color.valid)
        else ContextCompat.getDrawable(application, R.color.error)

    }
}
