/*
 * Builds two separate Retrofit stacks. App config uses the shared singleton Gson, with its date
 * pattern, and the shared plain OkHttpClient. EpgApi builds its own client with full-body logging
 * and a default Gson, so none of the injected network objects reach EPG calls. Each service
 * interface is created once, through Retrofit.create.
 */
package com.rensavia.android.di

import com.rensavia.android.data.api.AppConfigService
import com.rensavia.android.data.api.EpgApi
import com.rensavia.android.utils.Constants
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideAppConfig(retrofit: Retrofit) : AppConfigService = retrofit.create(AppConfigService::class.java)

    @Provides
    @Singleton
    fun provideGson() : Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()

    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideAppConfigRetrofit(gson: Gson, client: OkHttpClient) : Retrofit {
        // Retrofit rejects a base URL that does not end in '/' by throwing when built.
        // APP_CONFIG_API_URL must keep that trailing slash.
        return Retrofit.Builder()
            .baseUrl(Constants.APP_CONFIG_API_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideEpgApi(): EpgApi {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        return Retrofit.Builder()
            .baseUrl(Constants.EPG_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(EpgApi::class.java)
    }


}
