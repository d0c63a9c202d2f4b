/*
 * Gson wrapper that reads a JSON id into showtimeId.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class ShowtimeIdFeed {
    @SerializedName("id")
    var showtimeId: Int = 0
}
