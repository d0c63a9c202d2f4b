/*
 * Provides extension helpers for creating fragments and dialog fragments with an argument bundle,
 * removing one map entry, lazily prepending to sequences, and mapping or re-emitting LiveData
 * values.
 */
package com.gardenor.webescan.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * Instantiates F reflectively through its no-argument constructor and attaches the bundle as its
 * arguments.
 */
inline fun <reified F : Fragment> fragment(bundle: Bundle) = F::class.java.newInstance().apply {
    arguments = bundle
}

/**
 * Shows the dialog on this manager; the Activity and Fragment overloads below differ only in which
 * manager they pass.
 */
inline fun <reified DF : DialogFragment> FragmentManager.showDialogFragment(
  bundle: Bundle = Bundle(),
  tag: String? = null
) {
    DF::class.java.newInstance().apply {
        arguments = bundle
    }
      .show(this, tag)
}

inline fun <reified DF : DialogFragment> FragmentActivity.showDialogFragment(
  bundle: Bundle = Bundle(),
  tag: String? = null
) {
    DF::class.java.newInstance().apply {
        arguments = bundle
    }
      .show(supportFragmentManager, tag)
}

inline fun <reified DF : DialogFragment> Fragment.showDialogFragment(
  bundle: Bundle = Bundle(),
  tag: String? = null
) {
    DF::class.java.newInstance().apply {
        arguments = bundle
    }
      .show(childFragmentManager, tag)
}

/**
 * Removes at most one entry, the first the predicate accepts in the map's iteration order; the
 * break leaves later matches in place.
 */
inline fun <K, V> MutableMap<K, V>.removeFirst(predicate: (K, V) -> Boolean) {
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (predicate(entry.key, entry.value)) {
            iterator.remove()
            break
        }
    }
}

/**
 * Lazily yields the given sequence before this one, e.g. sequenceOf(2, 3).prepend(1) gives 1, 2,
 * 3.
 */
fun <T> Sequence<T>.prepend(sequence: Sequence<T>): Sequence<T> =
  sequenceOf(sequence, this).flatten()

fun <T> Sequence<T>.prepend(elements: Array<out T>): Sequence<T> =
  prepend(elements.asSequence())

fun <T> Sequence<T>.prepend(element: T): Sequence<T> =
  prepend(sequenceOf(element))

fun <T, R> LiveData<T>.map(
  mapper: (T) -> R
) = Transformations.map(this, mapper)

fun <T, R> LiveData<T>.mapToValue(
  mapper: (T) -> R
): R = Transformations.map(this, mapper).value!!
fun <T, R> LiveData<T>.switchMap(
  mapper: (T) -> LiveData<R>
) = Transformations.switchMap(this, mapper)

/**
 * A null from mapper becomes a LiveData holding null, so the result emits null instead of staying
 * on the previous source.
 */
fun <T, R> LiveData<T>.nullableSwitchMap(
  mapper: (T) -> LiveData<R>?
): LiveData<R?> = Transformations.switchMap<T, R>(this) { mapper(it) ?: MutableLiveData<R>(null) }

/**
 * Reassigning the current value makes LiveData dispatch it again to active observers even though
 * it is unchanged.
 */
fun <T> MutableLiveData<T>.notify() {
    value = value
}
