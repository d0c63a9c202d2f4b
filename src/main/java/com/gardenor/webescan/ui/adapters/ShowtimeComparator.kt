/*
 * Tells DiffUtil how showtime rows and the last-update row in a list relate between two
 * submissions. Any two showtime items count as the same slot, and a last-update item matches only
 * one with an equal lastUpdate. A showtime row is redrawn when its id, summed seat counts, blocked
 * or transmit flags differ, or when not both have salesClosed set. Any pair that mixes the two
 * kinds is reported as different.
 */
package com.gardenor.webescan.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.webescan.ui.viewmodels.fragments.LastUpdateItem
import com.gardenor.webescan.ui.viewmodels.fragments.ShowtimeItem
import com.gardenor.webescan.ui.viewmodels.fragments.ShowtimeItems

internal class ShowtimeComparator : DiffUtil.ItemCallback<ShowtimeItems>() {
    override fun areItemsTheSame(oldItem: ShowtimeItems, newItem: ShowtimeItems): Boolean {
        return (oldItem is ShowtimeItem && newItem is ShowtimeItem) || (oldItem is LastUpdateItem && newItem is LastUpdateItem && oldItem.lastUpdate == newItem.lastUpdate)
    }

    /**
     * Throws if either showtime item has a null mShowtime or a sale with null nbPlaces or
     * nbRemainingPlaces.
     */
    override fun areContentsTheSame(oldItem: ShowtimeItems, newItem: ShowtimeItems): Boolean {

        oldItem.let { show1 ->
            if (show1 is ShowtimeItem) {
                newItem.let { show2 ->
                    if (show2 is ShowtimeItem) {
                        oldItem.let {
                            return (show1.mShowtime!!.id == show2.mShowtime!!.id &&
                                    show1.mShowtime?.salesList?.sumBy { it.nbPlaces!! } == show2.mShowtime?.salesList?.sumBy { it.nbPlaces!! } &&
                                    show1.mShowtime?.salesList?.sumBy { it.nbRemainingPlaces!! } == show2.mShowtime?.salesList?.sumBy { it.nbRemainingPlaces!! } &&
                                    show1.mShowtime!!.blocked == show2.mShowtime!!.blocked &&
                                    show1.mShowtime!!.transmit == show2.mShowtime!!.transmit &&
                                    show1.mShowtime!!.salesClosed && show2.mShowtime!!.salesClosed) || (oldItem is LastUpdateItem && newItem is LastUpdateItem && oldItem.lastUpdate == newItem.lastUpdate)
                        }
                    }
                }
            }
        }


        // Also reached when only one of the two is a ShowtimeItem, which gives false.
        return oldItem is LastUpdateItem && newItem is LastUpdateItem && oldItem.lastUpdate == newItem.lastUpdate
    }
}
