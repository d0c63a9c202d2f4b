/*
 * Holds the intent extra keys, each prefixed with the package name, in a companion object so
 * callers can write Constants.EXTRA_SITE_ID.
 */
package com.gardenor.webescan.utils

interface Constants {
    companion object{
        val EXTRA_SITE_ID = "com.gardenor.webescan.EXTRA_SITE_ID"
        val EXTRA_ACCESS_CODE = "com.gardenor.webescan.EXTRA_ACCESS_CODE"
        val EXTRA_FROM_LOGOUT = "com.gardenor.webescan.EXTRA_FROM_LOGOUT"
        val EXTRA_DISPLAY_TUTO = "com.gardenor.webescan.EXTRA_DISPLAY_TUTO"
    }
}
