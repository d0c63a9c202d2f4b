package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a showtime update reply; code 200 means the update was made.
 */
class UpdateResponse {
    /**
     * Stays 0 when the reply has no code, which never equals 200.
     */
    @SerializedName("code")
    var code: Int = 0
}
