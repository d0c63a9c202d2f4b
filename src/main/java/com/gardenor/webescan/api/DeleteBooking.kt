/*
 * Removes every stored booking through the booking DAO, running the database call on the IO
 * dispatcher.
 */
package com.gardenor.webescan.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delete all stored bookings
suspend fun WebescanRepository.deleteBookingBlock(scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
        database.bookingDao().deleteBookings()
    }
}
