package com.gardenor.webescan.api

import android.util.Log
import androidx.annotation.WorkerThread
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Credentials
import com.gardenor.webescan.api.model.NetworkShowtimeResponse
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tries to get the auth Token for the given credentials
 */
@WorkerThread
suspend fun WebescanRepository.getTokenBlock(scope: CoroutineScope, credentials: Credentials) {
    // Posts LoginError for rejected credentials, stores the token and posts a timestamp on
    // success, and posts NetworkError for any other answer.
    withContext(Dispatchers.IO) {
        try {
            val userResponse = RetrofitLoginClientInstance.service.getTokenAsync(credentials).await()
            // Decided on the HTTP status code; the reason phrase "Bad credentials" also marks a
            // rejection.
            when {
                userResponse.code() == 401 || userResponse.message() == "Bad credentials" -> mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.LoginError(application.applicationContext.getString(
                        R.string.wrong_user)))
                userResponse.body() != null && userResponse.isSuccessful -> {
                    token = userResponse.body()!!.token
                    Log.d("TOKEN", "token received")
                    // Current time in epoch milliseconds, carried by the success event.
                    val lastUpdate = Calendar.getInstance().timeInMillis
                    mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkSucceedButEmptyList(lastUpdate))
                }
                else -> mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                        R.string.database_error)))
            }
        } catch (e: Exception) {
            // Every failure here, network ones included, is reported with the database error
            // message.
            mNetworkShowtimeResponse.postValue(NetworkShowtimeResponse.NetworkError(application.applicationContext.getString(
                    R.string.database_error)))
        }
    }
}
