/*
 * Shows a login form with two fields, checks that both are filled, and sends them as Credentials
 * to Webescan.repository.getToken. The result comes back later through the repository's
 * mNetworkShowtimeResponse LiveData, which onActivityCreated observes against viewLifecycleOwner.
 * Error responses unlock the form and show the message, while any other value moves on to the main
 * activity once SimpleStorage holds a non-empty site id. The hasCalledApi flag, set by
 * displayWaitingMode and cleared by removeWaitingMode, blocks a second request while one is
 * pending. The fragment is its own TextWatcher, so typing hides error labels and recolors the
 * fields, and every method relies on the view fields set in onCreateView being non-null.
 */
package com.gardenor.webescan.ui.fragments.login

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Credentials
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.activities.LoginActivity
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import com.gardenor.webescan.utils.Utils
import javax.net.ssl.SSLHandshakeException

class LoginFragment : Fragment(), TextWatcher {

    /**
     * Used both to inflate the view and to report the current layout to the host activity in
     * onResume.
     */
    private val layoutId = R.layout.fragment_login

    // UI components
    private var uiLogo: ImageView? = null
    private var uiEditUser: EditText? = null
    private var uiLogoUser: ImageView? = null
    private var uiEditPassword: EditText? = null
    private var uiLogoPassword: ImageView? = null
    private var uiBtnConnect: Button? = null
    private var uiErrorPassword: TextView? = null
    private var uiErrorUser: TextView? = null
    private var uiProgress: ProgressBar? = null

    // private attributes
    // True while a call to the API is in progress
    private var hasCalledApi = false
    /**
     * Hold the last values submitted by tryLogin; they are written only there, just before
     * getToken is called.
     */
    private var tmpSiteId = ""
    private var tmpAccessCode = ""


    companion object {
        // instance
        fun instance(): Fragment {
            // Returns a new fragment with no arguments, since all input comes from the form
            // itself.
            return LoginFragment()
        }
    }

    /**
     * The views are looked up once here and kept in the nullable fields, which later code
     * dereferences with !!, so the other callbacks must run only while this view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(layoutId, null, false)
        // retrieve UI Component
        uiLogo = v.findViewById(R.id.logo_app)
        uiEditUser = v.findViewById(R.id.edit_username)
        uiLogoUser = v.findViewById(R.id.icon_user)
        uiEditPassword = v.findViewById(R.id.edit_password)
        uiLogoPassword = v.findViewById(R.id.icon_password)
        uiBtnConnect = v.findViewById(R.id.btn_connect)
        uiErrorPassword = v.findViewById(R.id.error_password)
        uiErrorUser = v.findViewById(R.id.error_user)
        uiProgress = v.findViewById(R.id.progress)
        return v
    }

    /**
     * Runs after onCreateView, so the ui fields are already set when they are animated and wired
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // on récupère l'activity parente pour pouvoir récupérer les ressources
        if (activity is LoginActivity) {
            // Animations run only when hosted by LoginActivity, but the observer and onResume cast
            // to LoginActivity unconditionally.
            val activityParent = activity as LoginActivity

            // Start animations
            activityParent.startFadeInAnimation(LoginActivity.offsetLogo, LoginActivity.durationLogo, uiLogo!!)
            activityParent.startAnimationForInput(uiEditUser!!, LoginActivity.durationInput, 0)
            activityParent.startAnimationForInput(uiEditPassword!!, LoginActivity.durationInput, 0)
            activityParent.startAnimationForInput(uiLogoUser!!, LoginActivity.durationInput, 0)
            activityParent.startAnimationForInput(uiLogoPassword!!, LoginActivity.durationInput, 0)
            activityParent.startAnimationForInput(uiBtnConnect!!, LoginActivity.durationInput, 0)
        }

        // The button and the keyboard's GO action both go through tryLogin, so the hasCalledApi
        // guard covers both ways of submitting.
        uiBtnConnect!!.setOnClickListener { tryLogin() }

        uiEditUser!!.addTextChangedListener(this)
        uiEditPassword!!.addTextChangedListener(this)
        // Returning true consumes only the GO action; any other action falls back to default
        // handling.
        uiEditPassword!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                tryLogin()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // LiveData delivers its latest value to a newly active observer, so a response already
        // held by the repository is handled as soon as this view starts.
        Webescan.repository
                .mNetworkShowtimeResponse
                .observe(
                        viewLifecycleOwner,
                        Observer { networkResponse ->
                            if (networkResponse is NetworkShowtimeResponse.NetworkError) {
                                // A network error and a login error are treated the same way: the
                                // message goes under the user field and the form is unlocked.
                                errorMode(networkResponse.message, false)
                                removeWaitingMode()
                            } else if (networkResponse is NetworkShowtimeResponse.LoginError) {
                                errorMode(networkResponse.message, false)
                                removeWaitingMode()
                            } else {
                                // check the site id is not null or empty
                                val siteId =
                                    SimpleStorage.getString(requireContext(), Constants.EXTRA_SITE_ID, "")
                                // Navigation needs a non-empty stored site id; if none is found,
                                // nothing changes and the form stays in waiting mode until a later
                                // response arrives.
                                if (siteId != null && siteId.isNotEmpty()) {
                                    // on va pouvoir passer à la suite
                                    removeObserver()
                                    (activity as LoginActivity).displayMainActivity()

                                }
                            }
                        }
                )
    }

    /**
     * Observers are removed by viewLifecycleOwner, the owner they were registered with.
     */
    private fun removeObserver(){
        // removeObservers drops every observer registered with this owner, so no further responses
        // reach this fragment once it hands over to the main activity.
        Webescan.repository
                .mNetworkShowtimeResponse
                .removeObservers(viewLifecycleOwner)
    }

