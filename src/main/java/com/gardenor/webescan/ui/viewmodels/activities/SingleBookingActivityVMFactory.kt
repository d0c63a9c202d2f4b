/*
 * Builds a SingleBookingActivityVM from the booking id, the optional booking key, the repository
 * and the application that it holds.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.webescan.api.WebescanRepository

class SingleBookingActivityVMFactory(private val application: Application,
                                     private val bookingId: Int,
                                     private val bookingKey: String?,
                                     private val repository: WebescanRepository
): ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a SingleBookingActivityVM cast to T, so it should only
     * be requested for that type.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        return SingleBookingActivityVM(bookingId, bookingKey, repository, application) as T
    }
}
