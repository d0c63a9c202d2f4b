/*
 * Reads and writes the booking_details rows of one booking, either by booking id alone or by
 * booking id and type.
 */
package com.gardenor.webescan.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardenor.webescan.api.model.BookingDetail

@Dao
interface BookingDetailsDAO {

    /**
     * When several rows share the id, Room emits the first row returned. When no row matches, it
     * emits null.
     */
    @Query("SELECT * FROM booking_details where idBooking LIKE :id")
    fun getBookingDetailsById(id: Int): LiveData<BookingDetail?>

    /**
     * A null key makes the LIKE test NULL, so no row matches and the LiveData emits null.
     */
    @Query("SELECT * FROM booking_details where idBooking LIKE :id AND type LIKE :key")
    fun getBookingDetailsByIdAndKey(id: Int, key: String?): LiveData<BookingDetail?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOneBookingDetail(booking: BookingDetail)

    @Update
    fun updateABookingDetail(booking: BookingDetail)

    @Delete
    fun deleteABookingDetail(booking: BookingDetail)
}
