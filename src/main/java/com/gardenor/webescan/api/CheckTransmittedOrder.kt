/*
 * Sends a block-or-transmit action for one showtime to the server on the IO dispatcher. On success
 * it flips the showtime's transmit flag and saves it through updateShowtime. Failures are posted
 * to mNetworkShowtimeResponse as NetworkError messages.
 */
package com.gardenor.webescan.api

import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.api.model.Showtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Toggles the transmit state of a showtime on the server and stores it locally.
suspend fun WebescanRepository.checkTransmittedOrderBlock(scope: CoroutineScope, action: String, showtime: Showtime) {
    withContext(Dispatchers.IO) {
        try {
            val bodyUpdate = BodyUpdate(action, showtime.id)
            val request = service.blockOrTransmitShotimeAsync(bodyUpdate)
            val response = request.await()

            // A 200 with a null body still counts as a failure, so the flag is flipped only when
            // both checks pass.
            if (response.body() != null && (response.code() == 200)) {
                showtime.transmit = !showtime.transmit
                updateShowtime(showtime)
            } else {
                mNetworkShowtimeResponse.postValue(
                    NetworkShowtimeResponse.NetworkError(
                        application.applicationContext.getString(
                            R.string.update_error
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from await, is reported as a missing connection rather
            // than as an update error.
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                R.string.no_internet_connexion)))

        }

    }
}
