/*
 * Outcome of a showtime update call: the update response plus its last-update time, or an error
 * message.
 */
package com.gardenor.webescan.api.model

sealed class NetworkUpdateShowtimeResponse {

    data class NetworkSucceed(val updateResponse: UpdateResponse, val lastUpdate: Long) : NetworkUpdateShowtimeResponse()

    data class NetworkError(val message: String) : NetworkUpdateShowtimeResponse()

}
