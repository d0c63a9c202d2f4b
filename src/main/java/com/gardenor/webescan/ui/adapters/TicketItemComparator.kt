/*
 * Tells DiffUtil when ticket list entries match: any two headers, or any two rows, count as the
 * same slot. Contents match when totalNbPlaces and the ticket's id, terminal, validate and
 * upgradable values are all equal.
 */
package com.gardenor.webescan.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gardenor.webescan.ui.viewmodels.activities.HeaderTicketItem
import com.gardenor.webescan.ui.viewmodels.activities.RowTicketItem
import com.gardenor.webescan.ui.viewmodels.activities.TicketItems

internal class TicketItemComparator : DiffUtil.ItemCallback<TicketItems>() {
    override fun areItemsTheSame(oldItem: TicketItems, newItem: TicketItems): Boolean {
        return (oldItem is HeaderTicketItem && newItem is HeaderTicketItem) || (oldItem is RowTicketItem && newItem is RowTicketItem)
    }

    /**
     * Throws if either item has a null totalNbPlaces; a null ticketItem on both sides makes each
     * ticket field compare as equal.
     */
    override fun areContentsTheSame(oldItem: TicketItems, newItem: TicketItems): Boolean {

        return oldItem.totalNbPlaces!! == newItem.totalNbPlaces!! &&
                (oldItem.ticketItem?.id == newItem.ticketItem?.id) &&
                (oldItem.ticketItem?.terminal == newItem.ticketItem?.terminal) &&
                (oldItem.ticketItem?.validate == newItem.ticketItem?.validate) &&
                (oldItem.ticketItem?.upgradable == newItem.ticketItem?.upgradable) && oldItem.totalNbPlaces!! == newItem.totalNbPlaces!! &&
                oldItem.ticketItem?.id == newItem.ticketItem?.id

    }
}
