/*
 * Holds the main screen's UI state: one-shot click events, the selected bottom tab and the
 * repository's selected date. Each new value of the date reloads the showtimes through switchMap,
 * and both the showtime and ticket summary and the date label are derived from it. Tab alpha
 * values follow selectedFragment, and the tab click handlers switch the tab and return the one
 * that was left.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import android.app.Application
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.gardenor.webescan.R
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map
import com.gardenor.webescan.utils.switchMap

class MainActivityVM(
        application: Application,
        val repository: WebescanRepository
): BaseViewModel(application) {

    var updateButton = SingleLiveEvent<Boolean>().apply { value = false }
    var settingsClick = SingleLiveEvent<Boolean>().apply { value = false }
    var scanClick = SingleLiveEvent<Boolean>().apply { value = false }
    var dateClick = SingleLiveEvent<Boolean>().apply { value = false }
    var selectedFragment = MutableLiveData<Int>().apply { value = BaseActivity.BOTTOM_TAB_TRACKING }
    /**
     * This is the repository's own LiveData, so date changes made through the repository reach
     * this view model too.
     */
    var selectedDate = repository.mDate

    private var showtimeList =
            selectedDate.switchMap { repository.getAllShowtimesForSelectedDate() }

    var showtimesInfos = showtimeList.map { list ->
        // Total of sold places over every showtime of the selected date
        val nbTotal = list.sumBy { showtime -> showtime.salesList.sumBy { sale -> sale.nbPlaces!! } }
        // For example, 2 showtimes selling 3 and 4 places give the nb_showtimes plural for 2, a
        // dash, then the nb_tickets plural for 7.
        getPlurals(R.plurals.nb_showtimes, list.size, list.size) +
                " - " +
                getPlurals(R.plurals.nb_tickets, nbTotal, nbTotal)
    }

    var currentDate = selectedDate.map {
        if (DateUtils.isToday(it.time)) {
            getString(R.string.today)
        } else {
            DateUtil.getWeekdayNumberAndMonth(
                    application.applicationContext,
                    it
            )
        }
    }

    var trackingAlpha = selectedFragment.map {
        // The selected tab is fully opaque and the other is dimmed to half, and a null value dims
        // both.
        if (it != null && it == BaseActivity.BOTTOM_TAB_TRACKING) 1f else 0.5f
    }

    var searchAlpha = selectedFragment.map {
        if (it != null && it == BaseActivity.BOTTOM_TAB_SEARCH) 1f else 0.5f
    }

    var visibilityDebugImg = View.VISIBLE
    var visibilityDebugtxt = View.GONE

    fun onSettingsClick() {
        settingsClick.value = true
    }

    /**
     * Writes the repository's refreshButton rather than a local event, so the refresh goes to
     * observers of that repository field.
     */
    fun onUpdateClick() {
        repository.refreshButton.value = true
    }

    fun onScanClick() {
        scanClick.value = true
    }

    fun onDateClick() {
        dateClick.value = true
    }

    // Returns the previously selected tab, or null if the tab was already selected
    fun onTrackingClick(): Int? =
            selectedFragment.value.takeIf { it != BaseActivity.BOTTOM_TAB_TRACKING }?.apply {
                // Runs only when the tab actually changes, so reselecting the current tab leaves
                // selectedFragment unchanged and unnotified.
                selectedFragment.value = BaseActivity.BOTTOM_TAB_TRACKING
            }

    fun onSearchClick(): Int? =
            selectedFragment.value.takeIf { it != BaseActivity.BOTTOM_TAB_SEARCH }?.apply {
                selectedFragment.value = BaseActivity.BOTTOM_TAB_SEARCH
            }
}
