/*
 * Holds an order's id, status and key; each secondary constructor runs the defaulted primary
 * constructor, then overwrites all three fields from a feed, a detail feed or an OrderDetail.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.OrderDetailFeed
import com.gardenor.webescan.api.feed.OrderFeed

class Order(
    var id: Int? = 0,
    var status: String? = null,
    var key: String? = null
) {

    /**
     * A null feed sets all three fields to null, so id loses its default of 0.
     */
    internal constructor(orderFeed: OrderFeed?) : this() {
        this.id = orderFeed?.id
        this.status = orderFeed?.status
        this.key = orderFeed?.key
    }

    internal constructor(orderDetailFeed: OrderDetailFeed) : this() {
        this.id = orderDetailFeed.id
        this.status = orderDetailFeed.status
        this.key = orderDetailFeed.key
    }

    constructor(orderDetail: OrderDetail) : this() {
        this.id = orderDetail.id
        this.status = orderDetail.status
        this.key = orderDetail.key
    }
}
