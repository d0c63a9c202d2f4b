/*
 * Requests one page of bookings for a day, optionally filtered by last name, movie or booking id,
 * and inserts each returned booking into the local database one at a time. When the response
 * reports success, the optional page counter adapter receives the current page, maximum page and
 * total item count. Otherwise a request error is posted. mLoadingState is set to false whether the
 * call succeeds or fails.
 */
package com.gardenor.webescan.api

import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.utils.DateUtil
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetch bookings.
suspend fun WebescanRepository.fetchBookingsByDateBlock(
    scope: CoroutineScope,
    date: Date,
    page: Int,
    per_page: Int,
    orderBy: String,
    lastname: String?,
    bookingId: Int?,
    movie: String?,
    counterPageCounterAdapter: PageCounterAdapter?
) {
    withContext(Dispatchers.IO) {
        try {
            val request = service.getBookingByDayAsync(
                DateUtil.getYearMonthandDay(date),
                page,
                per_page,
                orderBy,
                lastname,
                movie,
                bookingId
            )
            val dao = database.bookingDao()
            val response = request.await()
            // A null body makes the not-null assertion throw, and the catch below reports that as
            // a connection error.
            response.body()!!.run {
                if (isSuccess()) {
                    data().map {
                        dao.insertOneBooking(Booking(it))
                    }
                    counterPageCounterAdapter?.run {
                 this.pageCounter(currentPage(), maxPage(), totalItem())
                    }
                } else {
                    mNetworkShowtimeResponse.postValue(
                        NetworkShowtimeResponse.NetworkError(
                            application.applicationContext.getString(
                                R.string.request_error
                            )
                        )
                    )
                }
            }
            mLoadingState.postValue(false)
        } catch (e: Exception) {
            // Loading is cleared here too, so a failed request does not leave the loading state
            // set.
            mLoadingState.postValue(false)
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                R.string.no_internet_connexion)))

        }
    }
}
