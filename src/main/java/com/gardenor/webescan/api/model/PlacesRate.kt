/*
 * Holds a rate's id, name, rate value, place count and remaining-place count. Each of the three
 * secondary constructors runs the primary one with its defaults, then copies the same five fields
 * from its source, so the result has the same shape whichever source built it.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.PlacesRateDetailFeed
import com.gardenor.webescan.api.feed.PlacesRateFeed

class PlacesRate(
    var id: Int = 0,
    var name: String = "",
    var rate: Int = 0,
    var nbPlaces: Int = 0,
    var nbRemainingPlaces: Int = 0
) {

    internal constructor(placesRateFeed: PlacesRateFeed) : this() {
        this.id = placesRateFeed.id
        this.name = placesRateFeed.name
        this.rate = placesRateFeed.rate
        this.nbPlaces = placesRateFeed.nbPlaces
        this.nbRemainingPlaces = placesRateFeed.nbRemainingPlaces
    }

    /**
     * Reads the same five fields that PlacesRateDetails reads from this feed, without the extra
     * ones, so both classes can be built from one PlacesRateDetailFeed.
     */
    internal constructor(placesRateDetailFeed: PlacesRateDetailFeed) : this() {
        this.id = placesRateDetailFeed.id
        this.name = placesRateDetailFeed.name
        this.rate = placesRateDetailFeed.rate
        this.nbPlaces = placesRateDetailFeed.nbPlaces
        this.nbRemainingPlaces = placesRateDetailFeed.nbRemainingPlaces
    }

    /**
     * Keeps only the shared fields; the cash register id, active, has3d and noCharge values are
     * dropped.
     */
    constructor(placesRateDetails: PlacesRateDetails) : this() {
        this.id = placesRateDetails.id
        this.name = placesRateDetails.name
        this.rate = placesRateDetails.rate
        this.nbPlaces = placesRateDetails.nbPlaces
        this.nbRemainingPlaces = placesRateDetails.nbRemainingPlaces
    }
}
