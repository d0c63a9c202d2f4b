package com.gardenor.webescan.api.model

/**
 * Sealed class that represents the state of the data retrieved from the network.
 */
sealed class NetworkShowtimeResponse {

    /**
     * Successful fetch; lastUpdate travels with the list so callers can tell how fresh the
     * showtimes are.
     */
    data class ShowtimeList(val showtimes: ArrayList<Showtime>, val lastUpdate: Long) : NetworkShowtimeResponse()

    data class NetworkError(val message: String) : NetworkShowtimeResponse()

    data class LoginError(val message: String) : NetworkShowtimeResponse()

    /**
     * Kept apart from ShowtimeList so an empty result still reports lastUpdate without carrying an
     * empty list.
     */
    data class NetworkSucceedButEmptyList(val lastUpdate: Long) : NetworkShowtimeResponse()
}
