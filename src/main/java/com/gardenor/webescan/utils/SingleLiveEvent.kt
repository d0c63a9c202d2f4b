/*
 * Delivers each value set on a MutableLiveData at most once per observer. Every observer passed to
 * observe is wrapped and stored in pendingObservers with a pending flag; setValue raises all
 * flags, and a wrapper forwards a change only when it clears its own flag. An observer added after
 * a value was set starts with its flag cleared, so it does not receive that earlier value.
 */
package com.gardenor.webescan.utils

import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T>() : MutableLiveData<T>() {

  constructor(value: T) : this() { setValue(value) }

  private val pendingObservers = ConcurrentHashMap<Observer<T>, Pair<Observer<in T>, AtomicBoolean>>()

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    val wrapper = object : Observer<T> {
      override fun onChanged(t: T) {
        synchronized(pendingObservers) {
          // Deliver only if a value is pending for this observer
          pendingObservers[this]
            ?.takeIf { it.second.compareAndSet(true, false) }
            ?.let { pending ->
              pending.first.onChanged(t)
            }
        }
      }
    }
    synchronized(pendingObservers) {
      pendingObservers[wrapper] = observer to AtomicBoolean(false)
    }
    super.observe(owner, wrapper)
  }

  override fun removeObserver(observer: Observer<in T>) {
    super.removeObserver(observer)
    synchronized(pendingObservers) {
      pendingObservers.iterator()
        .run {
          while (hasNext()) {
            val (k, v) = next()
            // Matches either the wrapper or the caller's original observer, and removes only the
            // first such entry.
            if (observer == k || observer == v.first) {
              remove()
              break
            }
          }
        }
    }
  }

  @MainThread
  override fun setValue(t: T) {
    synchronized(pendingObservers) {
      pendingObservers.values.forEach { it.second.set(true) }
    }
    super.setValue(t)
  }

}

/**
 * Off the main thread postValue hands the value over to the main thread, because setValue must run
 * there.
 */
fun SingleLiveEvent<Unit>.call() {
  if (Looper.getMainLooper() == Looper.myLooper()) {
    value = Unit
  }
  else {
    postValue(Unit)
  }
}
