/*
 * Gson model of a full booking: check-in history, creation and start dates, seat and glasses
 * counts, holder names, showtime, per-rate places and order details. The no-argument constructor
 * lets these defaults remain when a key is missing.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

open class BookingDetailsFeed {
    @SerializedName("checkingHistory")
    var checkingHistoryFeed: List<CheckingHistoryFeed> = listOf()

    @SerializedName("created")
    var created: Date? = null

    @SerializedName("start")
    var start: Date? = null

    /**
     * The JSON key "3D" cannot be a Kotlin identifier, so it is bound to has3d through
     * SerializedName.
     */
    @SerializedName("3D")
    var has3d: Boolean = false

    @SerializedName("totalNbPlaces")
    var totalNbPlaces: Int = 0

    @SerializedName("nbRemainingPlace")
    var nbRemainingPlace: Int = 0

    @SerializedName("nbGlasses")
    var nbGlasses: Int = 0

    @SerializedName("lastname")
    var lastname: String = ""

    @SerializedName("firstname")
    var firstname: String = ""

    @SerializedName("showtime")
    var showtimeIdFeed: ShowtimeIdFeed? = null

    @SerializedName("placesRate")
    var placesRateDetailsFeed: List<PlacesRateDetailFeed> = listOf()

    @SerializedName("order")
    var orderDetailFeed: OrderDetailFeed? = null

    @SerializedName("version")
    var version: String = ""

    @SerializedName("id")
    var id: Int = 0

}
