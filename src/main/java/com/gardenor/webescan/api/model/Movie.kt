/*
 * Movie model built from either feed type; title sits outside the primary constructor, so
 * data-class equality and hashing use id alone.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.MovieDetailsFeed
import com.gardenor.webescan.api.feed.MovieLiteFeed

data class Movie(
    val id: Int
) {
    var title: String? = null

    constructor(movieLiteFeed: MovieLiteFeed): this(id = movieLiteFeed.id) {
        title = movieLiteFeed.title
    }

    constructor(movieDetailsFeed: MovieDetailsFeed): this(id = movieDetailsFeed.id) {
        title = movieDetailsFeed.title
    }
}
