/*
 * Carries an id and a place count, either passed in directly or copied from a ValidatePlacesFeed.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.ValidatePlacesFeed

class ValidatePlaces(
    var id : Int = 0,
    var nbPlace : Int = 0
) {
    constructor(validatePlacesFeed: ValidatePlacesFeed) : this() {
        id = validatePlacesFeed.id
        nbPlace = validatePlacesFeed.nbPlace
    }
}
