/*
 * Fetches one showtime's details by id on the IO dispatcher, saves a successful answer to the
 * local showtime table and reports failures through mNetworkShowtimeResponse; mLoadingState is set
 * to false once the request ends, whatever the outcome.
 */
package com.gardenor.webescan.api

import android.util.Log
import androidx.annotation.WorkerThread
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.api.model.Showtime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WorkerThread
suspend fun WebescanRepository.fetchSingleShowtimeDetailsBlock(scope: CoroutineScope, id: Int) {
    withContext(Dispatchers.IO) {
        try {
            val feedResponse = service.getShowtimeDetails(id)
            val showtimeDao = database.showtimeDao()
            // The request is started above and only awaited here; a null body makes the !! below
            // throw, which the catch reports as a lost connection.
            val feed = feedResponse.await()
            with(feed.body()!!) {
                if (this.isSuccess()) {
                    val showtimeLiteFeed = this.singleData()
                    showtimeDao.insertOneShowtime(Showtime(showtimeLiteFeed))
                } else {
                    mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                            R.string.request_error)
                    ))
                }
            }
            mLoadingState.postValue(false)
        } catch (e: Exception) {
            Log.e("EXCEPTION", "exception", e)
            // Cleared before the cancellation check, so the loading flag is reset even when the
            // coroutine is cancelled.
            mLoadingState.postValue(false)
            // Coroutine has been canceled: no connection failure.
            if (e is CancellationException) return@withContext
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                    R.string.no_internet_connexion)
            ))
        }
    }
}
