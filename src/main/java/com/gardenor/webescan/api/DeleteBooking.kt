package com.gardenor.webescan.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Delete all stored bookings
suspend fun WebescanRepository.deleteBooking() {
    withContext(Dispatchers.IO) {
        // Removes every stored booking, whatever its date.
        database.bookingDao().deleteBookings()
    }
}
