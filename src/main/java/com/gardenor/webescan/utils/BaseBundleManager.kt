package com.gardenor.webescan.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Abstract managing helper class to implement the builder pattern wrapper inside an extending class.
 *
 * Example of use in <code>MyBundleManager</code> :
 * <p>
 * <pre>
 * MyBundleManager myBundleManager = new MyBundleManager()
 *   .from( getArguments() )
 *   .attachString( MESSAGE );
 *   .into( someNewBundle );
 * </pre>
 * </p>
 *
 */
abstract class BaseBundleManager<T> {
    /**
     * Each instance owns one Bundle, created at construction, that collects every attached value.
     */
    lateinit var mBundle: Bundle

    init {
        mBundle = Bundle()
    }

    private fun getBundle(activity: Activity?): Bundle? {
        if(activity != null) {
            return getBundle(activity.intent)
        }
        return null
    }

    private fun getBundle(intent: Intent?) = intent?.extras

    private fun getBundle(fragment: Fragment?) = fragment?.arguments

    private fun getBundle(fragment: android.app.Fragment?) = fragment?.arguments

    /**
     * Activities without extras leave the builder unchanged rather than failing.
     */
    fun from(activity: Activity)= from(getBundle(activity))

    fun from(intent: Intent)= from(getBundle(intent))

    fun from(fragment: Fragment)= from(getBundle(fragment))

    fun from(fragment: android.app.Fragment)= from(getBundle(fragment))

    /**
     * Uses the content of the bundle.
     */
    @Suppress("UNCHECKED_CAST")
    fun from(bundle: Bundle?): T {
        if (null != bundle) {
            // Merges into the existing content. A key already present is overwritten by the
            // incoming bundle's value.
            mBundle.putAll(bundle)
        }

        // Unchecked cast: T must be the extending class itself, so chained calls return that
        // subclass.
        return this as T
    }

    /**
     * Puts the content of this builder into the bundle for the activity or fragment.
     */
    fun into(bundle: Bundle) = bundle.putAll(mBundle)

    /**
     * Puts the content of this builder into the bundle for the activity or fragment.
     */
    fun into(activity: Activity){
        // Adds the builder's entries to the extras the activity was started with.
        activity.intent.putExtras(mBundle)
    }

    fun into(intent: Intent){
        intent.putExtras(mBundle)
    }

    fun into(fragment: Fragment){
        // The fragment receives this builder's own Bundle instance, so later attach calls also
        // change its arguments.
        fragment.arguments = mBundle
    }

    fun into(fragment: android.app.Fragment){
        fragment.arguments = mBundle
    }

    fun getBundle(): Bundle = mBundle

}
