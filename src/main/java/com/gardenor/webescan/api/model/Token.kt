/*
 * Gson reads the "token" key into token, which stays empty when the key is absent.
 */
package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

class Token {
    @SerializedName("token")
    var token : String = ""
}
