/*
 * Runs the main screen: it binds the layout to MainActivityVM and puts either HomeFragment or
 * SearchFragment into the main container. It watches the shared Webescan.repository to spin the
 * reload button while loading and to show network errors. Click flags in the view model open the
 * scan screen, the settings screen or a date picker. A first-run tutorial shows one bubble, then
 * broadcasts either ACTION_DISPLAY_RECYCLER_TUTO or ACTION_DISPLAY_MAIN_PAGE_TUTO, depending on
 * whether the selected date has showtimes. This activity handles ACTION_DISPLAY_MAIN_PAGE_TUTO
 * itself by running the closing bubble sequence, whose last bubble clears the stored tutorial
 * flag.
 */
package com.gardenor.webescan.ui.activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.databinding.ActivityMainBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.fragments.home.HomeFragment
import com.gardenor.webescan.ui.fragments.home.SearchFragment
import com.gardenor.webescan.ui.viewmodels.activities.MainActivityVM
import com.gardenor.webescan.ui.viewmodels.activities.MainActivityVMFactory
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.SimpleStorage
import com.gardenor.webescan.utils.showcase.BubbleShowCaseSequence
import com.gardenor.webescan.utils.showcase.BubbleShowcase
import com.gardenor.webescan.utils.showcase.BubbleShowcase.BubbleShowcaseListener
import com.gardenor.webescan.utils.showcase.BubbleShowcaseBuilder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class MainActivity : BaseActivity() {
    /**
     * Latest showtimes for the selected date, filled by the repository observer in onCreate. It
     * stays empty until that observer has delivered, and it is read only by the first bubble's
     * nextTuto.
     */
    private  var mShowtimes: List<Showtime> = emptyList()
    lateinit var binding: ActivityMainBinding
    /**
     * The factory passes the application and the shared Webescan.repository, the same instance
     * that onCreate also observes directly.
     */
    val viewModel by viewModels<MainActivityVM> {
        MainActivityVMFactory(application, Webescan.repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // The binding's root becomes the content view, and setting lifecycleOwner lets LiveData
        // used in the layout's expressions refresh the views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Without any camera the scan button and its label are hidden, and displayEndOfTuto
        // applies the same check to leave out the scan bubble.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            findViewById<ImageView>(R.id.btn_scan).visibility = View.GONE
            findViewById<TextView>(R.id.text_scan).visibility = View.GONE
        }
        // While loading is true the reload button spins; when it turns false the animation is
        // cleared and viewModel.updateButton is reset to false.
        Webescan.repository.mLoadingState.observe(this, Observer { loading ->
            if (!loading) {
                binding.btnUpdate.clearAnimation()
                viewModel.updateButton.value = false
            } else {
                // Rotation animation for Reload button
                val anim = RotateAnimation(
                    0.0f, 360.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                // The animation makes one full turn per 1000 ms around the view's centre (0.5, 0.5
                // relative to itself). Linear timing keeps the speed constant, and the turn
                // repeats until clearAnimation runs.
                anim.repeatCount = Animation.INFINITE
                anim.interpolator = LinearInterpolator()
                anim.duration = 1000L
                binding.btnUpdate.startAnimation(anim)
            }
        })
        // Errors of the calls made from this screen are shown as in SplashActivity
        Webescan.repository.mNetworkShowtimeResponse.observe(this, Observer { networkResponse ->
            if (networkResponse is NetworkShowtimeResponse.NetworkError)
                // Only NetworkError responses give feedback; every other response type is ignored
                // here.
                Toast.makeText(applicationContext, networkResponse.message, Toast.LENGTH_LONG).show()
        })
        // BOTTOM_TAB_TRACKING shows HomeFragment and any other value shows SearchFragment; each
        // emission replaces the container's content.
        viewModel.selectedFragment.observe(this, Observer {
            when (it) {
                BaseActivity.BOTTOM_TAB_TRACKING ->openTrackingFragment(this)
                else -> openSearchFragment(this)
            }
        })

        // The showtimes of the date decide, when the first bubble closes, whether the tutorial
        // goes on in the first row or straight to the closing steps.
        Webescan.repository.getAllShowtimesForSelectedDate().observe(this, Observer { mShowtimes = it })

        // Open tuto if must display it
        if (SimpleStorage.getBoolean(this, Constants.EXTRA_DISPLAY_TUTO, true)) {
            // The stored flag defaults to true, so a first launch shows the tutorial; it is set to
            // false only by the settings bubble in displayEndOfTuto.
            displayTuto()
        }

        // --------------- LISTENERS -----------------

        viewModel.settingsClick.observe(this, Observer{
            // Each click observer acts only on true.
            if(it){
                openSettingsActivity(this)
            }
        })

        viewModel.scanClick.observe(this, Observer{
            if(it){
                openScanActivity(this)
            }
        })

        viewModel.dateClick.observe(this, Observer{
            if(it){
                // The date-pick callback resets dateClick to false after a date is chosen;
                // settingsClick and scanClick are not reset in this class.
                openCalendarpickDialog()
            }})

        // This commit happens in onCreate, before any observer receives a value, because LiveData
        // delivers only once the activity is started.
        openTrackingFragment(this)
    }

    private fun openCalendarpickDialog() {
        val c = Calendar.getInstance()
        // The picker opens on the currently selected date taken from the view model.
        c.time=selectedDateValue
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { _, mYear, monthOfYear, dayOfMonth ->
            viewModel.selectedDate.value = GregorianCalendar(mYear, monthOfYear, dayOfMonth).time
            viewModel.dateClick.value = false
        }, year, month, day)

        // maxDate takes epoch milliseconds, so later days cannot be chosen past the limit that
        // DateUtil.getTomorrowDate returns for now.
        datePickerDialog.datePicker.maxDate = DateUtil.getTomorrowDate(Date())
        datePickerDialog.show()
        // An AlertDialog creates its buttons only inside show(), so they are recoloured after
        // show(); before that getButton would return null.
        datePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        datePickerDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        datePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }


    /**
     * Only ACTION_DISPLAY_MAIN_PAGE_TUTO is acted on, and the first bubble's nextTuto sends it
     * when there are no showtimes.
     */
    override fun onReceiveBroadcast(context: Context, intent: Intent) {
        if (intent.action == BaseActivity.ACTION_DISPLAY_MAIN_PAGE_TUTO)
            displayEndOfTuto()
    }
    /**
     * Aliases the view model's date LiveData; selectedDateValue is null while nothing has been
     * set.
     */
    private val selectedDate: MutableLiveData<Date> get() = viewModel.selectedDate
    val selectedDateValue: Date? get() = selectedDate.value

    private fun displayTuto() {
        // This is the first tutorial bubble, placed over the tracking overlay. Tapping the target,
        // the dimmed background or the bubble moves on, while the close icon does nothing.
        BubbleShowcaseBuilder(this)
            .title("Assurer le suivi des séances")
            .targetView(binding.btnTrackingOverlay)
            .listener(object : BubbleShowcaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {

                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                private fun nextTuto(bubbleShowCase: BubbleShowcase) {
                    // The bubble is dismissed before broadcasting so it does not stay over the
                    // next step.
                    bubbleShowCase.dismiss()
                    // If the showtimes observer has not delivered yet, the list is still empty, so
                    // the tutorial jumps straight to the closing steps.
                    if (mShowtimes.isNotEmpty()) {
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(
                                Intent(
                                    BaseActivity.ACTION_DISPLAY_RECYCLER_TUTO
                                )
                            )
                    } else {
                        LocalBroadcastManager.getInstance(this@MainActivity)
                            .sendBroadcast(
                                Intent(
                                    BaseActivity.ACTION_DISPLAY_MAIN_PAGE_TUTO
                                )
                            )
                    }
                }
            })
            .show()
    }


    private fun displayEndOfTuto() {
        // The scan, search and reload bubbles ignore taps on their target and dismiss on the close
        // icon, the dimmed background or the bubble itself.
        val builderScan = BubbleShowcaseBuilder(this)
            .title(getString(R.string.tuto_control_tickets))
            .targetView(binding.btnScanOverlay)
            .listener(object : BubbleShowcaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowcase) {

                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }
            })

        val builderSearch = BubbleShowcaseBuilder(this)
            .title("En cas de problème avec une réservation: Retrouvez toutes les réservations")
            .targetView(binding.btnSearchOverlay)
            .listener(object : BubbleShowcaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowcase) {

                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }
            })

        val builderReload = BubbleShowcaseBuilder(this)
            .title("Mettez à jour vos séances")
            .targetView(binding.btnUpdate)
            .listener(object : BubbleShowcaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowcase) {

                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                    bubbleShowCase.dismiss()
                }
            })

        // The settings bubble comes last in both sequences, so its nextTuto is where the tutorial
        // ends. Here the close icon does nothing.
        val builderSettings = BubbleShowcaseBuilder(this)
            .title("Retrouvez vos réglages ainsi que la section aide")
            .targetView(binding.btnParameters)
            .listener(object : BubbleShowcaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {

                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                    nextTuto(bubbleShowCase)
                }

                private fun nextTuto(bubbleShowCase: BubbleShowcase) {
                    // The dismiss call is wrapped so that an exception cannot stop the flag from
                    // being cleared below.
                    try {
                        bubbleShowCase.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Disable tuto
                    SimpleStorage.setBoolean(this@MainActivity, Constants.EXTRA_DISPLAY_TUTO, false)
                }
            })

        // Without a camera the scan bubble is left out because its button is hidden; search,
        // reload and settings follow in the same order either way.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
            BubbleShowCaseSequence()
                .addShowCase(builderSearch)
                .addShowCase(builderReload)
                .addShowCase(builderSettings)
                .show()
        else
            BubbleShowCaseSequence()
                .addShowCase(builderScan)
                .addShowCase(builderSearch)
                .addShowCase(builderReload)
                .addShowCase(builderSettings)
                .show()
    }

    companion object {

        /**
         * Builds the explicit Intent that other screens use to open this activity.
         */
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)

        fun openScanActivity(activity: FragmentActivity) {
            activity.startActivity(ScanActivity.newIntent(activity))
            // The transition is set right after startActivity: the scan screen slides in from the
            // bottom, while settings slides in from the right.
            activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
        }

        fun openSettingsActivity(activity: FragmentActivity) {
            activity.startActivity(SettingsActivity.newIntent(activity))
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
        fun openTrackingFragment(activity: FragmentActivity){
            // replace removes whatever fragment the container holds. commitAllowingStateLoss does
            // not throw after the state has been saved, but such a change can be lost if the
            // activity is restored.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container_main, HomeFragment.instance())
                .commitAllowingStateLoss()
        }
        fun openSearchFragment(activity: FragmentActivity){
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container_main, SearchFragment.instance())
                .commitAllowingStateLoss()
        }
    }
}
