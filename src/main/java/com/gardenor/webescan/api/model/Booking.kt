/*
 * Booking is the app-side booking model, built from either of two JSON feeds or from a
 * BookingDetail. Each secondary constructor runs the all-defaults primary constructor, copies the
 * scalar fields, rebuilds placesRate as a fresh ArrayList of PlacesRate conversions, then sets the
 * showtime id and order.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.BookingDetailsFeed
import com.gardenor.webescan.api.feed.BookingLiteFeed

data class Booking(
    var id: Int? = 0,
    var order: Order = Order(),
    var showtimeId: ShowtimeId? = ShowtimeId(0),
    var totalNbPlaces: Int? = 0,
    var nbRemainingPlace: Int? = 0,
    var placesRate: List<PlacesRate>? = emptyList(),
    var nbGlasses: Int? = 0,
    var firstname: String? = "",
    var lastname: String? = ""
) {
    constructor(bookingLiteFeed: BookingLiteFeed) : this() {
        this.id = bookingLiteFeed.id
        this.totalNbPlaces = bookingLiteFeed.totalNbPlaces
        this.nbRemainingPlace = bookingLiteFeed.nbRemainingPlace
        this.nbGlasses = bookingLiteFeed.nbGlasses
        this.firstname = bookingLiteFeed.firstname
        this.lastname = bookingLiteFeed.lastname
        // placesRate must be a new ArrayList before the loop, because the cast inside the loop
        // would fail on the default emptyList(), which is not an ArrayList.
        this.placesRate = ArrayList()
        for (placesRateLiteFeed in bookingLiteFeed.placesRate) {
            (this.placesRate as ArrayList).add(PlacesRate(placesRateLiteFeed))
        }
        // The !! throws NullPointerException when the feed has no showtime id, so such a feed
        // cannot become a Booking.
        this.showtimeId = ShowtimeId(bookingLiteFeed.showtimeIdFeed!!)
        this.order = Order(bookingLiteFeed.orderFeed)
    }

    constructor(bookingDetailsFeed: BookingDetailsFeed) : this() {
        this.id = bookingDetailsFeed.id
        this.totalNbPlaces = bookingDetailsFeed.totalNbPlaces
        this.nbRemainingPlace = bookingDetailsFeed.nbRemainingPlace
        this.nbGlasses = bookingDetailsFeed.nbGlasses
        this.firstname = bookingDetailsFeed.firstname
        this.lastname = bookingDetailsFeed.lastname
        this.placesRate = ArrayList()
        for (placesRateDetailFeed in bookingDetailsFeed.placesRateDetailsFeed) {
            (this.placesRate as ArrayList).add(PlacesRate(placesRateDetailFeed))
        }
        this.showtimeId = ShowtimeId(bookingDetailsFeed.showtimeIdFeed!!)
        this.order = Order(bookingDetailsFeed.orderDetailFeed!!)
    }

    constructor(bookingDetail: BookingDetail) : this() {
        this.id = bookingDetail.id
        this.totalNbPlaces = bookingDetail.totalNbPlace
        this.nbRemainingPlace = bookingDetail.nbRemainingPlaces
        this.nbGlasses = bookingDetail.nbGlasses

        this.firstname = bookingDetail.firstname
        this.lastname = bookingDetail.lastname
        this.placesRate = ArrayList()
        for (placesRateDetail in bookingDetail.placesRate) {
            (this.placesRate as ArrayList).add(PlacesRate(placesRateDetail))
        }
        // This reuses the same ShowtimeId instance as bookingDetail, whereas the feed constructors
        // build a new one.
        this.showtimeId = bookingDetail.showtimeId
        // The !! makes a BookingDetail with a null order throw here.
        this.order = Order(bookingDetail.order!!)
    }
}
