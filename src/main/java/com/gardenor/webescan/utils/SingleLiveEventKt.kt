package com.gardenor.webescan.utils

import android.os.Looper

/**
 * Sets the value directly on the main thread; from other threads it posts, so delivery happens
 * later on the main thread.
 */
fun SingleLiveEvent<Unit>.call() {
  if (Looper.getMainLooper() == Looper.myLooper()) {
    value = Unit
  }
  else {
    postValue(Unit)
  }
}
