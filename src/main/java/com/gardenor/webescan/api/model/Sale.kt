/*
 * Gson reads a sale summary from JSON: total and remaining places, a glasses count, and the
 * per-rate entries found under the placesRate key.
 */
package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

class Sale (
    @SerializedName("placesRate")
    val placesRateLite: List<PlacesRateLite>,
    @SerializedName("totalNbPlaces")
    val totalNbPlaces : Int,
    @SerializedName("nbRemainingPlace")
    val nbRemainingPlace : Int,
    @SerializedName("id")
    val id : Int,
    @SerializedName("nbGlasses")
    val nbGlasses : Int
)
