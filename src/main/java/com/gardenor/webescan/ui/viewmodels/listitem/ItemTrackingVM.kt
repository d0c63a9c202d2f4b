/*
 * Backs one showtime row in a tracking list. The status text is derived from the minutes left
 * until showtime.date. The title color comes from the sales state and the remaining places. In
 * init, the row builds a per-rate seat summary, a total seat count, the screen label and the
 * title. Block and transmit taps only set their SingleLiveEvent to true for an observer to act on.
 * All values are computed once at construction, so the status text does not advance with the
 * clock.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.Utils
import java.util.concurrent.TimeUnit

class ItemTrackingVM (application: Application, var showtime: Showtime) : BaseViewModel(application) {

    var context: Context = application.applicationContext
    var blockClick = SingleLiveEvent<Boolean>().apply { value = false }
    var transmitClick = SingleLiveEvent<Boolean>().apply { value = false }
    var hourShowtime = DateUtil.getHoursAndMinutes(showtime.date!!)

    // Minutes left before the showtime starts (negative once started)
    var minuteLeft = TimeUnit.MILLISECONDS.toMinutes(showtime.date!!.time - System.currentTimeMillis())
    /**
     * The branches are tested in order. A transmitted showtime wins. From -180 to -1 minutes it is
     * playing, and below -180 it is finished. From 0 to 59 minutes it shows minutes left.
     * Otherwise it shows hours and minutes: 125 gives 2 hours plus 5 minutes, while 120 gives 2
     * hours with an empty minutes part.
     */
    var itemStatusText =
        if (showtime.transmit) context.resources.getString(R.string.done)
        else if (minuteLeft < 0 && minuteLeft >= -180)
            context.resources.getString(R.string.now_playing_showtime)
        else if (minuteLeft < -180)
            context.resources.getString(R.string.finished_showtime)
        else if (minuteLeft < 60)
            Utils.getPlurals(context, R.plurals.minutes_left, minuteLeft.toInt(), minuteLeft)
        else {
            val hoursLeft = minuteLeft.toInt() / 60
            val hoursText = Utils.getPlurals(context, R.plurals.hours_left, hoursLeft, hoursLeft)
            val minuteTime = minuteLeft.toInt() - hoursLeft * 60

            val minutesText = if (minuteTime != 0)
                Utils.getPlurals(context, R.plurals.minutes_left_only, minuteTime, minuteTime)
            else ""

            context.resources.getString(R.string.in_h_hour_m_min, hoursText, minutesText)
        }

    // Visibility
    var visibilityCheckBox = if (showtime.areSalesClosed()) View.VISIBLE else View.GONE
    var visibilityTextSalesInProgress = if (showtime.areSalesClosed()) View.GONE else View.VISIBLE

    /**
     * Open sales always give grey. Once sales are closed, an already-started showtime is black,
     * zero remaining places across all sales is valid, and anything else is error. Throws if any
     * nbRemainingPlaces is null.
     */
    var backgroundTitleColor = if(!showtime.areSalesClosed()) ContextCompat.getColor(context, R.color.grey)
    else
        when {
            (minuteLeft < 0) -> ContextCompat.getColor(context, R.color.black)
            showtime.salesList.map { it.nbRemainingPlaces!! }.sum() == 0 ->
                ContextCompat.getColor(context, R.color.valid)
            else -> ContextCompat.getColor(context, R.color.error)
        }

    // Detail place
    var detailPlace = ""
    var totalSeat =""

    var screenShowtime: String? = ""
    var title: String = ""

    // Blocked / transmitted state
    var isBlocked = showtime.blocked
    var isTransmit = showtime.transmit
    var bottomMarginVisibility = View.GONE

    fun onBlockClick() {
        blockClick.value = true
    }

    fun onTransmitClick() {
        transmitClick.value = true
    }

    init {
        // ---- Detail Place START ---------
        val map = HashMap<String, Int>()
        // Sums nbPlaces per rate name. For example, two sales of one rate with 2 and 3 places give
        // 5. The mapped list is discarded, and map is used only for its side effects.
        showtime.salesList.map {
            if(map.containsKey(it.rate.name)){
                val currentPlace = map.get(it.rate.name)!!
                map.put(it.rate.name!!, currentPlace + it.nbPlaces!!)
            } else {
                map.put(it.rate.name!!, it.nbPlaces!!)
            }
        }

        var placeText = ""

        // HashMap iteration order is undefined, so the rate lines can appear in any order. The
        // later trim drops the trailing newline.
        map.entries.forEach {
            placeText += it.value.toString() + " places ${it.key}\n"
        }

        detailPlace = placeText.trim()

        // This total equals the sum of the per-rate counts above, since both add every sale's
        // nbPlaces.
        val countTotal = showtime.salesList.map { it.nbPlaces!! }.sum()
        totalSeat = Utils.getPlurals(context, R.plurals.total_seats, countTotal, countTotal)
        // ---- Detail Place END ---------

        screenShowtime = context.getString(R.string.screen, showtime.screen)

        // The 3D flag selects the format string. A null movie passes null as the title argument.
        title = if (showtime.has3DShowtime)
            context.getString(R.string.three_d_title_in_list, showtime.movie?.title, showtime.version)
        else
            context.getString(R.string.title_in_list, showtime.movie?.title, showtime.version)
    }
}
