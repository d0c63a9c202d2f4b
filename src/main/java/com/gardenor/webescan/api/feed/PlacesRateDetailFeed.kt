/*
 * Gson model of one booking rate line; each property is read from the JSON key named in its
 * annotation. A key missing from the JSON keeps the initializer value, so active and noCharge stay
 * true.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class PlacesRateDetailFeed {
    @SerializedName("is3d")
    var has3d: Boolean = false

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("nbPlaces")
    var nbPlaces: Int = 0

    @SerializedName("nbRemainingPlaces")
    var nbRemainingPlaces: Int = 0

    @SerializedName("rate")
    var rate: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("cashRegisterPriceId")
    var cashRegisterPriceId: String = ""

    @SerializedName("active")
    var active: Boolean = true

    @SerializedName("noCharge")
    var noCharge: Boolean = true
}
