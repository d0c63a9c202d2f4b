/*
 * Lighter booking model that shares most JSON keys with BookingDetailsFeed. Here "order" and
 * "placesRate" map to the smaller OrderFeed and PlacesRateFeed types, and there is no history or
 * dates.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class BookingLiteFeed {
    @SerializedName("order")
    var orderFeed: OrderFeed? = null

    @SerializedName("lastname")
    var lastname: String = ""

    @SerializedName("firstname")
    var firstname: String = ""

    @SerializedName("showtime")
    var showtimeIdFeed: ShowtimeIdFeed? = null

    @SerializedName("placesRate")
    var placesRate: List<PlacesRateFeed> = listOf()

    @SerializedName("totalNbPlaces")
    var totalNbPlaces: Int = 0

    @SerializedName("nbRemainingPlace")
    var nbRemainingPlace: Int = 0

    @SerializedName("nbGlasses")
    var nbGlasses: Int = 0

    @SerializedName("id")
    var id: Int = 0
}
