/*
 * Holds home-screen state: the chosen date, the selected tab, and that date's showtimes as list
 * items. The date LiveData is the repository's own mDate instance, so it is shared with anything
 * else holding that repository. Each new date starts a fetch and switches to the repository's
 * showtime LiveData, whose lists are wrapped one by one into ShowtimeItem.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map
import com.gardenor.webescan.utils.switchMap
import kotlinx.coroutines.launch
import java.util.Date

class HomeFragmentVM(
    application: Application,
    repository: WebescanRepository) : BaseViewModel(application) {

    var selectedDate: MutableLiveData<Date> = repository.mDate

    /**
     * Starts on the to-do tab; clickDoneTab and clickToDoTab switch it.
     */
    var selectedTab =
        SingleLiveEvent<Int>().apply { value = BaseActivity.TAB_TODO }


    var showtimeTemp: LiveData<List<Showtime>> =
            selectedDate.switchMap {
                // The fetch is not awaited, so the repository LiveData is returned at once; the
                // job is cancelled with the view model.
                viewModelScope.launch {
                    repository.fetchShowtimesByDate(it)
                }
                repository.getAllShowtimesForSelectedDate()
    }

    /**
     * Only ShowtimeItem entries are produced here; no LastUpdateItem is added.
     */
    var showtimeList: LiveData<List<ShowtimeItems>> = showtimeTemp.map {list ->

        list.map { showtime ->
            ShowtimeItem(showtime)
        }
    }


    fun clickDoneTab() {
        selectedTab.value = BaseActivity.TAB_DONE
    }

    fun clickToDoTab() {
        selectedTab.value = BaseActivity.TAB_TODO
    }
}
