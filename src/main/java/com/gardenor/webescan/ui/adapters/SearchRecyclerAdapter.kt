/*
 * Shows booking search results in a RecyclerView with four row kinds: showtime headers,
 * first-letter headers, booking rows and a trailing loader row. The init block observes the
 * bookings LiveData, adds a loader row whenever itemInApi and itemInDb differ, and submits the
 * result. It then calls loadDatas, which launches a repository query in the fragment view model's
 * coroutine scope. getItemViewType maps each BookingItems subtype to an int code,
 * onCreateViewHolder builds the matching holder for that code, and onBindViewHolder gives it a
 * fresh per-row view model or value.
 */
package com.gardenor.webescan.ui.adapters

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.BR
import com.gardenor.webescan.R
import com.gardenor.webescan.api.WebescanRepository
import com.gardenor.webescan.databinding.FragmentSearchBinding
import com.gardenor.webescan.databinding.ItemClientSearchBinding
import com.gardenor.webescan.databinding.ItemShowtimeTitleBinding
import com.gardenor.webescan.ui.activities.ManualScanActivity
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.viewmodels.fragments.BookingItems
import com.gardenor.webescan.ui.viewmodels.fragments.HeaderNameBooking
import com.gardenor.webescan.ui.viewmodels.fragments.HeaderShowtimeKey
import com.gardenor.webescan.ui.viewmodels.fragments.LoaderListOver
import com.gardenor.webescan.ui.viewmodels.fragments.RowBookingItem
import com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingSearchVM
import com.gardenor.webescan.ui.viewmodels.listitem.ItemBookingShowtimeDateVM
import com.gardenor.webescan.utils.PagedListAdapter
import kotlinx.coroutines.launch

/**
 * The search text, tab and date come from binding.viewModel, so that view model and its
 * searchFieldLV, selectedTab and selectedDate values must be set before construction, or the !!
 * calls throw.
 */
