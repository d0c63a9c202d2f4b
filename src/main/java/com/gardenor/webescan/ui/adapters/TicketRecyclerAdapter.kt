/*
 * Shows the tickets of one booking as a header followed by ticket rows. Lists arrive from the
 * LiveData passed in and go through submitList, so ListAdapter diffs them with
 * TicketItemComparator and moves rows without a full reload. Each position's item class picks a
 * view type, which picks both the holder and the layout. Every bind creates a fresh list-item view
 * model. Row holders send click events to the shared SingleBookingActivityVM, but only for
 * upgradable tickets.
 */
package com.gardenor.webescan.ui.adapters

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.BR
import com.gardenor.webescan.databinding.ItemClientSingleBookingBinding
import com.gardenor.webescan.databinding.ItemTicketsBinding
import com.gardenor.webescan.ui.viewmodels.activities.HeaderTicketItem
import com.gardenor.webescan.ui.viewmodels.activities.SingleBookingActivityVM
import com.gardenor.webescan.ui.viewmodels.activities.TicketItems
import com.gardenor.webescan.ui.viewmodels.listitem.ItemHeaderTicketVM
import com.gardenor.webescan.ui.viewmodels.listitem.ItemRowTicketVM

/**
 * Items are never set directly; every change must come through itemsToDisplay.
 */
class TicketRecyclerAdapter(itemsToDisplay: LiveData<List<TicketItems>?>, var lifecycleOwner: LifecycleOwner, var application: Application, var parentVM: SingleBookingActivityVM) :
    ListAdapter<TicketItems, RecyclerView.ViewHolder>(
        TicketItemComparator()
    ) {

    private val TYPE_ITEM = 1
    private var TYPE_HEADER = 0


    init {
        // Tied to lifecycleOwner, so updates stop once it is destroyed; a null list clears the
        // adapter.
        itemsToDisplay.observe(lifecycleOwner, Observer { list ->
            submitList(list)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // These branches must use the same constants as getItemViewType, or the cast to the
            // holder class fails.
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).bind(ItemHeaderTicketVM(application, getItem(position)))
            }
            TYPE_ITEM -> {
                (holder as TicketViewHolder).bind(ItemRowTicketVM(application, getItem(position), (position + 1) == itemCount),parentVM)

            }
            else -> throw RuntimeException("there is no match for viewHolder")
        }


    }

    /**
     * Only HeaderTicketItem maps to the header type; every other item becomes a ticket row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderTicketItem -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                // attachToParent is false because RecyclerView attaches the holder view itself.
                val binding = ItemClientSingleBookingBinding.inflate(layoutInflater, parent, false)
                // The application context is passed, not the parent's, so holders hold no
                // reference to an activity context.
                HeaderViewHolder(binding, lifecycleOwner, application.applicationContext)
            }
            TYPE_ITEM -> {
                val binding = ItemTicketsBinding.inflate(layoutInflater, parent, false)

                TicketViewHolder(binding, lifecycleOwner, application.applicationContext)
            }
            else -> {
                throw RuntimeException("there is no match for viewHolder")
            }
        }

    }


    /**
     * Holds one ticket row binding and re-links it to a new view model on each bind.
     */
    class TicketViewHolder : RecyclerView.ViewHolder {
        private lateinit var dataBinding: ItemTicketsBinding
        private lateinit var mLifecycleOwner: LifecycleOwner
        private lateinit var mContext: Context

        constructor(itemView: View) : super(itemView)

        /**
         * bind needs this constructor; built with the View constructor alone, the lateinit fields
         * stay unset and bind throws.
         */
        constructor(mDatabinding: ItemTicketsBinding, lifecycleOwner: LifecycleOwner, context: Context) : this(mDatabinding.root) {
            dataBinding = mDatabinding
            mLifecycleOwner = lifecycleOwner
            mContext = context
        }

        fun bind(viewModel: ItemRowTicketVM,parentVM: SingleBookingActivityVM) {
            Log.d("BINDTICKET","bind ticket")


            // The click observer of the view model bound before is dropped with it
            dataBinding.viewModel?.clickEvent?.removeObservers(mLifecycleOwner)
            dataBinding.setVariable(BR.viewModel, viewModel)
            // Without a lifecycle owner, LiveData values used by the layout would not update the
            // views.
            dataBinding.lifecycleOwner = mLifecycleOwner
            dataBinding.executePendingBindings()




            // A new observer is added on every bind; the next bind of this holder removes it.
            dataBinding.lifecycleOwner?.let {
                // dataBinding.viewModel here is the model set just above, so the click goes with
                // the ticket now shown.
                dataBinding.viewModel?.clickEvent?.observe(it, Observer { clicked ->
                    if(viewModel.ticket.upgradable) {
                        // Passes the clicked ticket and the emitted value to the parent VM.
                        parentVM.handleItemValidationClick(dataBinding.viewModel!!.ticketItem.ticketItem!!, clicked)

                    }
                })
            }
        }

    }



    /**
     * Binds the booking header layout; the header has no click handling.
     */
    class HeaderViewHolder : RecyclerView.ViewHolder {
        /**
         * Left null when built with the View constructor alone, in which case bind does nothing.
         */
        private var dataBinding: ItemClientSingleBookingBinding? = null
        private var mLifecycleOwner: LifecycleOwner? = null
        private var mContext: Context? = null

        constructor(itemView: View) : super(itemView)

        constructor(mDatabinding: ItemClientSingleBookingBinding, lifecycleOwner: LifecycleOwner?, context: Context) : this(mDatabinding.root) {
            dataBinding = mDatabinding
            mLifecycleOwner = lifecycleOwner
            mContext = context
        }

        fun bind(viewModel: ItemHeaderTicketVM) {
            dataBinding?.let {
                it.setVariable(BR.viewModel, viewModel)
                it.lifecycleOwner = mLifecycleOwner
                it.executePendingBindings()
            }
        }
    }
}