    /**
     * Resets both fields to the valid tint, marks each empty field in the error color, and calls
     * the API only when both are filled.
     */
    fun tryLogin() {
        // Only one API call at a time
        if (!hasCalledApi) {
            //close keyboard
            Utils.putKeyboardDown(activity as Activity)
            // Reset to valid tint
            ImageViewCompat.setImageTintList(uiLogoUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.valid)))
            // change background tint.
            ViewCompat.setBackgroundTintList(uiEditUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.valid)))
            ImageViewCompat.setImageTintList(uiLogoPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.valid)))
            // change background tint.
            ViewCompat.setBackgroundTintList(uiEditPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.valid)))

            // Both fields are checked independently, so leaving both empty shows both error labels
            // at once.
            var correctFields = true
            // check which field is still missing
            if (uiEditUser!!.text.isEmpty()) {
                // Display error in 'User' field
                ImageViewCompat.setImageTintList(uiLogoUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
                // change background tint.
                ViewCompat.setBackgroundTintList(uiEditUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
                uiErrorUser!!.visibility = View.VISIBLE
                correctFields = false
            }

            if (uiEditPassword!!.text.isEmpty()) {
                // Display error in 'Password' field
                ImageViewCompat.setImageTintList(uiLogoPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
                // change background tint.
                ViewCompat.setBackgroundTintList(uiEditPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
                uiErrorPassword!!.visibility = View.VISIBLE
                correctFields = false
            }

            // go call the api if all the field are filled
            if (correctFields) {
                // put API in waiting mode
                displayWaitingMode()
                // call api using user and access code given by the user
                tmpAccessCode = uiEditPassword!!.text.toString()
                // For a user entry of "abc" and a password of "1234", the call sends
                // Credentials("abc", "1234"), site id first and access code second.
                tmpSiteId = uiEditUser!!.text.toString()
                // Only an SSLHandshakeException thrown synchronously by getToken is handled here;
                // any other exception propagates, and the form stays in waiting mode.
                try {
                Webescan.repository
                    .getToken(
                        Credentials(
                            tmpSiteId,
                            tmpAccessCode
                        )
                    )
                } catch (e: SSLHandshakeException) {
                    errorMode("Erreur de connexion avec la base de donnée", false)
                    removeWaitingMode()
                }
            }
        }
    }

    /**
     * Colors all four views as errors, whichever field failed, and unlocks the form first.
     */
    private fun errorTint() {
        // Hide waiting
        removeWaitingMode()

        // Password error tint
        ImageViewCompat.setImageTintList(uiLogoPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
        // change background tint.
        ViewCompat.setBackgroundTintList(uiEditPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
        // User error tint
        ImageViewCompat.setImageTintList(uiLogoUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
        // change background tint.
        ViewCompat.setBackgroundTintList(uiEditUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error)))
    }

    /**
     * Both callers pass false, so the message appears under the user field and the password label
     * ends up invisible; with true, the user label is hidden and a fixed wrong-password string is
     * shown instead.
     */
    private fun errorMode(message: String, errorIsInPassword: Boolean) {
        errorTint()
        // The first visibility and text writes are overridden by the branch below, which sets the
        // final state of both labels.
        uiErrorPassword!!.visibility = View.VISIBLE
        // Display error message
        uiErrorUser!!.text = message
        if (errorIsInPassword) {
            uiErrorUser!!.visibility = View.INVISIBLE
            uiErrorPassword!!.visibility = View.VISIBLE
            uiErrorPassword!!.text = getString(R.string.wrong_password)
        } else {
            uiErrorUser!!.visibility = View.VISIBLE
            uiErrorPassword!!.visibility = View.INVISIBLE
            uiErrorUser!!.text = message
        }
    }

    // display waiting mode
    private fun displayWaitingMode() {
        // INVISIBLE keeps the button's space in the layout, so the progress bar appears in place
        // without shifting the form.
        hasCalledApi = true
        uiErrorPassword!!.visibility = View.GONE
        // by default, we hide User error and display it if there is an error
        uiErrorUser!!.visibility = View.GONE
        uiBtnConnect!!.visibility = View.INVISIBLE
        uiProgress!!.visibility = View.VISIBLE
    }

    // hide waiting mode
    private fun removeWaitingMode() {
        // Error labels are not touched here; errorMode sets their visibility itself after calling
        // this.
        hasCalledApi = false
        uiBtnConnect!!.visibility = View.VISIBLE
        uiProgress!!.visibility = View.GONE
    }

    /**
     * Reports this fragment's layout to the host each time it resumes, which needs the host to be
     * a LoginActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as LoginActivity).updateCurrentLayoutId(layoutId)
    }

    /**
     * The same listener is attached to both fields, so a change in either one recomputes the tints
     * of both.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Typing after an error hides both labels; for example, one character typed into the user
        // field turns it black and turns the password grey or black depending on its contents,
        // clearing any red tint.
        if (uiErrorPassword!!.visibility != View.GONE) {
            uiErrorPassword!!.visibility = View.GONE
        }
        if (uiErrorUser!!.visibility != View.GONE) {
            uiErrorUser!!.visibility = View.GONE
        }

        // tint each field depending on whether it is filled
        if (uiEditUser!!.text.isEmpty()) {
            ImageViewCompat.setImageTintList(uiLogoUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey)))
            ViewCompat.setBackgroundTintList(uiEditUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey)))
        } else {
            ImageViewCompat.setImageTintList(uiLogoUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.black)))
            ViewCompat.setBackgroundTintList(uiEditUser!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.black)))
        }
        if (uiEditPassword!!.text.isEmpty()) {
            ImageViewCompat.setImageTintList(uiLogoPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey)))
            ViewCompat.setBackgroundTintList(uiEditPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey)))
        } else {
            ImageViewCompat.setImageTintList(uiLogoPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.black)))
            ViewCompat.setBackgroundTintList(uiEditPassword!!, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.black)))
        }
    }

    /**
     * Required by TextWatcher but unused; only onTextChanged reacts to input.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
