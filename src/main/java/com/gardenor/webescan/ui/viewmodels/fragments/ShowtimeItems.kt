/*
 * Sealed model for showtime-list entries: a wrapped Showtime or a last-update timestamp, each
 * constructor filling one of the two nullable fields.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import com.gardenor.webescan.api.model.Showtime

sealed class ShowtimeItems {

    // Data
    var mShowtime: Showtime? = null
    var lastUpdate : Long? = null

    constructor(timeInMillis : Long) {
        lastUpdate = timeInMillis
    }

    constructor(showtime : Showtime){
        mShowtime = showtime
    }

    /**
     * Showtimes compare by id, last-update items by timestamp; mixed subtypes are never equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this is ShowtimeItem && other is ShowtimeItem ->
                mShowtime?.id == other.mShowtime?.id
            this is LastUpdateItem && other is LastUpdateItem ->
                lastUpdate == other.lastUpdate
            else -> false
        }
    }

}
