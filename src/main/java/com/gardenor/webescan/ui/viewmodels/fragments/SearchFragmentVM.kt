package com.gardenor.webescan.ui.viewmodels.fragments

import android.app.Application
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardenor.webescan.R
import com.gardenor.webescan.api.PageCounterAdapter
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map
import com.gardenor.webescan.utils.switchMap
import java.util.Date
import kotlinx.coroutines.launch

class SearchFragmentVM(
    application: Application,
    repository: WebescanRepository
) : BaseViewModel(application) {
    /**
     * This is the repository's own LiveData instance, so a date set here is shared with every
     * other user of the repository.
     */
    var selectedDate: MutableLiveData<Date> = repository.mDate
    var searchValue = MutableLiveData("")
    var selectedTab = SingleLiveEvent(BaseActivity.TAB_CUSTOMERS)
    var reInitAdapter = SingleLiveEvent(false)

    // Reloads the bookings whenever the date, the selected tab or the search value changes
    private val bookingListTemp: LiveData<List<Booking>> = selectedDate.switchMap { date ->
            selectedTab.switchMap { selectedTab ->
                searchValue.switchMap {
                    // Deleting and refetching are launched as coroutines and not awaited, so both
                    // run after the repository LiveData below is returned. The list refreshes when
                    // the repository publishes new data.
                    deleteBookingsFromDb(repository)
                    fetchShowtimesByDate(date, repository)

                    if (selectedTab != BaseActivity.TAB_CUSTOMERS) {
                        repository.getBookingsByDateAndMovieName()
                    } else {
                        repository.getBookingsByDateAndReservationName()
                    }
                }
            }
        }

    var hintSearchField: LiveData<String> = selectedTab.map {
        if (it != BaseActivity.TAB_CUSTOMERS) {
            getString(R.string.search_hint_movie)
        } else {
            getString(R.string.search_hint)
        }
    }

    // Groups the bookings under a header per showtime, or per first letter of the last name on the customers tab
    var bookingListDef: LiveData<List<BookingItems>> = bookingListTemp.switchMap { bookings ->
        selectedTab.map { position ->
            if (position != BaseActivity.TAB_CUSTOMERS) {
                if (bookings.isNotEmpty()) {
                    val temp = mutableListOf<BookingItems>()
                    bookings[0].showtimeId?.let { temp.add(HeaderShowtimeKey(it.id)) }
                    temp.add(RowBookingItem(bookings[0]))


                    // For a single booking the range 0..-1 is empty and only the first header and
                    // row are emitted.
                    for (i in 0..(bookings.size - 2)) {
                        val currentId = bookings[i].showtimeId?.id
                        // Rows are grouped only when consecutive bookings share a showtime id, so
                        // the list must already arrive ordered by showtime. When the current id is
                        // null a new header is started for the next row instead, and a row without
                        // a showtime gets no header. Example ids 4,4,7 give header 4, two rows,
                        // header 7, one row.
                        if (currentId != null && currentId == bookings[i + 1].showtimeId?.id) {
                            temp.add(RowBookingItem(bookings[i + 1]))
                        } else {
                            bookings[i + 1].showtimeId?.let { temp.add(HeaderShowtimeKey(it.id)) }
                            temp.add(RowBookingItem(bookings[i + 1]))
                        }

                    }
                    temp.toList()
                }
                else{
                    emptyList()
                }
            } else {
                if (bookings.isNotEmpty()) {
                    val temp = mutableListOf<BookingItems>()
                    bookings[0].lastname?.firstOrNull()?.let { temp.add(HeaderNameBooking(it)) }
                    temp.add(RowBookingItem(bookings[0]))


                    for (i in 0..(bookings.size - 2)) {
                        // Grouping compares only the first character of the last name,
                        // case-sensitively, so "martin" and "Moreau" get separate headers. A null
                        // or empty last name gets no header.
                        if (bookings[i].lastname?.firstOrNull() == bookings[i + 1].lastname?.firstOrNull()) {
                            temp.add(RowBookingItem(bookings[i + 1]))
                        } else {
                            bookings[i + 1].lastname?.firstOrNull()?.let { temp.add(HeaderNameBooking(it)) }
                            temp.add(RowBookingItem(bookings[i + 1]))
                        }
                    }
                    temp.toList()
                }
                else{
                    emptyList()
                }
            }
        }
    }

    /**
     * This counts bookings only and excludes the header items added to the grouped list.
     */
    var numberOfItem = bookingListTemp.map {
        it.size
    }

    var searchFieldLV = MutableLiveData("")

    /**
     * The clear button follows the text being typed, not searchValue, which only changes when it
     * is set explicitly.
     */
    var clearSearchFieldButtonVisibility = searchFieldLV.map {
        if(it.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    lateinit var listener: PageCounterAdapter

    fun onClickCustomerTab(searchField: EditText) {
        selectedTab.value = BaseActivity.TAB_CUSTOMERS
        clearSearchField(searchField)
    }

    fun onClickShowtimeTab(searchField: EditText) {
        selectedTab.value = BaseActivity.TAB_SHOWTIMES
        clearSearchField(searchField)
    }

    fun onClickClearSearchField(searchField: EditText){
        clearSearchField(searchField)
    }

    fun onSearchFieldTextChanged(s: Editable?){
        searchFieldLV.value = s.toString()
    }

    private fun clearSearchField(searchField: EditText){
        // Both values are reset so the button hides and the bookings reload with an empty search.
        searchFieldLV.value = ""
        searchValue.value = ""
        searchField.text.clear()
    }


    private fun deleteBookingsFromDb(
        repositoryImp: WebescanRepository
    ) {
        viewModelScope.launch {
            repositoryImp.deleteBooking()
            // Changing the date, the tab or the search value sets this flag once the old bookings
            // are deleted, so the observer resets the adapter and fetches the new list after it.
            reInitAdapter.value = true
        }
    }

    private fun fetchShowtimesByDate(
        date: Date,
        repositoryImp: WebescanRepository
    ) {
        viewModelScope.launch {
            repositoryImp.fetchShowtimesByDate(date)
        }
    }
}
