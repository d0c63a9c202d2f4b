/*
 * Builds a check-in history entry from its feed and converts each place in the feed, in order,
 * into a ValidatePlaces.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.CheckingHistoryFeed

class CheckingHistory(
    var dateTime: String? = "",
    var terminal: String? = "",
    var places: List<ValidatePlaces>? = emptyList()
) {
    constructor(checkingHistoryFeed: CheckingHistoryFeed):
        this(
            dateTime = checkingHistoryFeed.dateTime,
            terminal = checkingHistoryFeed.terminal,
        ) {
            val tempPlacesList = mutableListOf<ValidatePlaces>()
            // If the feed's places list is null, this throws NullPointerException instead of
            // giving an empty list.
            checkingHistoryFeed.places?.let {
                for (validatePlaces in it) {
                    tempPlacesList.add(ValidatePlaces(validatePlaces))
                }
            } ?: throw NullPointerException()

            this.places = tempPlacesList.toList()
        }
}
