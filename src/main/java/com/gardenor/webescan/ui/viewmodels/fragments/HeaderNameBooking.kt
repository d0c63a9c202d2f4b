/*
 * Section header keyed by one character and compared only by it.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

class HeaderNameBooking(aChar: Char) : BookingItems(aChar = aChar)
