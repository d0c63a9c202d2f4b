/*
 * Base for fragments that forward the same two tutorial broadcasts as BaseActivity to subclasses
 * through onReceiveBroadcast, registered with the host activity's LocalBroadcastManager. onAttach
 * builds the filter and receiver before onActivityCreated registers them. onStart registers again
 * only after onStop has cleared isRegistered, pairing each stop with one later registration. The
 * public registerReceiver and unregisterReceiver do not read or change the flag.
 */
package com.gardenor.webescan.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class BaseFragment : Fragment() {
    private lateinit var intentFilter: IntentFilter
    private lateinit var broadcastReceiver: BroadcastReceiver


    override fun onAttach(context: Context) {
        super.onAttach(context)
        intentFilter = IntentFilter()
        intentFilter.addAction(BaseActivity.ACTION_DISPLAY_RECYCLER_TUTO)
        intentFilter.addAction(BaseActivity.ACTION_DISPLAY_MAIN_PAGE_TUTO)
        intentFilter.addCategory(context.packageName)

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    onReceiveBroadcast(context, intent)
                }
            }
        }
    }

    abstract fun onReceiveBroadcast(context: Context, intent: Intent)

    /**
     * Needs an attached host; requireActivity throws otherwise.
     */
    fun registerReceiver() {
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before onStart runs so the first start does not register a second time.
        isRegistered = true
        registerReceiver()
    }

    private var isRegistered: Boolean = false

    override fun onStart() {
        super.onStart()
        if (!isRegistered) {
            isRegistered = true
            registerReceiver()
        }
    }

    override fun onStop() {
        super.onStop()
        isRegistered = false
        unregisterReceiver()
    }
}
