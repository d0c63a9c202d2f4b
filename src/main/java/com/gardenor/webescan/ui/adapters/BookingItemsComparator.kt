/*
 * Tells a DiffUtil-backed list which booking entries are the same entry and when one must be
 * redrawn. Headers and the loader are matched by kind alone. Booking rows are matched by their
 * booking's id and lastname.
 */
package com.gardenor.webescan.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.webescan.ui.viewmodels.fragments.BookingItems
import com.gardenor.webescan.ui.viewmodels.fragments.HeaderNameBooking
import com.gardenor.webescan.ui.viewmodels.fragments.HeaderShowtimeKey
import com.gardenor.webescan.ui.viewmodels.fragments.LoaderListOver
import com.gardenor.webescan.ui.viewmodels.fragments.RowBookingItem

class BookingItemsComparator : DiffUtil.ItemCallback<BookingItems>() {
    override fun areItemsTheSame(oldItem: BookingItems, newItem: BookingItems): Boolean {
        // Entries of different kinds never match, and any two headers of one kind always do. So a
        // header whose value changes counts as changed, not as removed and inserted. A row with id
        // 5 whose lastname changes counts as a different entry.
        return (oldItem is HeaderNameBooking && newItem is HeaderNameBooking) ||
            (oldItem is HeaderShowtimeKey && newItem is HeaderShowtimeKey) ||
            (oldItem is RowBookingItem && newItem is RowBookingItem && oldItem.bookingItem.id == newItem.bookingItem.id && oldItem.bookingItem.lastname == newItem.bookingItem.lastname) ||
            (oldItem is LoaderListOver && newItem is LoaderListOver)
    }

    /**
     * Only called after areItemsTheSame returned true; a change in nbRemainingPlace alone makes a
     * row rebind, a header rebinds when its letter or showtime changes, and the loader never counts
     * as changed.
     */
    override fun areContentsTheSame(oldItem: BookingItems, newItem: BookingItems): Boolean {
        // Other bookingItem fields are not compared, so a change only in them does not rebind the
        // row.
        return (oldItem is HeaderNameBooking && newItem is HeaderNameBooking && oldItem == newItem) ||
            (oldItem is HeaderShowtimeKey && newItem is HeaderShowtimeKey && oldItem == newItem) ||
            (oldItem is RowBookingItem && newItem is RowBookingItem && oldItem.bookingItem.id == newItem.bookingItem.id && oldItem.bookingItem.lastname == newItem.bookingItem.lastname && oldItem.bookingItem.nbRemainingPlace == newItem.bookingItem.nbRemainingPlace) ||
            (oldItem is LoaderListOver && newItem is LoaderListOver)
    }
}
