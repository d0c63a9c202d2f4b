/*
 * Section header keyed by a showtime integer, equal when keys match.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

class HeaderShowtimeKey : BookingItems {

    constructor(nShowtimeKey: Int) : super(nShowtimeKey = nShowtimeKey)

}
