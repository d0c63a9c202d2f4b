/*
 * Has the same two fields as MovieDetailsFeed; missing JSON values leave id 0 and title null.
 */
package com.gardenor.webescan.api.feed

import com.google.gson.annotations.SerializedName

open class MovieLiteFeed {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("title")
    var title: String? = null
}
