/*
 * Gson reads a rate's name into this class; the name stays null when the JSON lacks it.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class RateFeed {
    @SerializedName("name")
    var name: String? = null
}
