/*
 * Models ticket list entries as a sealed type with header and row kinds that share one set of
 * nullable fields. A header sets its display fields through the first constructor. A row only
 * wraps a TicketLite, and its other fields keep their defaults. Equality compares only the fields
 * that matter for each kind.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import com.gardenor.webescan.api.model.TicketLite
import java.util.Date

sealed class TicketItems {
    /**
     * Header items are built from their display fields, row items from a TicketLite; the fields
     * that a constructor does not set keep their defaults.
     */
    protected constructor(movieTitle: String?, date: Date?, details: String?, nbPlaces: Int, isSameDay: Boolean, is3d: Boolean, nbGlasses: Int) {
        this.movieTitle = movieTitle
        this.date = date
        this.details = details
        totalNbPlaces = nbPlaces
        this.isSameDay = isSameDay
        this.is3d = is3d
        this.nbGlasses = nbGlasses
    }

    protected constructor(ticketItem: TicketLite) {
        this.ticketItem = ticketItem
    }

    /**
     * Defaults to 0 rather than null, so a row item reports 0 places.
     */
    var totalNbPlaces: Int? = 0
    var ticketItem: TicketLite? = null
    var movieTitle: String? = null
    var date: Date? = null
    var details: String? = null
    var isSameDay: Boolean? = null
    var is3d: Boolean? = null
    var nbGlasses: Int? = null

    /**
     * Two headers are equal when their title, date, details, place count and same-day flag match.
     * Two rows are equal when their TicketLite items are equal. A header never equals a row, and
     * is3d and nbGlasses are never compared.
     */
    override fun equals(other: Any?): Boolean {
        return ((this is HeaderTicketItem
                && other is HeaderTicketItem
                && (this.movieTitle == other.movieTitle
                && this.date == other.date
                && this.details == other.details
                && this.totalNbPlaces == other.totalNbPlaces
                && this.isSameDay == other.isSameDay)
                || (this is RowTicketItem
                        && other is RowTicketItem
                        && ticketItem == other.ticketItem)))
    }

    /**
     * Combines the fields with the usual multiplier of 31. is3d and nbGlasses are left out, as in
     * equals, and a null isSameDay hashes as 0.
     */
    override fun hashCode(): Int {
        var result = if (movieTitle != null) movieTitle.hashCode() else 0
        result = 31 * result + if (date != null) date.hashCode() else 0
        result = 31 * result + if (details != null) details.hashCode() else 0
        result = 31 * result + (totalNbPlaces ?: 0)
        result = 31 * result + if (ticketItem != null) ticketItem.hashCode() else 0
        result = 31 * result + isSameDay.hashCode()

        return result
    }
}
