/*
 * Animates the logo on a splash screen, then sends the user either to login or, after a token
 * request, on to the main screen. When the logo animation ends, handleNextScreen reads the saved
 * site id. Without one it opens login directly; with one it asks the shared repository for a token
 * using the stored access code. The repository's showtime LiveData, observed from onCreate,
 * decides the outcome. A list, even an empty one, leads to handleNextActivity, while network or
 * login errors show a toast and open login.
 */
package com.gardenor.webescan.ui.activities

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.crashlytics.android.Crashlytics
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Credentials
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.SimpleStorage
import io.fabric.sdk.android.Fabric

class SplashActivity : AppCompatActivity(){
    private lateinit var uiLogoApp : ImageView
    private lateinit var uiFooterContainer : ConstraintLayout
    /**
     * With a 300 ms offset and a 100 ms duration, both animations end about 400 ms after they
     * start, and that end triggers handleNextScreen.
     */
    private val durationLogo = 100L
    private val offsetLogo = 300L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Crashlytics is set up through Fabric before any layout is inflated.
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_splash)

        uiLogoApp = findViewById(R.id.logo_app)
        uiFooterContainer = findViewById(R.id.footer_container)
        uiFooterContainer.setVisibility(View.INVISIBLE)

        startAnimationForLogo()

        // handle showtime and error responses
        Webescan.repository.mNetworkShowtimeResponse.observe(this, Observer {
            networkResponse ->
                when(networkResponse){
                    is NetworkShowtimeResponse.ShowtimeList -> {handleNextActivity()}
                    is NetworkShowtimeResponse.NetworkError -> {
                        Toast.makeText(applicationContext, networkResponse.message, Toast.LENGTH_LONG).show()
                        val i = LoginActivity.newIntent(this)
                        finish()
                        startActivity(i)
                    }
                    is NetworkShowtimeResponse.NetworkSucceedButEmptyList -> {handleNextActivity() }
                    is NetworkShowtimeResponse.LoginError ->{
                        Toast.makeText(applicationContext, networkResponse.message, Toast.LENGTH_LONG).show()
                        val i = LoginActivity.newIntent(this)
                        finish()
                        startActivity(i)
                    }
                }
        })
    }

    private fun handleNextActivity(){
        // Detaches this screen from the shared LiveData, so later emissions cannot start another
        // activity after this one has finished.
        Webescan.repository.mNetworkShowtimeResponse.removeObservers(this)
        finish()

        val savedCinemaId =   SimpleStorage.getString(this,Constants.EXTRA_SITE_ID,"")

        when {
            // The site id is read again here, and an empty one sends the user to login instead of
            // the main screen.
            savedCinemaId.isNullOrEmpty() -> startActivity(LoginActivity.newIntent(context = this))
            else -> startActivity(MainActivity.newIntent(context = this))
        }
    }
    private fun startAnimationForLogo() {
        val animationSet = AnimationSet(true)

        // Alpha starts from 1.0f (fully shown) and then disappears (alpha 0.0f)
        val fadingAlphaAnimation = AlphaAnimation((1.0f),(0.0f))
        fadingAlphaAnimation.duration = durationLogo
        fadingAlphaAnimation.startOffset = offsetLogo

        // Down Translate
        val downTranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,Animation.ABSOLUTE, 400.0f)
        downTranslateAnimation.duration = durationLogo
        downTranslateAnimation.startOffset = offsetLogo
        downTranslateAnimation.setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // handle next screen
                    handleNextScreen()
                }
                override fun onAnimationStart(animation: Animation?) {}
        })

        // add animation to animationSet
        animationSet.addAnimation(fadingAlphaAnimation)
        // AnimationSet(true) gives both animations one shared interpolator, and they run together.
        animationSet.addAnimation(downTranslateAnimation)

        // start animation
        uiLogoApp.startAnimation(animationSet)
    }
    private fun handleNextScreen(){

        // hide logo
        uiLogoApp.visibility = View.INVISIBLE

        // get saved values
        val savedCinemaId   =   SimpleStorage.getString(this,Constants.EXTRA_SITE_ID,"")

        // if is empty go to login screen if not fetch the showtimes
        when {
            savedCinemaId.isNullOrEmpty() -> {
                finish()
                startActivity(LoginActivity.newIntent(context = this))
            }
            else -> {
                getShowtimes(savedCinemaId)
            }
        }

        // Turns off the transition animation for the screen switch just requested.
        overridePendingTransition(0,0)
    }

    private fun getShowtimes(siteID : String){
        val accessCode = SimpleStorage.getString(this,Constants.EXTRA_ACCESS_CODE,"")
        // With a null access code no token is requested, so no response arrives and the splash
        // screen stays.
        if (accessCode != null) {
            Webescan.repository.getToken(Credentials(siteID,accessCode))
        }
    }

}
