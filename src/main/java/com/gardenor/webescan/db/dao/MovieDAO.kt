/*
 * Caches movies. Lookups run synchronously and return null on a miss, and inserts overwrite rows
 * with the same primary key.
 */
package com.gardenor.webescan.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardenor.webescan.api.model.Movie

@Dao
interface MovieDAO {

    @Query("SELECT * FROM movie")
    fun getAllMovies(): List<Movie>

    /**
     * Null when no row matches the id.
     */
    @Query("SELECT * FROM movie where movie.idMovie LIKE :id")
    fun findMovie(id: Int): Movie?

    @Query("SELECT * FROM movie where movie.internalCode LIKE :id")
    fun findMovieByStringId(id: String): Movie?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOneMovie(movie: Movie)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllMovies(movies: List<Movie>)

}
