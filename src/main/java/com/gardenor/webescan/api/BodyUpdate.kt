package com.gardenor.webescan.api

import com.google.gson.annotations.SerializedName

/**
 * Request body of a showtime update; action is one of block, unblock, transmit and untransmit.
 */
class BodyUpdate(
    @SerializedName("action")
    val action: String,
    @SerializedName("id")
    val id: Int
)
