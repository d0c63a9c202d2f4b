/*
 * Per-rate seat totals read from JSON; every field stays null when Gson finds no matching key.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class RatesStatFeed {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("rate")
    var rate: RateFeed? = null
    @SerializedName("totalNbPlace")
    var totalNbPlace: Int? = null
    @SerializedName("totalRemainingPlace")
    var totalRemainingPlace: Int? = null
}
