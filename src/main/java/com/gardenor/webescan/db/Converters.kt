/*
 * Room stores list and object columns as JSON text through Gson, and showtime dates as strings
 * through DateUtil. Each list has a pair of converters: one writes the list with toJson and one
 * reads it back as an array of the element class. The array class gives Gson a concrete element
 * type, because the element type of a List is erased at runtime. Each call builds a new Gson
 * instance, so the converters share no state. A null value given to any writer is stored as the
 * text "null".
 */
package com.gardenor.webescan.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.gardenor.webescan.api.model.CheckingHistory
import com.gardenor.webescan.api.model.Movie
import com.gardenor.webescan.api.model.Order
import com.gardenor.webescan.api.model.PlacesRate
import com.gardenor.webescan.api.model.PlacesRateDetails
import com.gardenor.webescan.api.model.RatesStat
import com.gardenor.webescan.api.model.Sale
import com.gardenor.webescan.api.model.ShowtimeId
import com.gardenor.webescan.utils.DateUtil
import java.util.Date

class Converters {
    @TypeConverter
    fun saleListToJson(value: List<Sale>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToSaleList(value: String): List<Sale> {
        // Gson gives back null for the text "null" or an empty string, which reads as an empty list.
        val objects = Gson().fromJson(value, Array<Sale>::class.java)
        return objects?.toList() ?: emptyList()
    }

    @TypeConverter
    fun ratesStatListToJson(value: List<RatesStat>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToRatesStatList(value: String): List<RatesStat> {
        val objects = Gson().fromJson(value, Array<RatesStat>::class.java)
        return objects.toList()
    }

    @TypeConverter
    fun placesRateListToJson(value: List<PlacesRate>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToPlacesRateList(value: String): List<PlacesRate> {
        val objects = Gson().fromJson(value, Array<PlacesRate>::class.java)
        return objects?.toList() ?: emptyList()
    }

    @TypeConverter
    fun placesRateDetailListToJson(value: List<PlacesRateDetails>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToPlacesRateDetailsList(value: String): List<PlacesRateDetails> {
        val objects = Gson().fromJson(value, Array<PlacesRateDetails>::class.java)
        return objects.toList()
    }

    @TypeConverter
    fun jsonToCheckingHistoryList(value: String): List<CheckingHistory> {
        val objects = Gson().fromJson(value, Array<CheckingHistory>::class.java)
        return objects.toList()
    }

    @TypeConverter
    fun checkingHistoryListToJson(value: List<CheckingHistory>?): String {
        return Gson().toJson(value)
    }

    /**
     * A stored date reads back only if parseStringToDateInMillis accepts the text that
     * parseDateToStringApi writes, so a change to either format affects rows that are already
     * saved.
     */
    @TypeConverter
    fun stringToDateShowtime(value: String): Date {
        return DateUtil.parseStringToDateInMillis(value)
    }

    @TypeConverter
    fun dateToStringShowtime(value: Date): String {
        return DateUtil.parseDateToStringApi(value)
    }

    @TypeConverter
    fun orderDetailsToJson(order: Order?): String {
        return Gson().toJson(order)
    }

    /**
     * The stored JSON is read back with Order's own field names, so renaming a field in Order
     * drops its value from rows already saved. A null order, saved as the text "null", reads back
     * as a default Order.
     */
    @TypeConverter
    fun jsonToOrderDetails(value: String): Order {
        return Gson().fromJson(value, Order::class.java) ?: Order()
    }

    /**
     * Movie and ShowtimeId are stored as JSON of their fields, so a field renamed in either class
     * loses its value in existing rows in the same way as Order.
     */
    @TypeConverter
    fun movieToJson(movie: Movie?): String {
        return Gson().toJson(movie)
    }

    @TypeConverter
    fun jsonToMovie(value: String): Movie {
        return Gson().fromJson(value, Movie::class.java)
    }

    @TypeConverter
    fun showtimeIdToJson(showtimeId: ShowtimeId?): String {
        return Gson().toJson(showtimeId)
    }

    @TypeConverter
    fun jsonToShowtimeId(value: String): ShowtimeId {
        return Gson().fromJson(value, ShowtimeId::class.java)
    }
}
