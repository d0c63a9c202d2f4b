/*
 * Converts a booking details feed into a mutable booking model by copying its scalar fields and
 * turning the nested order, showtime, check-in history and per-rate place entries into their model
 * types. The no-argument constructor gives an empty booking. The feed constructor starts from that
 * empty booking and then overwrites each field.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.BookingDetailsFeed
import java.util.Date

data class BookingDetail(
    var id: Int = 0,
    var order: OrderDetail? = null,
    var showtimeId: ShowtimeId? = null,
    var version: String? = null,
    var start: Date? = null,
    var totalNbPlace: Int = 0,
    var lastname: String = "",
    var firstname: String = "",
    var created: Date? = null,
    var checkingHistory: List<CheckingHistory> = emptyList(),
    var placesRate: List<PlacesRateDetails> = emptyList(),
    var nbRemainingPlaces: Int = 0,
    var has3d: Boolean = false,
    var nbGlasses: Int = 0
) {

    constructor(bookingDetailFeed: BookingDetailsFeed) : this() {

        this.id = bookingDetailFeed.id
        // The !! here and on the next line throws NullPointerException if the feed lacks an order
        // detail or a showtime id, so a usable feed must carry both.
        this.order = OrderDetail(bookingDetailFeed.orderDetailFeed!!)
        this.showtimeId = ShowtimeId(bookingDetailFeed.showtimeIdFeed!!)
        this.version = bookingDetailFeed.version
        this.start = bookingDetailFeed.start
        this.totalNbPlace = bookingDetailFeed.totalNbPlaces
        this.lastname = bookingDetailFeed.lastname
        this.firstname = bookingDetailFeed.firstname
        this.created = bookingDetailFeed.created

        val tempCheckList = mutableListOf<CheckingHistory>()
        for (checkHistory in bookingDetailFeed.checkingHistoryFeed) {
            tempCheckList.add(CheckingHistory(checkHistory))
        }
        this.checkingHistory = tempCheckList.toList()

        val tempPlacesList = mutableListOf<PlacesRateDetails>()

        // Inside run, this refers to the feed's list of places, not to the booking, so the loop
        // walks that list in order.
        bookingDetailFeed.placesRateDetailsFeed.run {
            for (placesRate in this) {
                tempPlacesList.add(PlacesRateDetails(placesRate))
            }
        }

        this.placesRate = tempPlacesList.toList()

        this.nbRemainingPlaces = bookingDetailFeed.nbRemainingPlace
        this.has3d = bookingDetailFeed.has3d
        this.nbGlasses = bookingDetailFeed.nbGlasses
    }
}
