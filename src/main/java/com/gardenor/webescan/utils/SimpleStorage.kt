/*
 * Wraps one SharedPreferences file, named after the application package and opened in private
 * mode, behind static get, set and remove helpers for strings, booleans and longs. The file is
 * opened lazily on the first call and cached in prefs, so every later call uses that same instance
 * whatever context is passed.
 */
package com.gardenor.webescan.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SimpleStorage {

  companion object {

    var prefs: SharedPreferences? = null

    fun getInstance(context: Context): SharedPreferences {
      if (prefs == null) {
        prefs = context.getSharedPreferences(
          context.applicationContext.packageName,
          Context.MODE_PRIVATE)
      }
      return prefs!!
    }

    fun getString(context: Context, name: String, defaultValue: String): String? {
      return getInstance(context).getString(name, defaultValue)
    }

    fun setString(context: Context, name: String, value: String) {
      // The KTX edit block applies the change asynchronously through apply, because its commit
      // flag defaults to false.
      getInstance(context).edit {
        putString(name, value)
      }
    }

    fun remove(context: Context, name: String) {
      getInstance(context).edit {
        remove(name)
      }
    }

    fun getBoolean(context: Context, name: String, defaultValue: Boolean): Boolean {
      return getInstance(context).getBoolean(name, defaultValue)
    }

    fun setBoolean(context: Context, name: String, value: Boolean) {
      getInstance(context).edit {
        putBoolean(name, value)
      }
    }

    fun getLong(context: Context, name: String, defaultValue: Long): Long {
      return getInstance(context).getLong(name, defaultValue)
    }

    fun setLong(context: Context, name: String, value: Long) {
      getInstance(context).edit {
        putLong(name, value)
      }
    }
  }
}