class SearchRecyclerAdapter(
    var context: Context,
    bookings: LiveData<List<BookingItems>>,
    var lifecycleOwner: LifecycleOwner,
    var application: Application,
    var binding: FragmentSearchBinding,
    val repository: WebescanRepository
) : PagedListAdapter<BookingItems, RecyclerView.ViewHolder>(
    BookingItemsComparator()
) {

    /**
     * The four codes only need to be distinct; getItemViewType, onCreateViewHolder and
     * onBindViewHolder must all use the same set.
     */
    private val TYPE_CHAR_USER = 123
    private val TYPE_MOVIE_INFO = 124
    private val TYPE_BOOKING = 125
    private val TYPE_LOADER_LIST_OVER = 126

    init {
        // Each emission is copied into a new list, so the loader row is never added to the
        // LiveData's own list, and toList passes submitList a separate snapshot.
        bookings.observe(lifecycleOwner, Observer {
            val dataWithLoading = mutableListOf<BookingItems>()
            dataWithLoading.addAll(it)
            // append a loader row while the local DB doesn't hold every API result
            if (itemInApi != itemInDb) {
                dataWithLoading.add(LoaderListOver())
            }
            Log.d(
                "LISTOVER",
                "bind list over : item in API : ${itemInApi} / item in localDB ${itemInDb}"
            )
            submitList(dataWithLoading.toList())
        })
        // Runs once, right after the observer is registered, to request the first results for the
        // current search state.
        loadDatas()
    }

    override fun loadDatas() {
        // viewModelScope cancels the query when the fragment's view model is cleared.
        binding.viewModel!!.viewModelScope.launch {
            val query = binding.viewModel!!.searchFieldLV.value!!
            if (binding.viewModel!!.selectedTab.value!! == BaseActivity.TAB_CUSTOMERS) {
                // On the customers tab, "1234" parses and is searched as booking id 1234, while
                // "abc" or "12a" gives null and is searched as a last name. On any other tab the
                // text is a movie name, sorted by "date".
                if (query.toIntOrNull() == null) {
                    fetchBookingByReservationName(query, "lastname")
                } else {
                    // parseInt cannot throw here, because toIntOrNull has already accepted the
                    // same string.
                    fetcBookingByBookingId(Integer.parseInt(query), "lastname")
                }
            } else {
                fetchBookingByMovieName(query, "date")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when (holder.itemViewType) {
            // A new ItemBookingShowtimeDateVM is built on every bind, so a recycled holder never
            // keeps the previous row's state.
            TYPE_MOVIE_INFO -> (holder as ShowtimeTitleViewHolder).bind(
                ItemBookingShowtimeDateVM(
                    application,
                    getItem(position).itemshowtimeKey
                )
            )
            TYPE_CHAR_USER -> (holder as CharacterViewHolder).bind(getItem(position).nameFirstChar)

            TYPE_BOOKING -> (holder as CustomersViewHolder).bind(
                ItemBookingSearchVM(
                    application,
                    getItem(position).bookingItem
                )
            )
            // Equality is checked again at bind time. A loader row added while the counts differed
            // shows a spinner, and the spinner hides once the counts match when the row is
            // rebound.
            TYPE_LOADER_LIST_OVER -> (holder as LoaderViewHolder).bind(itemInDb == itemInApi)

            else -> throw RuntimeException("there is no match for viewHolder")

        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so BookingItems must be a sealed type with exactly these
        // four subtypes. A new subtype will not compile until it is mapped here. A null item
        // throws at the !!.
        return when (getItem(position)!!) {
            is HeaderShowtimeKey -> TYPE_MOVIE_INFO
            is HeaderNameBooking -> TYPE_CHAR_USER
            is RowBookingItem -> TYPE_BOOKING
            is LoaderListOver -> TYPE_LOADER_LIST_OVER
        }
    }

    /**
     * Booking and showtime rows use generated binding classes. Letter and loader rows inflate
     * plain layouts and look up their views when they are bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BOOKING -> {
                val binding = ItemClientSearchBinding.inflate(inflater, parent, false)
                CustomersViewHolder(binding, lifecycleOwner, context)
            }
            TYPE_MOVIE_INFO -> {
                val binding = ItemShowtimeTitleBinding.inflate(inflater, parent, false)
                ShowtimeTitleViewHolder(binding, lifecycleOwner, context)
            }
            TYPE_CHAR_USER -> {
                val view = inflater.inflate(R.layout.item_character, parent, false)
                CharacterViewHolder(view)
            }
            TYPE_LOADER_LIST_OVER -> {
                val view = inflater.inflate(R.layout.item_list_over, parent, false)
                LoaderViewHolder(view)
            }
            else -> throw RuntimeException("there is no match for viewHolder")
        }
    }

    /**
     * The three fetch methods differ only in which filter they pass (lastname, movie or
     * bookingId). Each one sends the selected date, currentPage, the sort key and listener.
     */
    internal suspend fun fetchBookingByReservationName(request: String, orderBy: String) {
        repository.fetchBookingsByDate(
            binding.viewModel!!.selectedDate.value!!,
            currentPage,
            orderBy = orderBy,
            lastname = request,
            counterPageCounterAdapter = listener
        )

    }

    internal suspend fun fetchBookingByMovieName(request: String, orderBy: String) {
        repository.fetchBookingsByDate(
            binding.viewModel!!.selectedDate.value!!,
            currentPage,
            orderBy = orderBy,
            movie = request,
            counterPageCounterAdapter = listener
        )

    }

    internal suspend fun fetcBookingByBookingId(request: Int, orderBy: String) {
        repository.fetchBookingsByDate(
            binding.viewModel!!.selectedDate.value!!,
            currentPage,
            orderBy = orderBy,
            bookingId = request,
            counterPageCounterAdapter = listener
        )

    }

    /**
     * Holders built with the view-only constructor have no binding, and the null-safe calls in
     * bind then do nothing.
     */
    class ShowtimeTitleViewHolder : RecyclerView.ViewHolder {
        private var dataBinding: ItemShowtimeTitleBinding? = null
        private var mLifecycleOwner: LifecycleOwner? = null
        private var mContext: Context? = null

        constructor(itemView: View) : super(itemView)
        constructor(
            mDatabinding: ItemShowtimeTitleBinding,
            lifecycleOwner: LifecycleOwner?,
            context: Context
        )
                : this(mDatabinding.root) {
            // Keeping the lifecycle owner lets bound LiveData in the row's layout update the
            // views.
            this.dataBinding = mDatabinding
            this.mLifecycleOwner = lifecycleOwner
            this.mContext = context
        }

        fun bind(viewModel: ItemBookingShowtimeDateVM) {
            dataBinding?.setVariable(BR.viewModel, viewModel)
            dataBinding?.lifecycleOwner = mLifecycleOwner
            dataBinding?.executePendingBindings()
        }
    }

    /**
     * The lateinit fields are set only by the binding constructor, which onCreateViewHolder uses.
     * Calling bind on a holder built from a bare view throws.
     */
    class CustomersViewHolder : RecyclerView.ViewHolder {
        private lateinit var mDataBinding: ItemClientSearchBinding
        private lateinit var mLifecycleOwner: LifecycleOwner
        private lateinit var mContext: Context

        constructor(itemView: View) : super(itemView)

        constructor(
            databinding: ItemClientSearchBinding,
            lifecycleOwner: LifecycleOwner,
            context: Context
        )
                : this(databinding.root) {
            this.mDataBinding = databinding
            this.mLifecycleOwner = lifecycleOwner
            this.mContext = context
        }

        fun bind(viewModel: ItemBookingSearchVM) {
            // The click observer of the view model bound before is dropped with it
            mDataBinding.viewModel?.clickOnItem?.removeObservers(mLifecycleOwner)
            mDataBinding.setVariable(BR.viewModel, viewModel)
            mDataBinding.lifecycleOwner = mLifecycleOwner
            mDataBinding.executePendingBindings()
            // A new observer is registered on every bind; the next bind of this holder removes it.
            mDataBinding.viewModel?.clickOnItem?.observe(mLifecycleOwner, Observer {
                // Opens ManualScanActivity for the clicked booking's order id. If the booking, its
                // order or its id is null, the !! throws.
                ManualScanActivity.openMeWithaBookingId(
                    mContext,
                    mDataBinding.viewModel?.booking?.order!!.id!!
                )
            })
        }
    }

    /**
     * The letter TextView is looked up on every bind rather than cached.
     */
    class CharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(c: Char) {
            val charTextView: TextView = itemView.findViewById(R.id.character_booking_list)
            charTextView.text = c.toString()
        }
    }

    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listOver: Boolean) {
            Log.d("LISTOVER", "ça bind MOTHERFUCKER")
            // The spinner is hidden only when the list is over, meaning every API result is
            // already in the local DB.
            itemView.findViewById<ProgressBar>(R.id.progressBarLoadingList).visibility =
                if (listOver) View.GONE else View.VISIBLE
        }
    }
}
