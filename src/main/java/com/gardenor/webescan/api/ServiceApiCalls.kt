/*
 * Declares the ticket API endpoints as Retrofit calls, with paths relative to the client's base
 * URL. Each call returns a Deferred of a Response, so a caller awaits it and checks the HTTP
 * status itself. An error status still completes with a Response rather than with a failure.
 */
package com.gardenor.webescan.api

import com.gardenor.webescan.api.feed.BookingDetailsFeed
import com.gardenor.webescan.api.feed.BookingLiteFeed
import com.gardenor.webescan.api.feed.DataNetworkFeed
import com.gardenor.webescan.api.feed.ShowtimeLiteFeed
import com.gardenor.webescan.api.model.BodyValidationTickets
import com.gardenor.webescan.api.model.Credentials
import com.gardenor.webescan.api.model.NetworkUpdateShowtimeResponse
import com.gardenor.webescan.api.model.Token
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls of the ticket API. Null query values are left out of the request.
 */
interface ServiceApiCalls {

    @POST("token")
    fun getTokenAsync(@Body credentials: Credentials): Deferred<Response<Token>>

    @GET("showtimes")
    fun getShowtimeListAsync(
        @Query("date") date: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Deferred<Response<DataNetworkFeed<ShowtimeLiteFeed>>>

    @GET("showtimes/{id}")
    fun getShowtimeDetails(@Path("id") id: Int): Deferred<Response<DataNetworkFeed<ShowtimeLiteFeed>>>

    /**
     * When this interface is built by RetrofitClientInstance, the reply is decoded by
     * ResponseUpdateShowtimeDeserializer.
     */
    @PUT("showtimes")
    fun blockOrTransmitShotimeAsync(@Body bodyUpdate: BodyUpdate): Deferred<Response<NetworkUpdateShowtimeResponse>>

    /**
     * date, page, per_page and orderBy are sent on every call.
     */
    @GET("bookings")
    fun getBookingByDayAsync(
        @Query("date") date: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("orderBy") orderBy: String,
        @Query("lastname") lastname: String?,
        @Query("movie") movie: String?,
        @Query("bookingId") bookingId: Int?
    ): Deferred<Response<DataNetworkFeed<BookingLiteFeed>>>

    @GET("bookings/{id}")
    fun getBookingByIdAsync(@Path("id") id: Int): Deferred<Response<DataNetworkFeed<BookingDetailsFeed>>>

    /**
     * The reply is a bare BookingDetailsFeed rather than a DataNetworkFeed, so no registered
     * DataDeserializer applies and Gson maps it field by field.
     */
    @POST("bookings/validations")
    fun validateSomeTicketsOfABookingAsync(@Body bodyValidationTickets: BodyValidationTickets): Deferred<Response<BookingDetailsFeed>>
}
