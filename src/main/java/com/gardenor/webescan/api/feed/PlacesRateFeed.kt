package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

/**
 * Places of one rate in a booking list entry.
 */
open class PlacesRateFeed {
    @SerializedName("id")
    var id: Int = 0

    /**
     * When the JSON omits them, name stays empty and every count stays 0.
     */
    @SerializedName("name")
    var name: String = ""

    @SerializedName("rate")
    var rate: Int = 0

    @SerializedName("nbPlaces")
    var nbPlaces: Int = 0

    @SerializedName("nbRemainingPlaces")
    var nbRemainingPlaces: Int = 0
}
