package com.privalix.modules.network.service

import com.privalix.modules.network.converter.ApiTypeConverterFactory
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the HTTP clients of every API. They share one cookie jar, so the session cookie set at
 * login travels with later calls.
 */
class NetworkApiService(private val cookieJar: CookieJar) {

    fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .build()

    fun initRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(ApiTypeConverterFactory())
        .build()

    fun getRetrofit(baseUrl: String): Retrofit = initRetrofit(createOkHttpClient(), baseUrl)
}
