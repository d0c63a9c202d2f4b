/*
 * Stateless helpers: plural strings from a Context, starting a mail or dialer app with its data
 * filled in, and hiding the soft keyboard.
 */
package com.gardenor.webescan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.annotation.PluralsRes

object Utils {

    fun getPlurals(context: Context, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return context.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    /**
     * Opens a mail app with the address and the subject filled in.
     */
    fun openMailApp(email: String, subject: String, context: Context) {
        // ACTION_SENDTO with a mailto: URI is matched only by mail apps. startActivity throws
        // ActivityNotFoundException if no app handles it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(intent)
    }

    fun dialPhoneNumber(phoneNumber: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun putKeyboardDown(activity: Activity) {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns without doing anything.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
