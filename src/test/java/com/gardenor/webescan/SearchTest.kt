/*
 * Robolectric tests of the search tab and the manual scan screen it opens. Rows are compared as
 * text: firstText walks a row's views depth first and takes the first TextView, so a header gives
 * its letter or hour and a booking gives its name. search types into the field, submits with
 * IME_ACTION_SEARCH and waits until the list matches exactly.
 */
package com.gardenor.webescan

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.webescan.ui.activities.MainActivity
import com.gardenor.webescan.ui.activities.ManualScanActivity
import com.gardenor.webescan.ui.activities.SingleBookingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Jobs 5 and 6: the main screen's search tab, and the manual scan screen that a booking opens. */
class SearchTest : AppTest() {

    private lateinit var main: MainActivity
    private val list get() = main.findViewById<RecyclerView>(R.id.recycler_search)
    private val field get() = main.findViewById<EditText>(R.id.search_field)

    /**
     * A ViewGroup yields the first text found among its children, in order. For example, a row
     * whose first child is a TextView holding "Martin Julie" gives that name.
     */
    private fun firstText(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    /** What the list shows, row by row: a header's letter or hour, a booking's name. */
    private fun shown() = (0 until list.childCount).mapNotNull { firstText(list.getChildAt(it)) }

    /**
     * Letter headers and hh:mm hours have no space, while "Last First" names do. A booking without
     * a last name still counts through its leading space, as in " Sacha".
     */
    private fun bookingsShown() = shown().count { it.contains(' ') }

    /** Signs in from the app's start and opens the search tab, which lists the day's 28 bookings over two pages. */
    private fun openSearchTab() {
        main = startSignedIn() as MainActivity
        main.findViewById<View>(R.id.btn_search_overlay).performClick()
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_search) != null && bookingsShown() == 28 }
    }

    private fun search(text: String, expected: List<String>) {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { shown() == expected }
    }

    @Test
    fun theTabListsTheDaysBookingsPageAfterPageUnderLetterHeaders() {
        openSearchTab()
        assertEquals("ABDFGLMNPRSTV", shown().filter { it.length == 1 }.joinToString(""))
        assertEquals(listOf("T", "Thomas Hugo", "V", "Vincent Zoé"), shown().takeLast(4))
    }

    @Test
    fun aBookingWithoutALastNameIsListedWithoutAHeader() {
        // Yesterday is picked before the tab opens, so the search list shows that day's three
        // bookings.
        main = startSignedIn() as MainActivity
        main.findViewById<View>(R.id.date_layout_overlay).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        picker.datePicker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        picker.getButton(BUTTON_POSITIVE).performClick()
        main.findViewById<View>(R.id.btn_search_overlay).performClick()
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler_search) != null && bookingsShown() == 3 }
        // The empty last name puts " Sacha" first, with no header, ahead of the lettered groups.
        assertEquals(listOf(" Sacha", "C", "Chevalier Marc", "L", "Lambert Agnès"), shown())
    }

    @Test
    fun customersTabSearchesANameOrABookingNumberAndClears() {
        openSearchTab()
        // A name search keeps the letter headers over the matching names only. A number search
        // finds booking 5003.
        search("er", listOf("B", "Bernard Lucas", "Bertrand Lina", "F", "Fournier Paul", "G", "Guerin Enzo",
            "L", "Leroy Manon", "M", "Mercier Noah", "R", "Robert Léa"))
        search("5003", listOf("D", "Dubois Emma"))

        // The clear button is the field's sibling at index 1. It is visible only while there is
        // text, and clearing it brings back all 28 bookings.
        val clear = (field.parent as ViewGroup).getChildAt(1)
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        waitUntil { bookingsShown() == 28 }
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, clear.visibility)
    }

    @Test
    fun showtimesTabGroupsAMoviesBookingsByShowtime() {
        openSearchTab()
        ((main.findViewById<View>(R.id.clients).parent as ViewGroup).getChildAt(1) as RadioButton).performClick()
        waitUntil { shown().first() == "10:00" && bookingsShown() == 28 }
        assertEquals("Titre du film", field.hint.toString())
        search("galaxie", listOf("13:30", "Petit Chloé", "Durand Gabriel", "16:15", "Michel Raphaël",
            "18:45", "Roux Adam", "Vincent Zoé", "21:15", "Mercier Noah"))
    }

    @Test
    fun aBookingOpensTheManualScanWhoseButtonOpensItsValidation() {
        openSearchTab()
        // shown() has one entry per child row, so its index is the row's position among the list's
        // children.
        list.getChildAt(shown().indexOf("Martin Julie")).performClick()
        val scan = launch<ManualScanActivity>(shadowOf(main).nextStartedActivity)
        fun text(id: Int) = scan.findViewById<TextView>(id).text.toString()
        waitUntil { text(R.id.manual_scan_resume_name) == "Martin Julie" }
        assertEquals("Réservation n° 5001", text(R.id.manual_scan_resume_number))
        assertEquals("Payée", text(R.id.manual_scan_resume_status))
        assertEquals("Nombre total de places : 3", text(R.id.manual_scan_nb_places))
        // The tariff lines are compared as a set, so their order does not matter.
        assertEquals(setOf("2 places Plein tarif", "1 places Moins de 14 ans"),
            text(R.id.manual_scan_details_tarifs).trim().lines().toSet())

        // The image must open SingleBookingActivity with the booking's id and key as extras.
        scan.findViewById<View>(R.id.imageView5).performClick()
        val next = shadowOf(scan).nextStartedActivity
        assertEquals(SingleBookingActivity::class.java.name, next.component!!.className)
        assertEquals(5001, next.getIntExtra("INTENT_ID_BOOKING", 0))
        assertEquals("K7F2Q9", next.getStringExtra("INTENT_KEY_BOOKING"))
    }
}
