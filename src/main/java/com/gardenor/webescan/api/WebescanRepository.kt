/*
 * Holds one shared repository per process that connects the screens to a local database and a
 * remote service, and exposes LiveData for the selected date, the loading flag and network errors.
 * Service methods post the loading flag, then run a matching *Block helper inside coroutineScope,
 * so the caller suspends until that work ends. getToken is the exception: it stores the
 * credentials at once and launches its request on the repository's own IO scope. Database reads
 * build their day key from mDate, so mDate must hold a value before any of them is called.
 */
package com.gardenor.webescan.api

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.BodyValidationTickets
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.api.model.BookingDetail
import com.gardenor.webescan.api.model.Credentials
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.db.WebescanDatabase
import com.gardenor.webescan.utils.Constants
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.SimpleStorage
import com.gardenor.webescan.utils.SingleLiveEvent

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

/*
* Webescan Android Application
* WebescanRepository
* Database & Service calls.
* */
class WebescanRepository(
    val application: Application,
    val database: WebescanDatabase,
    val service: ServiceApiCalls
) : CoroutineScope {

    /**
     * A SupervisorJob lets one failed child coroutine end without cancelling its siblings or the
     * scope; after killJob cancels it, later launches on this scope start already cancelled.
     */
    private val job = SupervisorJob()
    /**
     * Any coroutine launched directly on the repository, as in getToken, runs on the IO
     * dispatcher.
     */
    override val coroutineContext = Dispatchers.IO + job
    fun killJob() {
        job.cancel()
    }

    /** LiveDatas of repository  **/
    var mDate = MutableLiveData<Date>().apply { value = Calendar.getInstance().time }
    /**
     * Posted true at the start of the showtime, booking and booking-detail fetches; postValue
     * works from background threads.
     */
    var mLoadingState = SingleLiveEvent<Boolean>()

    // -- NETWORK REQUEST RESPONSE -- //
    var mNetworkShowtimeResponse = MutableLiveData<NetworkShowtimeResponse>()

    /**
     * Starts at the construction time in milliseconds.
     */
    var lastUpdateShowtime = MutableLiveData<Long>().apply { value = Calendar.getInstance().timeInMillis }

    /**
     * Writes both values under fixed keys in SimpleStorage; getToken passes the username and the
     * decrypted password.
     */
    private fun saveCredentials(siteId: String, accessCode: String){
        SimpleStorage.setString(application,Constants.EXTRA_SITE_ID,siteId)
        SimpleStorage.setString(application,Constants.EXTRA_ACCESS_CODE,accessCode)
    }

    /** SERVICE CALLS  **/

    suspend fun fetchShowtimesByDate(date: Date, page: Int = 1, per_page: Int = 20) {
    mLoadingState.postValue(true)
        // coroutineScope suspends until every child started by the block finishes and passes any
        // failure up to the caller.
        coroutineScope {
            fetchShowtimesByDateBlock(this,date,page, per_page)
        }
}

    suspend fun fetchBookingsByDate(
        date: Date,
        page: Int = 1,
        per_page: Int = 25,
        orderBy: String = "lastname",
        movie: String? = null,
        lastname: String? = null,
        bookingId: Int? = null,
        counterPageCounterAdapter: PageCounterAdapter? = null
    ) {
            mLoadingState.postValue(true)
        coroutineScope {
            fetchBookingsByDateBlock(this,date,page, per_page,
             orderBy, lastname, bookingId, movie, counterPageCounterAdapter)
        }
    }

    suspend fun fetchSingleDetailledBookingById(id: Int) {
        mLoadingState.postValue(true)
        coroutineScope {
            fetchSingleDetailledBookingByIdBlock(this,id)
        }
    }

    suspend fun fetchSingleShowtimeDetails(id: Int) = coroutineScope {
        fetchSingleShowtimeDetailsBlock(this,id)
    }

    suspend fun validateSomeTicketsofABooking(bodyToSend : BodyValidationTickets, booking : BookingDetail) = coroutineScope {
        validateSomeTicketsofABookingBlock(this,bodyToSend,booking)
    }

    /**
     * Not suspending: the credentials are saved synchronously before the request is launched, so
     * they stay stored even if the request fails or killJob cancels it.
     */
    fun getToken(credentials: Credentials) {
        saveCredentials(credentials.username,credentials.decryptedPassword)
        launch {
            getTokenBlock(this,credentials) }
    }

    suspend fun checkBlockedOrder(showtime: Showtime){
        // Sends the opposite of the current state: blocked=false gives "block", blocked=true gives
        // "unblock".
        val blocked : String = if (!showtime.blocked) "block" else "unblock"
        coroutineScope {
            // Runs the network await and the database write in updateShowtime on IO, whatever the
            // caller's dispatcher is.
            withContext(Dispatchers.IO){
                try {
                    val request = service.blockOrTransmitShotimeAsync(BodyUpdate(blocked, showtime.id))
                    val response = request.await()
                    // Only a 200 with a non-null body counts as success; a 204 with no body, for
                    // example, reports update_error.
                    if(response.body() != null && response.code() == 200){
                        // The local flag flips only after the server accepts, and the database
                        // write then reaches observers of the showtime LiveData.
                        showtime.blocked = !showtime.blocked
                        updateShowtime(showtime)
                    }
                    else {
                        mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.update_error)))
                    }
                }
                catch (e: Exception){
                    // Any exception here, including one thrown by updateShowtime, is reported as
                    // the no-connection message.
                    mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(R.string.no_internet_connexion)))
                }
            }
        }
    }

    suspend fun checkTransmittedOrder(showtime: Showtime){
        // Same toggle rule as blocking: transmit=false sends "transmit".
        val transmitted : String = if (!showtime.transmit) "transmit" else "untransmit"
        coroutineScope {
            checkTransmittedOrderBlock(this, transmitted, showtime)
        }
    }


    /** DATABASE CALLS **/

    fun getAllShowtimesForSelectedDate(): LiveData<List<Showtime>> {
        // Throws if mDate holds null. The returned LiveData is tied to the day at call time, so
        // after mDate changes this must be called again.
        return database.showtimeDao().getAllShowtimesByDates(DateUtil.getYearMonthandDay(mDate.value!!))
    }

    fun getSingleShowtimeFromDb(showtimeId: Int): LiveData<Showtime?> {
        return database.showtimeDao().getLiveShowtimeByKey(showtimeId)
    }

    /**
     * Runs on the calling thread; checkBlockedOrder calls it on IO.
     */
    fun updateShowtime(showtime: Showtime) {
        database.showtimeDao().updateShowtime(showtime)
    }

    fun getBookingsByDateAndMovieName(): LiveData<List<Booking>> {
        return database.bookingDao()
            .getBookingsByDateAndMovieName(DateUtil.getYearMonthandDay(mDate.value!!))
    }

    fun getBookingsByDateAndReservationName(): LiveData<List<Booking>> {
        return database.bookingDao()
            .getBookingsByDateAndSearchName(DateUtil.getYearMonthandDay(mDate.value!!))
    }

    fun getSingleBookingLiteById(id: Int): LiveData<Booking?> {
        return database.bookingDao().getBookingById(id)
    }

    fun getSingleBookingByIdAndKey(id : Int, key: String?): LiveData<BookingDetail?> {
        return database.bookingDetailsDao().getBookingDetailsByIdAndKey(id, key)
    }

    fun getSingleBookingById(id : Int): LiveData<BookingDetail?> {
        return database.bookingDetailsDao().getBookingDetailsById(id)
    }

    fun updateBooking(booking: BookingDetail) {
        // Turns the detail into a Booking and updates the booking table, not the booking-details
        // table.
        database.bookingDao().updateABooking(Booking(booking))
    }

    suspend fun deleteBooking() = coroutineScope {
        deleteBookingBlock(this)
    }

    companion object {
        @Volatile
        private var INSTANCE: WebescanRepository? = null

        fun get(application: Application): WebescanRepository {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two racing threads from each building
            // one.
            return INSTANCE ?: synchronized(WebescanRepository::class) {
                INSTANCE ?: WebescanRepository(
                    application,
                    WebescanDatabase(application),
                    RetrofitClientInstance.service
                )
                    .also { INSTANCE = it }
            }
        }
    }

    /**
     * Empty until assigned.
     */
    var token: String = ""

    /**
     * Starts false.
     */
    val refreshButton: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply {  value = false }

}
