/*
 * Plain ticket holder whose fields default to empty strings, zero or false.
 */
package com.gardenor.webescan.api.model

class TicketLite(
    var tarif : String = "",
    var id : Int = 0,
    var terminal : String = "",
    var validate : Boolean = false,
    var upgradable : Boolean = false
)
