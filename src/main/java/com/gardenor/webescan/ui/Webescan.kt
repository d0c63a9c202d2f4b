/*
 * Builds the shared repository when the process starts, so anything reading Webescan.repository
 * after that finds it set. Reading it earlier throws.
 */
package com.gardenor.webescan.ui

import android.app.Application
import com.gardenor.webescan.api.WebescanRepository

class Webescan : Application() {

    companion object {
        lateinit var repository: WebescanRepository
    }

    override fun onCreate() {
        super.onCreate()
        repository = WebescanRepository.get(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        repository.killJob()
    }

}
