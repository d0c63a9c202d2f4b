/*
 * Builds HomeFragmentVM from the given Application and repository for a ViewModelProvider.
 * modelClass is ignored and the cast is unchecked, so this factory must be asked only for
 * HomeFragmentVM.
 */
package com.gardenor.webescan.ui.viewmodels.fragments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardenor.webescan.api.WebescanRepository

class HomeFragmentVMFactory(private val application: Application,
                            private val repository: WebescanRepository
): ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        return HomeFragmentVM(application, repository) as T
    }
}
