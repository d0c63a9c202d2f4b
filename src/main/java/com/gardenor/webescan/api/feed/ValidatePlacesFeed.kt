package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

/**
 * Number of places of one rate validated in a checking-history entry.
 */
open class ValidatePlacesFeed {
    @SerializedName("id")
    var id: Int = 0

    /**
     * Key is nbPlace, singular, unlike nbPlaces in PlacesRateFeed.
     */
    @SerializedName("nbPlace")
    var nbPlace: Int = 0
}
