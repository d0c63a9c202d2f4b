/*
 * One check-in record. The timestamp is kept as the raw string, alongside the terminal and the
 * places validated.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class CheckingHistoryFeed {
    @SerializedName("datetime")
    var dateTime: String? = ""

    @SerializedName("terminal")
    var terminal: String? = ""

    @SerializedName("places")
    var places: List<ValidatePlacesFeed>? = listOf()
}
