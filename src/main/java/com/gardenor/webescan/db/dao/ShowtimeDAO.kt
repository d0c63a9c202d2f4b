/*
 * Reads and writes the showtime table, offering both observable and one-shot access to showtimes
 * filtered by a start-date pattern.
 */
package com.gardenor.webescan.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardenor.webescan.api.model.Showtime

@Dao
interface ShowtimeDAO {

    @Query("SELECT * FROM showtime")
    fun getAllShowtimes(): LiveData<List<Showtime>>

    /**
     * The startDate pattern goes into LIKE unchanged. Rows with the same start time are ordered by
     * id ascending.
     */
    @Query("SELECT * FROM showtime WHERE showtime.startDateTime LIKE :startDate  ORDER BY showtime.startDateTime DESC, showtime.id ASC"
    )
    fun getAllShowtimesByDates(startDate: String): LiveData<List<Showtime>>

    /**
     * Runs the same query as getAllShowtimesByDates, but runs it once and blocks the calling
     * thread.
     */
    @Query("SELECT * FROM showtime WHERE showtime.startDateTime LIKE :startDate  ORDER BY showtime.startDateTime DESC, showtime.id ASC"
    )
    fun getAllShowtimesDirectByDates(startDate: String): List<Showtime>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOneShowtime(showtime: Showtime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllShowtimes(showtimes: List<Showtime>)

    @Update
    fun updateShowtime(showtime: Showtime)

    /**
     * Emits null while no showtime has that id, and emits again when the table changes.
     */
    @Query("SELECT * FROM showtime where showtime.id LIKE :idShowtime")
    fun getLiveShowtimeByKey(idShowtime: Int): LiveData<Showtime?>

    /**
     * Being suspend, Room runs this query off the calling thread. It returns null when no
     * internalCode matches.
     */
    @Query("SELECT * FROM showtime where showtime.internalCode LIKE :key")
    suspend fun getShowtimeByKey(key: String): Showtime?

}
