/*
 * Loads one booking by id on the IO dispatcher and writes the same response both as a booking
 * detail and as a booking row. It then asks for the linked showtime's details. Failures clear the
 * loading flag and post an error message through LiveData.
 */
package com.gardenor.webescan.api

import android.util.Log
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.api.model.BookingDetail
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebescanRepository.fetchSingleDetailledBookingByIdBlock(scope: CoroutineScope, id: Int) {
    withContext(Dispatchers.IO) {
        try {
            val request = service.getBookingByIdAsync(id)
            val bookingDetailsDao = database.bookingDetailsDao()
            val bookingDao = database.bookingDao()

            val response = request.await()
            val bookingDetailsFeed = response.body()!!
            if (bookingDetailsFeed.isSuccess()) {
                val bookingDetails = BookingDetail(bookingDetailsFeed.singleData())
                bookingDetailsDao.insertOneBookingDetail(bookingDetails)

                val booking = Booking(bookingDetailsFeed.singleData())
                // The showtime fetch below runs only after both rows are inserted.
                bookingDao.insertOneBooking(booking)

                // A null showtimeId throws here, and the catch below reports it as a no-connection
                // error.
                fetchSingleShowtimeDetails(bookingDetails.showtimeId!!.id)
            } else {
                // On an unsuccessful response nothing is written to either DAO.
                mLoadingState.postValue(false)
                mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.request_error)))
            }
        } catch (e: Exception) {
            // The loading flag is cleared before the cancellation check, so a cancelled request
            // also stops the loading indicator.
            mLoadingState.postValue(false)
            // Coroutine has been canceled: no connection failure.
            if (e is CancellationException) return@withContext
            Log.e("EXCEPTION", "exception", e)
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.no_internet_connexion)))
        }
    }
}
