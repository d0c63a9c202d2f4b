/*
 * Inflates the welcome layout, keeps references to its title and three login-method images, and
 * hands them to the hosting LoginActivity for animation once the activity is created. onCreateView
 * must run before onActivityCreated, because the animation step dereferences those view fields
 * with !!. The animation step uses a safe cast and is skipped under any other host, while onResume
 * uses a plain cast and so needs a LoginActivity to report its layout id to.
 */
package com.gardenor.webescan.ui.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.gardenor.webescan.R
import com.gardenor.webescan.ui.activities.LoginActivity

class WelcomeFragment : Fragment() {

    private val layoutId: Int = R.layout.fragment_welcome

    // Views
    private var uiTitle: ImageView? = null
    private var uiPinCodeImg: ImageView? = null
    private var uiQRCodeImg: ImageView? = null
    private var uiPhoneImg: ImageView? = null

    companion object {
        /**
         * Returns a new fragment with no arguments bundle.
         */
        fun instance(): Fragment {
            return WelcomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so container-based layout params from the XML root are not
        // applied.
        val view = inflater.inflate(layoutId, null, false)
        uiTitle = view.findViewById(R.id.title)
        uiPinCodeImg = view.findViewById(R.id.img_login_pin)
        uiQRCodeImg = view.findViewById(R.id.img_login_qrcode)
        uiPhoneImg = view.findViewById(R.id.img_login_phone)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? LoginActivity)?.let { activity ->
            activity.startAnimationForTitle(uiTitle!!)
            // Each image takes its own offset and duration constants from LoginActivity, so the
            // three fade-ins can be staggered.
            activity.startFadeInAnimation(LoginActivity.offsetPhone, LoginActivity.durationPhone, uiPhoneImg!!)
            activity.startFadeInAnimation(LoginActivity.offsetPin, LoginActivity.durationPin, uiPinCodeImg!!)
            activity.startFadeInAnimation(LoginActivity.offsetQrcode, LoginActivity.durationQrcode, uiQRCodeImg!!)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as LoginActivity).updateCurrentLayoutId(layoutId)
    }
}
