/*
 * Declares the Room database over four entity tables, hands the DAOs to callers, and keeps a
 * single process-wide instance that is built on first use.
 */
package com.gardenor.webescan.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.gardenor.webescan.api.model.Booking
import com.gardenor.webescan.api.model.BookingDetail
import com.gardenor.webescan.api.model.Movie
import com.gardenor.webescan.api.model.Showtime
import com.gardenor.webescan.db.dao.BookingDAO
import com.gardenor.webescan.db.dao.BookingDetailsDAO
import com.gardenor.webescan.db.dao.MovieDAO
import com.gardenor.webescan.db.dao.ShowtimeDAO

@Database(entities = [Movie::class, Showtime::class, Booking::class, BookingDetail::class], version = 3, exportSchema = false)
@TypeConverters(Converters::class)
abstract class WebescanDatabase: RoomDatabase() {
    abstract fun movieDao(): MovieDAO
    abstract fun showtimeDao(): ShowtimeDAO
    abstract fun bookingDao(): BookingDAO
    abstract fun bookingDetailsDao(): BookingDetailsDAO

    companion object {
        @Volatile
        private var INSTANCE: WebescanDatabase? = null
        private val LOCK = Any()

        operator fun invoke(context: Context) = INSTANCE ?: synchronized(LOCK) {
            INSTANCE ?: buildDatabase(context).also {
                INSTANCE = it
            }
        }

        /**
         * When the schema version changes and no migration exists, Room drops and recreates the
         * tables, so raising the version from 3 wipes every cached row.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context,
                        WebescanDatabase::class.java, "webescan.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
