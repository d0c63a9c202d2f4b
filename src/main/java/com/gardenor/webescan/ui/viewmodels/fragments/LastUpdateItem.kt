/*
 * Showtime-list entry holding a last-update value, equal when values match.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

class LastUpdateItem(lastUpdate : Long) : ShowtimeItems(timeInMillis = lastUpdate)
