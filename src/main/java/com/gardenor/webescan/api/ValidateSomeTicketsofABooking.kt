/*
 * Sends a ticket validation request for a booking on the IO dispatcher; only a 201 answer with a
 * body counts as success, after which the booking is updated and its detailed record fetched
 * again, while other answers or failures post a NetworkError.
 */
package com.gardenor.webescan.api

import android.util.Log
import androidx.annotation.WorkerThread
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.BodyValidationTickets
import com.gardenor.webescan.api.model.BookingDetail
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@WorkerThread
suspend fun WebescanRepository.validateSomeTicketsofABookingBlock(
    scope: CoroutineScope,
    bodyToSend: BodyValidationTickets,
    booking: BookingDetail
) {
    withContext(Dispatchers.IO) {
        try {
            val bookingUpdated = service.validateSomeTicketsOfABookingAsync(bodyToSend).await()
            // A 200 answer, or any other code but 201, falls to the else branch and is reported as
            // an update error.
            if(bookingUpdated.body() != null && bookingUpdated.code() == 201) {
                updateBooking(booking)
                fetchSingleDetailledBookingById(booking.id)
            }
            else {
                mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                        R.string.update_error)
                ))
            }
        } catch (e: CancellationException) {
            // Coroutine has been canceled.
            return@withContext
        } catch (e: Throwable) {
            // Cancellation is caught by the clause above, so only other failures get here, logged
            // and shown as no connection.
            Log.e("EXCEPTION", "exception", e)
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                    R.string.no_internet_connexion)
            ))
        }
    }
}
