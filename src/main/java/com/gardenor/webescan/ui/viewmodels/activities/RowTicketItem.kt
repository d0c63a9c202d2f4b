/*
 * Row entry of the ticket list, built only from a TicketLite.
 */
package com.gardenor.webescan.ui.viewmodels.activities

import com.gardenor.webescan.api.model.TicketLite

class RowTicketItem(ticketItem: TicketLite):TicketItems(ticketItem){

}
