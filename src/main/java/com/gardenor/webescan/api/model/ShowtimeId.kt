/*
 * Holds the showtime identifier taken from a ShowtimeIdFeed, or zero when built without one.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.ShowtimeIdFeed

data class ShowtimeId(
    var id: Int = 0
) {

    constructor(showtimeIdFeed: ShowtimeIdFeed) : this() {
        id = showtimeIdFeed.showtimeId
    }
}
