/*
 * Minimal order summary used by BookingLiteFeed: id, status and key only.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class OrderFeed {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("status")
    var status: String = ""

    @SerializedName("key")
    var key: String = ""
}
