/*
 * Builds the one Retrofit service used for authenticated calls. An interceptor adds a bearer token
 * header to each request. Replies are decoded by a Gson instance set up for the API date format
 * and the wrapped feed types. The client and Gson are made with the object, but the service is
 * made lazily, so a change to baseUrl only counts if it happens before service is first read.
 */
package com.gardenor.webescan.api

import com.gardenor.webescan.BuildConfig
import com.gardenor.webescan.api.deserializer.DataDeserializer
import com.gardenor.webescan.api.deserializer.ResponseUpdateShowtimeDeserializer
import com.gardenor.webescan.api.feed.BookingDetailsFeed
import com.gardenor.webescan.api.feed.BookingLiteFeed
import com.gardenor.webescan.api.feed.DataNetworkFeed
import com.gardenor.webescan.api.feed.ShowtimeLiteFeed
import com.gardenor.webescan.api.model.NetworkUpdateShowtimeResponse
import com.gardenor.webescan.ui.Webescan
import com.gardenor.webescan.utils.DateUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the ticket API. The base URL is the system property "webescan.api" when set,
 * else BuildConfig.API_ENDPOINT; it is read when the service is first built.
 */
object RetrofitClientInstance {

    /**
     * RetrofitLoginClientInstance reads this same value when its own service is first built, so
     * changing it between those two first reads leaves the clients on different hosts.
     */
    var baseUrl: String = System.getProperty("webescan.api") ?: BuildConfig.API_ENDPOINT

    // The token is read on each request, so one set after the service was built still goes out.
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", "Bearer " + Webescan.repository.token)
                    .build()
            )
        }
        .build()

    /**
     * Each TypeToken keeps the full generic type, so each listed DataNetworkFeed parameterization
     * gets a DataDeserializer told its element class. Gson matches these exact types only, so a
     * DataNetworkFeed of any other element falls back to plain reflection.
     */
    private val gson = GsonBuilder()
        .setDateFormat(DateUtil.API_DATE_FORMAT)
        .registerTypeAdapter(
            object : TypeToken<DataNetworkFeed<ShowtimeLiteFeed>>() {}.type,
            DataDeserializer(ShowtimeLiteFeed::class.java)
        )
        .registerTypeAdapter(
            object : TypeToken<DataNetworkFeed<BookingLiteFeed>>() {}.type,
            DataDeserializer(BookingLiteFeed::class.java)
        )
        .registerTypeAdapter(
            object : TypeToken<DataNetworkFeed<BookingDetailsFeed>>() {}.type,
            DataDeserializer(BookingDetailsFeed::class.java)
        )
        .registerTypeAdapter(NetworkUpdateShowtimeResponse::class.java, ResponseUpdateShowtimeDeserializer())
        .create()

    /**
     * Kotlin's default lazy is synchronized, so callers racing on first access share one service
     * built from the baseUrl of that moment.
     */
    val service: ServiceApiCalls by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ServiceApiCalls::class.java)
    }
}
