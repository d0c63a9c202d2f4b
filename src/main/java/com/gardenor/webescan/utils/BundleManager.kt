/*
 * Wraps the inherited bundle in typed, chainable calls. Each attach method stores a value under a
 * fixed key, or under a key the caller gives, and returns this instance. Each extract method reads
 * that key back, usually after from() has copied an incoming bundle in. Values of one kind share
 * one key, so a second attachInt replaces the first.
 */
package com.gardenor.webescan.utils

import android.net.Uri

class BundleManager : BaseBundleManager<BundleManager>() {

    val ARG_URI = "arg_uri"

    val ARG_STRING = "arg_string"

    val ARG_INT = "arg_int"

    val ARG_BOOLEAN = "arg_boolean"

    val ARG_SHOWTIME = "arg_showtime"

    val ARG_SHOWTIME_LIST = "arg_showtime_list"

    fun attachUri(uri: Uri): BundleManager{
        getBundle().putParcelable(ARG_URI,uri)
        return this
    }

    fun extractUri(): Uri ?{
        return getBundle().getParcelable(ARG_URI)
    }

    fun attachString(string: String): BundleManager {
        getBundle().putString(ARG_STRING, string)
        return this
    }

    fun extractString(): String ?{
        return getBundle().getString(ARG_STRING)
    }

    fun attachString(arg: String, string: String): BundleManager{
        getBundle().putString(arg, string)
        return this
    }

    fun extractString(arg: String?): String ?{
        // A null key falls back to ARG_STRING, so extractString(null) reads the same value as
        // extractString().
        return getBundle().getString(if(null != arg) arg else ARG_STRING)
    }

    fun attachBoolean(bool: Boolean): BundleManager{
        getBundle().putBoolean(ARG_BOOLEAN,bool)
        return this
    }

    /**
     * Gives false when nothing was attached or copied in, which is Bundle's default; extractInt
     * likewise gives 0.
     */
    fun extractBoolean(): Boolean{
        return getBundle().getBoolean(ARG_BOOLEAN)
    }

    fun attachInt(integer: Int): BundleManager{
        getBundle().putInt(ARG_INT,integer)
        return this
    }

    fun extractInt(): Int {
        return getBundle().getInt(ARG_INT)
    }

}
