/*
 * Fetches one page of showtimes for a date on the IO dispatcher and stores each entry through the
 * showtime DAO. It keeps requesting later pages until the server's current page equals its max
 * page. Results reach observers only through LiveData posts of the loading state, the last update
 * time and error messages.
 */
package com.gardenor.webescan.api

import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.utils.DateUtil
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebescanRepository.fetchShowtimesByDateBlock(scope: CoroutineScope, date: Date, page: Int, perPage: Int) {
    withContext(Dispatchers.IO) {
        try {
            val formattedDate = DateUtil.getYearMonthandDay(date)
            val request = service.getShowtimeListAsync(formattedDate, page, perPage)
            val showTimeDao = database.showtimeDao()

            val response = request.await()
            // A null body makes !! throw, and the generic catch below turns that into a
            // no-connection error.
            val showtimeFeed = response.body()!!
            if (showtimeFeed.isSuccess() && showtimeFeed.data().isNotEmpty()) {
                showtimeFeed.data().map { oneShowtimeFeed ->
                    showTimeDao.insertOneShowtime(Showtime(oneShowtimeFeed))
                }

                // With maxPage 3, page 3 ends the chain, while pages 1 and 2 call for the
                // following page instead.
                if (showtimeFeed.currentPage() == showtimeFeed.maxPage()) {
                    mLoadingState.postValue(false)
                    lastUpdateShowtime.postValue(Calendar.getInstance().timeInMillis)
                } else {
                    // Fetch the next page recursively until the last one is reached
                    fetchShowtimesByDate(date, page + 1, perPage)
                }
            } else {
                // A failed response and an empty data list both land here, so an empty day is
                // reported as a request error while the update time is still stamped.
                mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.request_error)))
                mLoadingState.postValue(false)

                lastUpdateShowtime.postValue(Calendar.getInstance().timeInMillis)
            }
        } catch (e: CancellationException) {
            // Coroutine has been canceled.
            return@withContext
        } catch (e: Exception) {
            // Unlike the other branches, a thrown error leaves lastUpdateShowtime untouched.
            mLoadingState.postValue(false)
            e.printStackTrace()
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.no_internet_connexion)))
        }
    }
}
