/*
 * Gson-mapped body that pairs a booking id, key and terminal with the list of places to validate.
 */
package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

class BodyValidationTickets(
        @SerializedName("bookingId")
        var bookingId: Int = 0,
        @SerializedName("key")
        var key: String? = "",
        @SerializedName("terminal")
        var terminal: String? = "",
        @SerializedName("places")
        var places: ArrayList<ValidatePlaces> = ArrayList()
)
