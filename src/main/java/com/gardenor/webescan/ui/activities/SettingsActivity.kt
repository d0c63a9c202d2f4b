/*
 * Shows the settings screen, with coloured contact texts, buttons to mail or phone for contact, an
 * editable terminal name and a logout action. The terminal name is read from SimpleStorage under
 * "device_name" when the screen opens. It is written back in onBackPressed, which both close
 * controls also call. Logout clears the stored access code and site id, then restarts the app from
 * SplashActivity in a new, cleared task.
 */
package com.gardenor.webescan.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.gardenor.webescan.R
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import com.gardenor.webescan.utils.Utils

class SettingsActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val subText = findViewById<TextView>(R.id.message_phone_contact)
        val phoneNumberString = SpannableString(getString(R.string.contact_phone_details))
        // This colours the first 15 characters of the phone text. The string resource must be at
        // least that long, or setSpan throws.
        phoneNumberString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        subText.text = phoneNumberString

        val terminalName = findViewById<EditText>(R.id.terminal_name_settings)
        terminalName.setText(SimpleStorage.getString(this, "device_name", ""))

        val subEmailText = findViewById<TextView>(R.id.message_email_contact)
        val emailString = SpannableString(getString(R.string.message_email_contact))
        // This colours the text from index 26 up to, but not including, the last character. A
        // string shorter than 27 characters makes the range invalid, and setSpan throws.
        emailString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 26, emailString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        subEmailText.text = emailString


        findViewById<View>(R.id.logout).setOnClickListener {
            // Logout does not pass through onBackPressed, so an edited terminal name is not saved
            // on this path.
            SimpleStorage.remove(this, Constants.EXTRA_ACCESS_CODE)
            SimpleStorage.remove(this, Constants.EXTRA_SITE_ID)
            restartApp()
        }

        findViewById<View>(R.id.email_contact).setOnClickListener {
            val emailUrl = getString(R.string.email_contact)
            val emailSubject = getString(R.string.contact_subject_label)
            Utils.openMailApp(emailUrl, emailSubject, this)
        }

        findViewById<View>(R.id.phone_contact).setOnClickListener {
            val phoneUrl = getString(R.string.phone_number_for_contact)
            Utils.dialPhoneNumber(phoneUrl, this)
        }

        findViewById<View>(R.id.btn_close).setOnClickListener { onBackPressed() }

        findViewById<View>(R.id.close_settings).setOnClickListener { onBackPressed() }
    }

    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one included,
        // so back cannot return to the logged-in screens. The extra tells SplashActivity that the
        // restart came from logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(Constants.EXTRA_FROM_LOGOUT, true)
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val terminalName = findViewById<EditText>(R.id.terminal_name_settings)
        // This runs after super.onBackPressed has started finishing the activity. The field still
        // holds the typed text at this point, so the name is saved on every back, close or
        // close_settings exit.
        SimpleStorage.setString(this, "device_name", terminalName.text.toString())
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }
}
