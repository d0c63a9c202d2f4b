/*
 * Models booking-list items as a sealed hierarchy: letter headers, showtime-key headers, booking
 * rows and a data-less marker. Each subclass calls exactly one constructor, so only its own field
 * is set and the rest keep their defaults, which equals and hashCode rely on.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import com.gardenor.webescan.api.model.Booking

sealed class BookingItems {

    //data
    var nameFirstChar : Char = '\u0000'
    var itemshowtimeKey: Int = 0
    /**
     * Set only by RowBookingItem; reading it on any other subtype throws because it stays
     * uninitialized.
     */
    lateinit var bookingItem: Booking

    constructor()

    constructor(aChar: Char) {
        nameFirstChar = aChar
    }

    constructor(nShowtimeKey: Int) {
        itemshowtimeKey = nShowtimeKey
    }

    constructor(booking: Booking) {
        bookingItem = booking
    }

    override fun equals(other: Any?)
            : Boolean {
        // Items match only within the same subtype and key; unlike subtypes fall through to false.
        when {
            this is HeaderNameBooking && other is HeaderNameBooking ->
                return nameFirstChar == other.nameFirstChar
            this is HeaderShowtimeKey && other is HeaderShowtimeKey ->
                return itemshowtimeKey == other.itemshowtimeKey
            this is RowBookingItem && other is RowBookingItem ->
                return bookingItem.id == other.bookingItem.id
            this is LoaderListOver && other is LoaderListOver -> return true
        }
        return false
    }

    override fun hashCode(): Int {
        // For HeaderShowtimeKey(5), this gives 5, then 31*5+0 = 155, then 31*155+0 = 4805.
        var result = itemshowtimeKey.hashCode()
        result = 31 * result + nameFirstChar.hashCode()
        // Header and loader items carry no booking; rows hash by booking id, as they compare
        result = 31 * result + (if (this::bookingItem.isInitialized) bookingItem
            .id.hashCode() else 0)
        return result
    }

}
