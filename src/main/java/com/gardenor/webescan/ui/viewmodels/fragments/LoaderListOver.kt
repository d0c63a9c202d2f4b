/*
 * Booking-list marker with no data; any two instances compare equal.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

class LoaderListOver : BookingItems()
