/*
 * Copies a RatesStatFeed into a model, moving the feed's place totals into nbPlaces and
 * nbRemainingPlaces and wrapping its rate in Rate.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.RatesStatFeed

class RatesStat(ratesStatFeed: RatesStatFeed){

    var id : Int?
    var nbPlaces : Int?
    var nbRemainingPlaces : Int?
    var rate : Rate

    init {
        id = ratesStatFeed.id
        nbPlaces = ratesStatFeed.totalNbPlace
        nbRemainingPlaces = ratesStatFeed.totalRemainingPlace
        // Throws NullPointerException when the feed has no rate, so construction fails rather than
        // holding a missing Rate.
        rate = Rate(ratesStatFeed.rate!!)
    }
}
