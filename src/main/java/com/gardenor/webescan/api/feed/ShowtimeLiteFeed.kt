/*
 * Gson model of a showtime summary, with its movie, screen, start and sales-closure dates, version
 * and per-rate seat statistics.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

import java.util.Date

open class ShowtimeLiteFeed {
    @SerializedName("blocked")
    var blocked: Boolean = false
    @SerializedName("is3D")
    var has3DShowtime: Boolean = false
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("movie")
    var movie: MovieLiteFeed? = null
    @SerializedName("salesClosure")
    var salesClosure: Date? = null
    @SerializedName("screen")
    var screen: String? = null
    @SerializedName("startDate")
    var startDate: Date? = null
    @SerializedName("transmit")
    var transmit: Boolean = false
    @SerializedName("version")
    var version: String? = null
    /**
     * Starts as an empty list, so a response that has no ratesStat key yields an empty list rather
     * than null.
     */
    @SerializedName("ratesStat")
    var ratesStateList: List<RatesStatFeed> = emptyList()
}
