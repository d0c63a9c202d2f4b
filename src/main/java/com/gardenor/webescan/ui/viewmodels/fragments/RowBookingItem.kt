/*
 * Booking-list row wrapping one Booking, equal when booking ids match.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import com.gardenor.webescan.api.model.Booking

class RowBookingItem(booking: Booking) : BookingItems(booking = booking)
