/*
 * Supplies the player user agent, built by playerUserAgent from the application context, as a
 * String qualified @Named("pua").
 */
package com.rensavia.android.di

import android.content.Context
import com.rensavia.android.utils.playerUserAgent
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class AppModule {

    @Provides
    @Named("pua")
    fun providePlayerUserAgent(@ApplicationContext context: Context): String = playerUserAgent(context)
}
