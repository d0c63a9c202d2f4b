package com.gardenor.webescan.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the token call, on the same base URL as RetrofitClientInstance and without
 * the token header.
 */
object RetrofitLoginClientInstance {

    /**
     * Uses a plain Gson, so the date format and feed deserializers of the main client do not apply
     * here.
     */
    val service: ServiceApiCalls by lazy {
        Retrofit.Builder()
            .baseUrl(RetrofitClientInstance.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(ServiceApiCalls::class.java)
    }
}
