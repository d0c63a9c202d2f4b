/*
 * Subclass of TicketItems that forwards every constructor argument unchanged and adds no members.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import java.util.Date

class HeaderTicketItem(
    movieTitle: String,
    date: Date,
    details: String,
    nbPlaces: Int,
    sameDay: Boolean,
    is3d: Boolean,
    nbGlasses: Int
) : TicketItems(movieTitle, date, details, nbPlaces, sameDay, is3d, nbGlasses)
