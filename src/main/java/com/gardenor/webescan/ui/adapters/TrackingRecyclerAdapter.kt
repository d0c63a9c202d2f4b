/*
 * Shows one screen tab's showtimes as a list whose first row is always a last-update header,
 * followed by showtime rows. An observer on the incoming LiveData rebuilds the list and submits
 * it, and ListAdapter diffs it with ShowtimeComparator. getItemViewType, onCreateViewHolder and
 * onBindViewHolder map each row type to its own data-binding layout and a fresh item view model. A
 * showtime row listens to its view model's click LiveData and opens confirmation dialogs, which
 * update the repository inside the view model's scope. Only the holder bound at position 1 builds
 * the tutorial bubbles that displayTuto shows.
 */
package com.gardenor.webescan.ui.adapters

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.BR
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.databinding.ItemLastUpdateBinding
import com.gardenor.webescan.databinding.ItemTrackingBinding
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.ui.base.BaseActivity
import com.gardenor.webescan.ui.viewmodels.fragments.LastUpdateItem
import com.gardenor.webescan.ui.viewmodels.fragments.ShowtimeItem
import com.gardenor.webescan.ui.viewmodels.fragments.ShowtimeItems
import com.gardenor.webescan.ui.viewmodels.listitem.ItemLastUpdateVM
import com.gardenor.webescan.ui.viewmodels.listitem.ItemTrackingVM
import com.gardenor.webescan.utils.DateUtil
import com.gardenor.webescan.utils.showcase.BubbleShowCaseSequence
import com.gardenor.webescan.utils.showcase.BubbleShowcase
import com.gardenor.webescan.utils.showcase.BubbleShowcaseBuilder
import kotlinx.coroutines.launch

/**
 * showtimes is observed once, in init, with lifecycleOwner. typeTab picks which showtimes are
 * kept. context is handed to each holder for its dialogs, and lifecycleOwner is used for both the
 * list observer and the row observers.
 */
