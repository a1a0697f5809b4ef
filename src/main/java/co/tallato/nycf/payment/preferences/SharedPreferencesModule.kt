/*
 * Dagger module that supplies a SharedPreferencesWrapper built from the application context,
 * scoped as a singleton so its component reuses one instance.
 */
package co.tallato.nycf.payment.preferences

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SharedPreferencesModule {

    @Singleton
    @Provides
    fun provideSharedPreferencesWrapper(@ApplicationContext context: Context) =
        SharedPreferencesWrapper(context)
}
