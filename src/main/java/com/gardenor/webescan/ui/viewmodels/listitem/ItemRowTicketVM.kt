/*
 * Backs one ticket row in a list. Most display values, such as tariff text, corner radius,
 * background, circle visibility and last-row spacer, are fixed when the object is built from the
 * wrapped TicketLite and isLastItem. The only changing state is tempValidate, seeded from the
 * ticket's validate flag, and the card color and status text are mapped from it so they follow
 * each toggle. Construction throws if ticketItem.ticketItem is null.
 */
package com.gardenor.webescan.ui.viewmodels.listitem

import android.app.Application
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gardenor.webescan.R
import com.gardenor.webescan.api.model.TicketLite
import com.gardenor.webescan.ui.base.BaseViewModel
import com.gardenor.webescan.ui.viewmodels.activities.TicketItems
import com.gardenor.webescan.utils.SingleLiveEvent
import com.gardenor.webescan.utils.map

class ItemRowTicketVM(
    application: Application,
    var ticketItem: TicketItems,
    var isLastItem: Boolean
) : BaseViewModel(application) {

    var clickEvent = SingleLiveEvent<Boolean>().apply { value = false }
    var tempValidate = MutableLiveData<Boolean>().apply { value = ticketItem.ticketItem!!.validate }
    var ticket: TicketLite = ticketItem.ticketItem!!

    var tarifText = ticket.tarif
    var radius = if(ticket.upgradable) 15f else 0f
    var backgroundColor = if(ticket.upgradable) ContextCompat.getDrawable(application, R.color.white) else ContextCompat.getDrawable(application, R.color.validLight)
    var backgroundColorCardview: LiveData<Int> = tempValidate.map {
        if(it) ContextCompat.getColor(application, R.color.valid) else ContextCompat.getColor(application, R.color.light_grey)
    }
    var visibilityLastItem = if(isLastItem) View.VISIBLE else View.GONE
    /**
     * Non-upgradable tickets always show the terminal that validated them, whatever the flag.
     * Upgradable ones switch between a bold pre-validated label and a bold to-validate label.
     */
    var textValidate: LiveData<CharSequence> = tempValidate.map<Boolean, CharSequence> {
        if (!ticket.upgradable) {
            application.applicationContext.getString(R.string.validated_by, ticket.terminal)
        } else {
            if (it) {
                HtmlCompat.fromHtml("<b>Pré-validé</b> - touchez pour déselectionner", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml("<b>A valider</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
    var visibilityCircle = if(ticket.upgradable) View.GONE else View.VISIBLE

    fun onSelectTicket() {
        // Taps on tickets that are not upgradable are ignored, so their state never changes.
        if(ticket.upgradable) {
            // The event is set before the flag flips, so it carries the new state. For example, if
            // tempValidate is false, clickEvent emits true and then tempValidate becomes true.
            clickEvent.value = !tempValidate.value!!
            tempValidate.value = !tempValidate.value!!
        }
    }

    companion object {

        @BindingAdapter("customBackgroundCardviewTicket")
        @JvmStatic
        fun customBackgroundCardviewTicket(cardview: CardView, drawable: LiveData<Int>) {
            // Uses only the value held at bind time and throws if the LiveData has no value yet.
            cardview.setCardBackgroundColor(drawable.value!!)
        }
    }
}
