/*
 * Hosts the login flow: it shows the welcome fragment, swaps in the login fragment when the login
 * button is tapped, and moves to MainActivity when login is done. The footer and login button
 * belong to the activity, while the fragments fill the container above them. The activity exposes
 * animation helpers and timing constants that fragments in the same module can call.
 * updateCurrentLayoutId keeps the login button's visibility in step with whichever fragment layout
 * is current.
 */
package com.gardenor.webescan.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardenor.webescan.R
import com.gardenor.webescan.ui.fragments.login.LoginFragment
import com.gardenor.webescan.ui.fragments.login.WelcomeFragment
import com.gardenor.webescan.utils.Utils

class LoginActivity: AppCompatActivity(), View.OnClickListener {

    /**
     * These views are looked up in onCreate and then used with !!, so activity_login must contain
     * every id that is looked up.
     */
    private var uiSubscribeBtn: Button? = null
    private var uiContactBtn: TextView? = null
    private var uiInvisibleView: View? = null
    private var uiBottomContainer: ConstraintLayout? = null

    /**
     * Starts at 0, which matches no layout, so the first call to updateCurrentLayoutId always
     * applies its visibility rules.
     */
    private var layoutDisplayed: Int = 0


    /**
     * All the values are in milliseconds, the unit Android animations use for duration and start
     * offset.
     */
    companion object {
        internal const val durationQrcode: Long = 300
        internal const val offsetQrcode: Long = 150
        internal const val durationPin: Long = 150
        internal const val offsetPin: Long = 100
        internal const val durationLogo: Long = 600
        internal const val offsetLogo: Long = 0
        internal const val durationTitle: Long = 450
        internal const val offsetTitle: Long = 150
        internal const val durationInput: Long = 300
        internal const val durationPhone: Long = 150
        internal const val offsetPhone: Long = 0
        internal const val durationBottom: Long = 600
        internal const val offsetBottom: Long = 0

        fun newIntent (context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        uiBottomContainer = findViewById(R.id.footer_container)
        uiSubscribeBtn = findViewById(R.id.btn_login)
        uiContactBtn = findViewById(R.id.btn_contact)
        uiInvisibleView = findViewById(R.id.invisible_view_layout_animation)

        uiSubscribeBtn!!.setOnClickListener(this)
        uiContactBtn!!.setOnClickListener(this)
        displayWelcomeFragment()
        startAnimationForBottom()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_login -> displayLoginFragment()
            R.id.btn_contact -> {
                val email = getString(R.string.email_contact)
                val subject = getString(R.string.contact_subject_label)
                Utils.openMailApp(email, subject, this)
            }
        }
    }

    /**
     * Acts only when the layout changes. The welcome layout shows the login button and hides the
     * placeholder view, and every other layout does the reverse.
     */
    internal fun updateCurrentLayoutId(layout_id: Int) {
        if (layoutDisplayed != layout_id) {
            layoutDisplayed = layout_id
            if (layoutDisplayed == R.layout.fragment_welcome) {
                uiSubscribeBtn!!.visibility = View.VISIBLE
                uiInvisibleView!!.visibility = View.GONE
            } else {
                uiSubscribeBtn!!.visibility = View.GONE
                uiInvisibleView!!.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Not added to the back stack, so the welcome screen is the base state that Back returns to.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of losing the change
     * if the activity is restored.
     */
    private fun displayWelcomeFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, WelcomeFragment.instance())
                .commitAllowingStateLoss()
    }

    /**
     * The animations are enter none, exit out_to_left, pop-enter in_from_left and pop-exit none.
     * The back-stack entry makes Back pop the login fragment and bring back the welcome fragment.
     */
    private fun displayLoginFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.anim.out_to_left,R.anim.in_from_left,0)
            .replace(R.id.container, LoginFragment.instance())
            .addToBackStack("welcome_fragment")
            .commitAllowingStateLoss()
    }

        /**
         * Fades the view from fully transparent to opaque once the offset has passed.
         */
        internal fun startFadeInAnimation(offset: Long, duration: Long, view: View) {
        val fadeIn = AlphaAnimation(0F, 1.0f)
        fadeIn.let {
            fadeIn.duration = duration
            fadeIn.startOffset = offset
        }
        view.startAnimation(fadeIn)
    }

    /**
     * AnimationSet(true) makes both children share the set's interpolator.
     */
    internal fun startAnimationForTitle(view: View) {
        val animationSet = AnimationSet(true)

        // Slides the view down from 500 px above its laid-out position to that position.
        val fallSlide = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.ABSOLUTE, -500.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f
        )
        fallSlide.duration = durationTitle
        fallSlide.startOffset = durationPhone

        val fadeIn = AlphaAnimation(0.5f, 1.0f)
        fadeIn.duration = durationPhone
        // Integer arithmetic gives 150 * 2 / 3 + 150 = 100 + 150 = 250 ms. The fade from half to
        // full opacity therefore runs from 250 to 400 ms, while the slide runs from 150 to 600 ms.
        fadeIn.startOffset = (durationPhone * 2/3) + durationPhone

        fallSlide.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.alpha = 1.0f
            }

            override fun onAnimationStart(animation: Animation?) {
                view.alpha = 0.5f
            }

        })

        animationSet.addAnimation(fallSlide)
        animationSet.addAnimation(fadeIn)

        view.startAnimation(animationSet)
    }

    /**
     * Raises the footer from 1000 px below into place over 600 ms with no delay.
     */
    private fun startAnimationForBottom() {
        val bottomAnimation =
            TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.ABSOLUTE, 1000f,TranslateAnimation.RELATIVE_TO_SELF, 0f)
        bottomAnimation.let {
            it.duration = durationBottom
            it.startOffset = offsetBottom
        }
        uiBottomContainer!!.startAnimation(bottomAnimation)
    }

    /**
     * Slides the view in horizontally from 1500 px to the right of its position.
     */
    internal fun startAnimationForInput(view: View, duration: Long, offset: Long) {
        val horizontalTranslate = TranslateAnimation(
            TranslateAnimation.ABSOLUTE, 1500f,
            TranslateAnimation.RELATIVE_TO_SELF,0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f)
        horizontalTranslate.let {
            it.duration = duration
            it.startOffset = offset
        }

        view.startAnimation(horizontalTranslate)

    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the current task, so MainActivity becomes its root
     * and Back cannot return to login. overridePendingTransition must follow startActivity to
     * replace the default transition.
     */
    fun displayMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
        startActivity(intent)
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
    }

}
