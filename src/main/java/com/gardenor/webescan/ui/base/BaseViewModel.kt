/*
 * Base for view models that data binding observes. It keeps the bindings' property-change
 * callbacks in a PropertyChangeRegistry, and it resolves string and plural resources through the
 * Application, so subclasses need no activity Context.
 */
package com.gardenor.webescan.ui.base

import android.app.Application
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

/**
 * View model that the generated bindings observe, with access to the application's strings and
 * plurals.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), Observable {

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    /**
     * quantity only picks the plural form. To show the number, it must also be among formatArgs,
     * as in getPlurals(id, 3, 3).
     */
    fun getPlurals(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return getApplication<Application>().resources.getQuantityString(resId, quantity, *formatArgs)
    }
}
