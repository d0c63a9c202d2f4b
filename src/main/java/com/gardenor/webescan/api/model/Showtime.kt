/*
 * Builds a showtime model from a ShowtimeLiteFeed. It copies the plain fields, converts the movie
 * and each rate statistic into model objects, and then records whether sales have closed.
 */
package com.gardenor.webescan.api.model

import android.util.Log
import com.gardenor.webescan.api.feed.ShowtimeLiteFeed
import java.util.Calendar
import java.util.Date

data class Showtime(
    var id: Int = 0,
    var date: Date? = null,
    var salesClosure: Date? = null,
    var screen: String? = null,
    var has3DShowtime: Boolean = false,
    var version: String? = null,
    var salesList: List<RatesStat> = emptyList(),
    var transmit: Boolean = false,
    var blocked: Boolean = false,
    var movie: Movie? = null,
    var salesClosed: Boolean = false
) {

    constructor(showtimeLiteFeed: ShowtimeLiteFeed) : this() {
        id = showtimeLiteFeed.id
        date = showtimeLiteFeed.startDate
        salesClosure = showtimeLiteFeed.salesClosure
        screen = showtimeLiteFeed.screen
        has3DShowtime = showtimeLiteFeed.has3DShowtime
        version = showtimeLiteFeed.version
        blocked = showtimeLiteFeed.blocked
        transmit = showtimeLiteFeed.transmit
        // Throws NullPointerException when the feed has no movie.
        movie = Movie(showtimeLiteFeed.movie!!)
        val list = mutableListOf<RatesStat>()
        showtimeLiteFeed.ratesStateList.forEach {
            list.add(RatesStat(it))
        }
        salesList = list.toList()
        // This has to run last, after salesClosure is assigned, because areSalesClosed reads it.
        // The stored flag is fixed at construction and is not refreshed later.
        salesClosed = areSalesClosed()
    }

    /**
     * Returns true once the salesClosure instant lies before the current clock time. Throws
     * NullPointerException when salesClosure is null.
     */
    fun areSalesClosed(): Boolean {
        val salesClosure = this.salesClosure!!
        Log.d("ARESALESCLOSED", (salesClosure.time > Calendar.getInstance().timeInMillis).toString())
        return salesClosure.time < Calendar.getInstance().timeInMillis
    }
}
