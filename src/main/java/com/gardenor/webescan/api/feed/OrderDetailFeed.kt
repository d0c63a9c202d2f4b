/*
 * Full order attached to a booking detail, with id, amounts, status, key and screen. Both amounts
 * are whole integers, with 0 when absent.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class OrderDetailFeed {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("totalAmount")
    var totalAmount: Int = 0

    @SerializedName("totalCharge")
    var totalCharge: Int = 0

    @SerializedName("status")
    var status: String = ""

    @SerializedName("key")
    var key: String = ""

    @SerializedName("screen")
    var screen: String = ""
}
