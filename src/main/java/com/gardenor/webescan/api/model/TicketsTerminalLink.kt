/*
 * Pairs a ticket id with a terminal and a date-time string.
 */
package com.gardenor.webescan.api.model

class TicketsTerminalLink(
    var id : Int = 0,
    var terminal : String = "",
    var dateTime : String = ""
)
