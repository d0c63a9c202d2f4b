/*
 * Backs the screen for one scanned booking: it loads the booking by id and secret key through the
 * repository, derives its showtime and sales state, and turns these into error text, view
 * visibilities and a ticket list. The main chains start from `booking`, `bookingWithJustId` and
 * the repository's loading flag, so any of them re-emitting recomputes the dependent values.
 * `ticketItems` rebuilds `mapValidation` each time it emits, `handleItemValidationClick` adjusts
 * it, and `validateClick` sends it. Validation therefore has nothing to send until `ticketItems`
 * has been observed with a loaded showtime.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.gardenor.webescan.R
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.api.model.BodyValidationTickets
import com.gardenor.webescan.api.model.BookingDetail
import com.gardenor.webescan.api.model.HistoryList
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.api.model.TicketLite
import com.gardenor.webescan.api.model.TicketsTerminalLink
import com.gardenor.webescan.api.model.ValidatePlaces
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.SimpleStorage
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map
import com.gardenor.webescan.utils.nullableSwitchMap
import com.gardenor.webescan.utils.switchMap
import java.util.Calendar
import kotlinx.coroutines.launch

class SingleBookingActivityVM(
    bookingId: Int,
    bookingKey: String?,
    private val repository: WebescanRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Shared with the repository; the visibility mappings below unwrap it with `!!`, so it must
     * hold a value before they are observed, which the `postValue(true)` in `init` provides.
     */
    private var loadingState = repository.mLoadingState
    /**
     * Reset inside the `ticketItems` mapping, so selections made with `handleItemValidationClick`
     * are lost whenever booking or showtime re-emits.
     */
    private var mapValidation: HashMap<Int, Int> = HashMap() // l'id du tarif, suivi du nb de places à valider
    /**
     * Used for the camera feature check, drawables and the stored device name.
     */
    private var context = getApplication<Application>().baseContext
    var hasBackPressed = SingleLiveEvent<Boolean>().apply { value = false }
    var onNewScanButtonLiveEvent = SingleLiveEvent<Boolean>().apply { value = false }

    // Bookings :
    var booking: LiveData<BookingDetail?>

    /**
     * Looked up without the key, so a booking found here but not in `booking` means the key is
     * wrong.
     */
    private var bookingWithJustId: LiveData<BookingDetail?>
    private var isIdGoodButKeyWrong: LiveData<Boolean>
    private var isIdWrong: LiveData<Boolean>

    //Showtime :
    var showtime: LiveData<Showtime?>

    // Sales :
    var areSalesClosed: LiveData<Boolean>

    // -- layout Visibility --
    var visibilityError: LiveData<Int>
    var textError: LiveData<String?>
    var visibilityCompleteLayout: LiveData<Int>
    var fabvisibility: LiveData<Int>
    var visibilityLoader: LiveData<Int>

    // --- List ---
    var ticketItems: LiveData<List<TicketItems>?>?

    init {
        // `postValue` is asynchronous, so the loader may appear slightly after the fetch has
        // started.
        loadingState.postValue(true)
        // The fetch runs in the background while the LiveData below follow whatever the repository
        // exposes for this id.
        viewModelScope.launch {
            repository.fetchSingleDetailledBookingById(bookingId)
        }
        booking = repository.getSingleBookingByIdAndKey(bookingId, bookingKey)
        bookingWithJustId = repository.getSingleBookingById(bookingId)

        // Example: a valid id with a wrong key gives null from the keyed lookup and a booking from
        // the id lookup, so this is true.
        isIdGoodButKeyWrong = booking.switchMap { bookingWithKey ->
            bookingWithJustId.map { bookingWithId ->
                bookingWithKey == null && bookingWithId != null
            }
        }

        // True only when neither lookup finds a booking.
        isIdWrong = booking.switchMap { bookingWithKey ->
            bookingWithJustId.map { bookingWithId ->
                bookingWithKey == null && bookingWithId == null
            }
        }


        // Emits null while there is no booking; a booking without a showtime id throws here.
        showtime = booking.nullableSwitchMap { book ->
            if (book != null) {
                repository.getSingleShowtimeFromDb(book.showtimeId!!.id)
            } else {
                null
            }
        }

        // Counts as open (false) while the showtime is unknown.
        areSalesClosed = showtime.map { show ->
            show?.areSalesClosed() ?: false
        }

        // The error view is hidden while loading, or when id and key are both good and sales are
        // closed; so a valid booking whose sales are still open shows the error.
        visibilityError = isIdGoodButKeyWrong.switchMap { wrongKey ->
            isIdWrong.switchMap { wrongId ->
                areSalesClosed.switchMap { isClosed ->
                    loadingState.map { isLoading ->
                        if ((!wrongKey && !wrongId && isClosed) || isLoading!!) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            }
        }

        // Message order: id 0 or below gives the unreadable-QR text; otherwise a wrong key wins;
        // otherwise open sales with a known showtime give the closure date and time; anything else
        // says the ticket does not exist.
        textError = isIdGoodButKeyWrong.switchMap { wrongKey ->
            isIdWrong.switchMap {
                showtime.switchMap { show ->
                    areSalesClosed.map { isClosed ->
                        if (bookingId > 0) {
                            if (wrongKey) {
                                "Erreur dans le code secret du booking n°$bookingId"
                            } else {
                                if (!isClosed && show != null) "Les ventes ne sont pas closes pour cette séance. Elles seront closes le ${DateUtil.getWordedYearMonthAndDay(
                                    show.salesClosure!!
                                )} à ${DateUtil.getHoursAndMinutes(show.salesClosure!!)}" else
                                "Erreur : le ticket n°$bookingId n'existe pas"
                            }
                        } else {
                            "QRCode illisible ou ne correspondant pas à un ticket de votre cinéma"
                        }
                    }

                }
            }
        }

        // The full layout needs all four conditions clear: good key, found id, not loading and
        // sales closed.
        visibilityCompleteLayout = isIdGoodButKeyWrong.switchMap { wrongKey ->
            isIdWrong.switchMap { wrongId ->
                loadingState.switchMap { isLoading ->
                    areSalesClosed.map { isClosed ->
                        if (wrongKey || wrongId || !isClosed || isLoading!!) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                }
            }
        }

        // Follows the full layout, but is always hidden on devices reporting no camera.
        fabvisibility = visibilityCompleteLayout.map { show ->
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                View.GONE
            } else show
        }



        visibilityLoader = loadingState.map { isLoading ->
            if (isLoading) View.VISIBLE else View.GONE
        }


        // Emits null without a booking and an empty list without a showtime; otherwise a header
        // item followed by one row per place.
        ticketItems = booking.nullableSwitchMap { booking ->
            if (booking == null) null else showtime.map { showT ->
                if (showT != null) {
                    val alreadyValidatedTickets = ArrayList<TicketLite>()
                    val toValidateTickets = ArrayList<TicketLite>()
                    val list = ArrayList<TicketItems>()
                    // A new map rather than `clear()`, rebuilt only from the remaining places
                    // below.
                    mapValidation = HashMap()

                    val placesRate = booking.placesRate
                    // Example: a rate with id 7, `nbPlaces` 3 and `nbRemainingPlaces` 2 yields two
                    // rows to validate with `mapValidation[7] = 2`, plus one already-validated
                    // row.
                    placesRate.forEach {
                        for (i in 0 until it.nbRemainingPlaces) {
                            // The two row kinds differ only in the last flag: true here, false for
                            // places already validated.
                            toValidateTickets.add(TicketLite(it.name, it.id, "", true, true))
                            if (mapValidation.containsKey(it.id)) {
                                mapValidation[it.id] = mapValidation[it.id]!! + 1
                            } else {
                                mapValidation[it.id] = 1
                            }
                        }
                        val nb = it.nbPlaces - it.nbRemainingPlaces
                        for (i in 0 until nb) {
                            alreadyValidatedTickets.add(TicketLite(it.name, it.id, "", true, false))
                        }
                    }

                    if (alreadyValidatedTickets.isNotEmpty()) {
                        // Already-validated rows get their terminal from the check-in history and
                        // go after the rows still to validate.
                        toValidateTickets.addAll(handleValidatedTickets(alreadyValidatedTickets, booking))
                    }

                    // -- header
                    val dateString =
                        (if (showT.date != null) DateUtil.getWordedYearMonthAndDay(showT.date!!) + " - " + DateUtil.getHoursAndMinutes(
                            showT.date!!
                        ) + " - ${showT.version}" else null).toString()
                    // Appended straight onto the version text.
                    val dateStringWith3D =
                        if (showT.has3DShowtime) "$dateString- 3D" else dateString

                    val titleShowtime = showT.movie?.title ?: ""
                    val nbPlacesBooking = booking.totalNbPlace
                    val isBookingToday =
                        DateUtil.isSameDay(booking.start, Calendar.getInstance().timeInMillis)
                    val has3d = booking.has3d
                    val nbGlasses = booking.nbGlasses
                    list.add(
                        HeaderTicketItem(
                            titleShowtime,
                            showT.date!!,
                            dateStringWith3D,
                            nbPlacesBooking,
                            isBookingToday,
                            has3d,
                            nbGlasses
                        )
                    )

                    // The header must stay first, ahead of the ticket rows.
                    list.addAll(toValidateTickets.map { RowTicketItem(it) })
                    list.toList()
                } else emptyList()
            }
        }
    }

    /**
     * Also true while no booking is loaded.
     */
    val hasPlaceToValidate = booking.map { it == null || it.nbRemainingPlaces != 0 }

    // --- TextViews ---
    val name = booking.map {
        it?.run {
            getString(R.string.firstname_lastname, lastname, firstname)
        }
    }
    val numberReservation = booking.map {
        it?.run {
            getString(R.string.number_validation, id)
        }
    }
    val statusBooking = hasPlaceToValidate.map {
        if (it) {
            getString(R.string.still_place_to_validate_booking)
        } else {
            getString(R.string.already_validated_booking)
        }
    }

    // -- Image
    val src = hasPlaceToValidate.map {
        if (it) {
            ContextCompat.getDrawable(context, R.drawable.ic_check_black_24dp)!!
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_warning_black_24dp)!!
        }
    }

    // -- button
    val validateVisibility = hasPlaceToValidate.switchMap { hasPlaces: Boolean? ->
        isIdWrong.switchMap { wrong ->
            areSalesClosed.switchMap { closed ->
                isIdGoodButKeyWrong.map { badKey ->
                    if (hasPlaces!! && !wrong && !badKey && closed) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Does nothing until a booking is loaded and at least one rate has places selected.
     */
    fun validateClick() {
        val currentBooking = booking.value
        if (currentBooking != null && mapValidation.isNotEmpty()) {
            val id = currentBooking.id
            val key = currentBooking.order?.key

            // The name saved in storage wins; the manufacturer and model are the default.
            val deviceName =
                SimpleStorage.getString(context, "device_name", "${Build.MANUFACTURER} ${Build.MODEL}")
            val toSend = BodyValidationTickets(bookingId = id, key = key, terminal = deviceName)
            // Each selected rate becomes one entry carrying its rate id and place count.
            mapValidation.forEach {
                toSend.places.add(ValidatePlaces(id = it.key, nbPlace = it.value))
            }

            // Launched without waiting for the result, so callers continue at once.
            viewModelScope.launch {
                repository.validateSomeTicketsofABooking(toSend, booking.value!!)
            }
        }
    }

    /**
     * In sum mode a rate's count goes up by one; otherwise it goes down, and a count of 1 removes
     * the rate. A rate not yet in the map is set to 1 in either mode, e.g. rate 7 at 2 becomes 3
     * or 1, and at 1 it is removed.
     */
    fun handleItemValidationClick(ticketLite: TicketLite, isSumMode: Boolean) {
        if (mapValidation.containsKey(ticketLite.id)) {
            val nbSelectedPlaces = mapValidation.getValue(ticketLite.id)
            if (isSumMode) {
                mapValidation[ticketLite.id] = nbSelectedPlaces + 1
            } else {
                if (nbSelectedPlaces == 1) {
                    mapValidation.remove(ticketLite.id)
                } else {
                    mapValidation[ticketLite.id] = nbSelectedPlaces - 1
                }
            }
        } else {
            mapValidation[ticketLite.id] = 1
        }
    }

    /**
     * The back event fires without waiting for the launched validation request.
     */
    fun onValidateClick() {
        validateClick()
        onBackClick()
    }

    fun onBackClick() {
        hasBackPressed.value = true
    }

    /**
     * Same as `onValidateClick`, but signals a new scan instead of going back.
     */
    fun onNewScanButton() {
        validateClick()
        onNewScanButtonLiveEvent.value = true
    }

    /**
     * Expands each check-in record into one link per validated place, then sets each ticket's
     * terminal by looking up its rate id in that history. The given list is changed in place and
     * returned.
     */
    internal fun handleValidatedTickets(
        validatedTickets: ArrayList<TicketLite>,
        booking: BookingDetail
    ): java.util.ArrayList<TicketLite> {
        // --- Gestion des valeurs du terminal si tickets déjà validés
        val history = HistoryList()
        val checkingHistory = booking.checkingHistory
        checkingHistory.forEach { c ->
            c.places!!.forEach { p ->
                for (i in 0 until p.nbPlace) {
                    history.apply {
                        historyList.add(TicketsTerminalLink(p.id, c.terminal!!, c.dateTime!!))
                    }
                }
            }
        }
        validatedTickets.forEach { tic ->
            tic.apply {
                terminal = history.getTerminal(id)
            }
        }
        return validatedTickets
    }
}
