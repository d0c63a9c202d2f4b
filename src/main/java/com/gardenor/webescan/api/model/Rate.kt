/*
 * Copies the name out of a RateFeed once, so later changes to that feed are not seen.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.RateFeed

class Rate(rateFeed: RateFeed) {
    var name: String? = rateFeed.name
}