class TrackingRecyclerAdapter constructor(
    var showtimes: LiveData<List<ShowtimeItems>>,
    private var typeTab: Int,
    var context: Context,
    private var lifecycleOwner: LifecycleOwner,
    val application: Application ) :
    ListAdapter<ShowtimeItems,
            RecyclerView.ViewHolder>(ShowtimeComparator()) {

    /**
     * The holder of the first showtime row, which shows the row's tutorial bubbles.
     */
    private var firstOrder: OrderViewHolder? = null

    /**
     * Any two distinct ints work here, as long as getItemViewType and onCreateViewHolder use the
     * same pair.
     */
    private val TYPE_SHOWTIME = 513
    private val TYPE_LASTUPDATE = 514


    init {
        // The observer is registered at construction, and every emission rebuilds the whole list
        // from scratch.
        showtimes.observe(lifecycleOwner, {

            // The repository's last-update value must be non-null before the first emission,
            // because both reads use !!.
            Log.d("LASTUPDATE",  "lastupdate ok + ${Webescan.repository.lastUpdateShowtime.value!!}")

            val mNewList = mutableListOf<ShowtimeItems>()

            // First item shows the last update date
            mNewList.add(LastUpdateItem(Webescan.repository.lastUpdateShowtime.value!!))

            // Rows are sorted by date ascending (nulls first) and then filtered on transmit, and
            // every item must have a non-null mShowtime. Example: items at 10:00 not transmitted,
            // 09:00 transmitted and 11:00 not transmitted give [header, 10:00, 11:00] on TAB_TODO
            // and [header, 09:00] on any other tab.
            if (typeTab == BaseActivity.TAB_TODO)
                mNewList.addAll(it.sortedBy { it.mShowtime?.date }.filter { !it.mShowtime!!.transmit })
            else
                mNewList.addAll(it.sortedBy { it.mShowtime?.date }.filter { it.mShowtime!!.transmit })

            // ListAdapter compares the new list with the current one using ShowtimeComparator and
            // dispatches only the changed rows.
            submitList(mNewList)
        })
    }

    /**
     * Does nothing until a holder has been bound at position 1, because only then is firstOrder
     * set.
     */
    fun displayTuto()
    {
        firstOrder?.displayTuto()
    }

    /**
     * The header item maps to TYPE_LASTUPDATE and every showtime item maps to TYPE_SHOWTIME, so
     * onCreateViewHolder receives only these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position))
        {
            is LastUpdateItem -> TYPE_LASTUPDATE
            is ShowtimeItem -> TYPE_SHOWTIME
        }
    }

    /**
     * Each bind builds a new view model, so row state lives in the Showtime object and not in the
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType)
        {
            TYPE_SHOWTIME -> {
                val viewHolder = holder as OrderViewHolder
                // Position 0 is always the header, so position 1 is the first showtime row, and
                // only that row gets tutorial bubbles.
                val order = getItem(position).mShowtime!!
                viewHolder.bind(ItemTrackingVM(application, order), position == 1)
                // With recycling, firstOrder holds whichever holder most recently bound position
                // 1.
                if (position == 1) firstOrder = viewHolder
            }

            TYPE_LASTUPDATE -> {

                val viewHolder = holder as LastUpdateViewHolder
                val lastUpdate = getItem(position) as LastUpdateItem
            viewHolder.bind(ItemLastUpdateVM(application, lastUpdate))
            }
            else -> {
                // Reached only if a view type other than the two declared ones is produced.
                throw RuntimeException("there is no match for viewHolder")
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The inflater comes from the parent's context, while dialogs use the context passed to
        // the adapter.
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: RecyclerView.ViewHolder

        when (viewType)
        {
           TYPE_SHOWTIME -> {

                val dataBinding = ItemTrackingBinding.inflate(inflater, parent, false)
                viewHolder = OrderViewHolder(dataBinding, lifecycleOwner, context)
            }

           TYPE_LASTUPDATE -> {

                val dataBinding = ItemLastUpdateBinding.inflate(inflater, parent, false)
                viewHolder = LastUpdateViewHolder(dataBinding, lifecycleOwner, context)
            }

            else -> {
                throw RuntimeException("there is no match for viewHolder")
            }
        }

        return viewHolder
    }
    /**
     * VIEW HOLDER
     * */
    class OrderViewHolder : RecyclerView.ViewHolder {

        /**
         * dataBinding, lifecycleOwner and context stay null when the view-only constructor is
         * used.
         */
        internal var dataBinding: ItemTrackingBinding? = null
        private var lifecycleOwner: LifecycleOwner? = null
        private var context: Context? = null

        // To display bubble tuto
        private var blocked: BubbleShowcaseBuilder? = null
        /**
         * Tutorial builders for the two checkboxes; both stay null until the holder is bound as
         * the first row.
         */
        private var diffused: BubbleShowcaseBuilder? = null


        /**
         * With this constructor, bind sets no variables and registers no observers, because both
         * steps are guarded by null checks.
         */
        constructor(itemView: View) : super(itemView)


        constructor(dataBinding: ItemTrackingBinding, lifecycleOwner: LifecycleOwner, context: Context) : this(dataBinding.root) {
            this.dataBinding = dataBinding
            this.lifecycleOwner = lifecycleOwner
            this.context = context

        }

        /**
         * Shows the blocked bubble first and then the diffused one, and returns silently if either
         * one has not been built yet.
         */
        fun displayTuto(){
            if (blocked == null || diffused == null) return
            BubbleShowCaseSequence()
                .addShowCase(blocked!!)
                .addShowCase(diffused!!)
                .show()
        }

        /**
         * isFirstItem decides whether the tutorial builders are created.
         */
        fun bind(viewModel: ItemTrackingVM, isFirstItem: Boolean) {

            // The observers of the view model bound before are dropped with it
            dataBinding?.viewModel?.let { old -> lifecycleOwner?.let { old.blockClick.removeObservers(it); old.transmitClick.removeObservers(it) } }

            dataBinding?.let {
                it.setVariable(BR.viewModel, viewModel)
                it.lifecycleOwner = lifecycleOwner
                it.executePendingBindings()
            }


            // The builders are never cleared, so a holder that was once bound at position 1 keeps
            // them after it is rebound elsewhere.
            if(isFirstItem){
                buildBlockedTuto()

                buildDiffusedTuto()
            }

            lifecycleOwner?.let {

                // Observers are added on every bind with the adapter's lifecycle owner; the next
                // bind of this holder removes them.
                viewModel.blockClick.observe(it, { block ->

                    if (block) {

                        //si la commande est transmise empêcher d'aller contre
                        if (!viewModel.showtime.transmit) {
                            // Blocking is refused for a transmitted showtime. Otherwise the
                            // repository update runs asynchronously, and the checkbox is set at
                            // once to the opposite of the current flag: blocked=false gives
                            // checked.
                            viewModel.viewModelScope.launch {
                                Webescan.repository.checkBlockedOrder(viewModel.showtime)
                            }

                            dataBinding!!.bCheckbox.isChecked = !viewModel.showtime.blocked
                        } else {

                            // For a transmitted showtime, the checkbox is put back to the current
                            // blocked value, which undoes the user's tap.
                            dataBinding!!.bCheckbox.isChecked = viewModel.showtime.blocked
                        }
                        // Reset state
                        viewModel.blockClick.value = false
                    }
                })

                viewModel.transmitClick.observe(it, {

                    // A blocked showtime gets a dialog that toggles transmit. An unblocked one
                    // gets a dialog offering to block it and transmit it together.
                    if (it) {
                        //alerte dialog
                        if(viewModel.showtime.blocked) {
                            context?.let { mContext ->
                                displayQuestionDialog(
                                    mContext,
                                    viewModel.showtime
                                )

                                // The dialog does not wait for an answer, so the checkbox is reset
                                // to the current transmit value right away, and only the
                                // repository update after OK changes it.
                                dataBinding!!.dCheckbox.isChecked = viewModel.showtime.transmit
                            }
                        }else {
                            context?.let { mContext ->
                                displayMessageDialog(
                                    mContext,
                                    viewModel.showtime
                                )

                                // An unblocked showtime cannot be marked transmitted directly, so
                                // the tick is cleared until the user confirms.
                                dataBinding!!.dCheckbox.isChecked = false
                            }
                        }

                        // Reset state
                        viewModel.transmitClick.value = false
                    }
                })
            }
        }

        /**
         * The title shows the movie title, the worded date and the time, so showtime.movie and
         * showtime.date must be non-null. OK uses the scope of the view model bound to this holder
         * when it is pressed.
         */
        private fun displayQuestionDialog(context: Context, showtime: Showtime) {
            val dialogTitle = TextView(context)

            dialogTitle.text = HtmlCompat.fromHtml(
                "<b><font color='#000000'> " + showtime.movie!!.title + " <br> " + DateUtil.getWordedYearMonthAndDay(
                    showtime.date!!
                ) + " à " + DateUtil.getHoursAndMinutes(showtime.date!!) + " </font></b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            dialogTitle.textSize = 18f
            // setPadding takes pixels, so the spacing changes with screen density.
            dialogTitle.setPadding(40, 20, 40, 20)

            val builder = AlertDialog.Builder(context)
                .setCustomTitle(dialogTitle)
                .setPositiveButton("OK") { _, _ ->

                    // Update Showtime
                    dataBinding!!.viewModel!!.viewModelScope.launch {
                        Webescan.repository.checkTransmittedOrder(showtime)
                    }

                }.setNegativeButton("Annuler") { dialogP, _ ->
                    dialogP.dismiss()
                }

            // The question matches the current state: a transmitted showtime offers a move back to
            // the to-do state, and any other offers to mark it done.
            if (showtime.transmit)
                builder.setMessage(
                    HtmlCompat.fromHtml(
                        "<font color='#000000'> Repasser cette séance en \"A traiter\" ? </font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            else
                builder.setMessage(
                    HtmlCompat.fromHtml(
                        "<font color='#000000'> Marquer cette séance comme \"Traitée\" ? </font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )

            val dialog = builder.show()

            // The message view is looked up after show, once the dialog's content exists; if it is
            // not found, the padding is skipped.
            dialog.findViewById<TextView>(android.R.id.message)?.setPadding(40, 0, 40, 0)

            // Replaces the default dialog background with the app drawable.
            dialog.window!!.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_white_button_without_borders
                )
            );
        }

        /**
         * Shown only for unblocked showtimes, and asks to block and mark done in one step.
         */
        private fun displayMessageDialog(context: Context, showtime: Showtime) {
            val dialogTitle = TextView(context)

            dialogTitle.text = HtmlCompat.fromHtml(
                "<b><font color='#000000'> " + showtime.movie!!.title + " <br> " + DateUtil.getWordedYearMonthAndDay(
                    showtime.date!!
                ) + " à " + DateUtil.getHoursAndMinutes(showtime.date!!) + " </font></b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            dialogTitle.textSize = 18f
            dialogTitle.setPadding(40, 20, 40, 20)

            val builder = AlertDialog.Builder(context)
                .setCustomTitle(dialogTitle)
                .setMessage(
                    HtmlCompat.fromHtml(
                        "<font color='#000000'> Voulez vous bloquer cette séance et la marquer comme \"Traitée\" ?</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                .setPositiveButton("OK") { _, _ ->

                    // Update Showtime
                    dataBinding!!.viewModel!!.viewModelScope.launch {
                        // Both updates run one after the other in the same coroutine, with the
                        // blocked check first.
                        Webescan.repository.checkBlockedOrder(showtime)
                        Webescan.repository.checkTransmittedOrder(showtime)
                    }


                }.setNegativeButton("Annuler") { dialogP, _ ->

                    dialogP.dismiss()
                }

            val dialog  = builder.show()
            dialog.findViewById<TextView>(android.R.id.message)?.setPadding(40, 0, 40, 0)

            dialog.window!!.setBackgroundDrawable(

                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_white_button_without_borders))
        }


        /**
         * itemView.context must be an Activity, or the cast throws when the first row binds.
         * Tapping the target does nothing, and the close button, the dim background and the bubble
         * each dismiss it.
         */
        private fun buildBlockedTuto() {
            // build bubble TUTO
            blocked = BubbleShowcaseBuilder(itemView.context as Activity)
                .title(itemView.context.getString(R.string.tuto_blocked_checkbox))
                .targetView(itemView.findViewById(R.id.blocked_checkbox))
                .listener(object : BubbleShowcase.BubbleShowcaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowcase) {
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {
                        bubbleShowCase.dismiss()
                    }

                    override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                        bubbleShowCase.dismiss()
                    }
                })
        }

        /**
         * This is the last bubble of the row's sequence. Its close button does nothing, and the
         * other three actions dismiss it and hand over to the main page tutorial.
         */
        private fun buildDiffusedTuto() {

            diffused = BubbleShowcaseBuilder(itemView.context as Activity)
                .title(itemView.context.getString(R.string.tuto_diffused_checkbox))
                .targetView(itemView.findViewById(R.id.diffused_checkbox))
                .listener(object : BubbleShowcase.BubbleShowcaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowcase) {
                        nextTuto(
                            bubbleShowCase
                        )
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowcase) {
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowcase) {

                        nextTuto(
                            bubbleShowCase
                        )
                    }

                    override fun onBubbleClick(bubbleShowCase: BubbleShowcase) {
                        nextTuto(
                            bubbleShowCase
                        )
                    }

                    // The broadcast goes through LocalBroadcastManager, so only receivers
                    // registered in this process for BaseActivity.ACTION_DISPLAY_MAIN_PAGE_TUTO
                    // continue the tutorial.
                    private fun nextTuto(bubbleShowCase: BubbleShowcase) {
                        bubbleShowCase.dismiss()
                        val i = Intent(BaseActivity.ACTION_DISPLAY_MAIN_PAGE_TUTO)
                        LocalBroadcastManager.getInstance(itemView.context)
                            .sendBroadcast(i)
                    }
                })
        }
    }

    /**
     * Holds the header row, which has no click handling; it only binds its view model.
     */
    class LastUpdateViewHolder : RecyclerView.ViewHolder {
        private var dataBinding: ItemLastUpdateBinding? = null
        private var mLifecycleOwner: LifecycleOwner? = null
        private var mContext: Context? = null

        constructor(itemView: View) : super(itemView)

        constructor(mDatabinding: ItemLastUpdateBinding, lifecycleOwner: LifecycleOwner, context: Context) : this(mDatabinding.root) {
            dataBinding = mDatabinding
            mLifecycleOwner = lifecycleOwner
            mContext = context
        }

        /**
         * Setting the lifecycle owner lets the layout's LiveData bindings update while that owner
         * is active.
         */
        fun bind(viewModel: ItemLastUpdateVM) {

            dataBinding?.let {
                it.setVariable(BR.viewModel, viewModel)
                it.lifecycleOwner = mLifecycleOwner
                it.executePendingBindings()
            }

        }
    }
}
