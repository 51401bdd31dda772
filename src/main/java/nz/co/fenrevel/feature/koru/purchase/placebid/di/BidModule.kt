/*
 * Dagger module that builds a StringProvider from the injected Context; the provider method sits
 * in an annotated companion object so Dagger can call it without an instance.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid.di

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.koru.purchase.sharedUI.StringProvider

@Module
abstract class BidModule {
    @Module
    companion object {
        @Provides
        fun provideStringProvider(context: Context): StringProvider = StringProvider(context)
    }
}
