/*
 * Reads and writes the booking table: some queries return LiveData that Room reruns when the table
 * changes, and the others run once and return a plain list.
 */
package com.gardenor.webescan.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardenor.webescan.api.model.Booking

@Dao
interface BookingDAO {

    @Query("SELECT * FROM booking")
    fun getAllBookings(): List<Booking>

    /**
     * The start argument goes into LIKE unchanged, so the caller supplies any % wildcard. Without
     * one it matches only values equal to the argument, ignoring ASCII case.
     */
    @Query("SELECT * FROM booking WHERE booking.startDateTime LIKE :start  ORDER BY booking.etat DESC,booking.startDateTime DESC, booking.chrono ASC"
    )
    fun getBookingsByDate(start: String): LiveData<List<Booking>>

    /**
     * Matches the same pattern against refCin, firstName or lastName, so any one of the three
     * matching is enough. Unlike the date queries, it orders by start time before etat.
     */
    @Query("SELECT * FROM booking WHERE booking.refCin LIKE :start  OR booking.firstName LIKE :start OR booking.lastName LIKE :start ORDER BY booking.startDateTime DESC, booking.etat DESC,booking.chrono ASC"
    )
    fun getBookingsByDateAndSearchName(start: String): LiveData<List<Booking>>

    /**
     * Uses the same filter as getBookingsByDate, but bookings with the same etat and start time
     * are ordered by first name and then last name instead of by chrono.
     */
    @Query("SELECT * FROM booking WHERE booking.startDateTime LIKE :start  ORDER BY booking.etat DESC,booking.startDateTime DESC, booking.firstName, booking.lastName ASC"
    )
    fun getBookingsByDateAndMovieName(start: String): LiveData<List<Booking>>

    @Query("SELECT COUNT (*) FROM booking WHERE booking.startDateTime LIKE :start"
    )
    fun getNumberOfBookingByDate(start: String): LiveData<Int>

    /**
     * Runs the same query as getBookingsByDate but returns the result at once. Room rejects such
     * blocking queries on the main thread unless that check is turned off.
     */
    @Query("SELECT * FROM booking WHERE booking.startDateTime LIKE :start  ORDER BY booking.etat DESC,booking.startDateTime DESC, booking.chrono ASC"
    )
    fun getDirectBookingsByDate(start: String): List<Booking>

    @Query("SELECT * FROM booking where booking.idBooking LIKE :id")
    fun getBookingById(id: Int): LiveData<Booking?>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so inserting a booking
     * again overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOneBooking(booking: Booking)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllBookings(bookings: List<Booking>)

    /**
     * Matches the row by primary key. If no row has that key, nothing is changed.
     */
    @Update
    fun updateABooking(booking: Booking)

    @Query("DELETE FROM booking")
    fun deleteBookings()
}
