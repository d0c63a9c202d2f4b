/*
 * Adds a cash register id and active, 3D and no-charge flags to the five PlacesRate fields; the
 * feed constructor overwrites every default, including active and noCharge, which default to true.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.PlacesRateDetailFeed

class PlacesRateDetails(
    var id: Int = 0,
    var name: String = "",
    var rate: Int = 0,
    var nbPlaces: Int = 0,
    var nbRemainingPlaces: Int = 0,
    var cashRegisterId: String = "",
    var active: Boolean = true,
    var has3d: Boolean = false,
    var noCharge: Boolean = true
) {

    internal constructor(placesRateDetailsFeed: PlacesRateDetailFeed) : this() {
        this.id = placesRateDetailsFeed.id
        this.name = placesRateDetailsFeed.name
        this.rate = placesRateDetailsFeed.rate
        this.nbPlaces = placesRateDetailsFeed.nbPlaces
        this.nbRemainingPlaces = placesRateDetailsFeed.nbRemainingPlaces
        // The feed's cashRegisterPriceId is stored under the name cashRegisterId.
        this.cashRegisterId = placesRateDetailsFeed.cashRegisterPriceId
        this.active = placesRateDetailsFeed.active
        this.has3d = placesRateDetailsFeed.has3d
        this.noCharge = placesRateDetailsFeed.noCharge
    }
}
