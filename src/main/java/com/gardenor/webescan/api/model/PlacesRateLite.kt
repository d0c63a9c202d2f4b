/*
 * Gson maps one rate entry of a JSON response onto these fields by the annotated key names, and
 * any absent key keeps its zero or null default.
 */
package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

class PlacesRateLite(
    @SerializedName("id")
    val id : Int = 0,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("rate")
    val rate : Int = 0,
    @SerializedName("nbPlaces")
    val nbPlaces : Int = 0,
    @SerializedName("nbRemainingPlaces")
    val nbRemainingPlaces : Int = 0
)
