/*
 * Holds a username and password that Gson serializes as "username" and "password".
 */
package com.gardenor.webescan.api.model

import com.google.gson.annotations.SerializedName

class Credentials (
    @SerializedName("username")val username:String = "",
    @SerializedName("password")val decryptedPassword:String = ""
)
