/*
 * Showtime-list entry wrapping one Showtime, equal when showtime ids match.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import com.gardenor.webescan.api.model.Showtime

class ShowtimeItem(showtime : Showtime) : ShowtimeItems(showtime = showtime)
