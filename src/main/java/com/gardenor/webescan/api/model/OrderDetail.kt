/*
 * Carries an order id, status and key plus total amount, total charge and screen, all nullable;
 * the feed constructor starts from the defaults and overwrites all six fields.
 */
package com.gardenor.webescan.api.model

import com.gardenor.webescan.api.feed.OrderDetailFeed

class OrderDetail(
    var id: Int? = 0,
    var status: String? = null,
    var key: String? = null,
    var totalAmount: Int? = null,
    var totalCharge: Int? = null,
    var screen: String? = null
) {

    internal constructor(orderDetailFeed: OrderDetailFeed) : this() {
        this.id = orderDetailFeed.id
        this.status = orderDetailFeed.status
        this.key = orderDetailFeed.key
        this.totalAmount = orderDetailFeed.totalAmount
        this.totalCharge = orderDetailFeed.totalCharge
        this.screen = orderDetailFeed.screen
    }
}
