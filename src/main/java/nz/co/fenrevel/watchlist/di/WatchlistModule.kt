/*
 * Provides the ad loader that the collection screens inject.
 */
package nz.co.fenrevel.watchlist.di

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdRequestFactory
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader

/**
 * The watchlist collection screens' own bindings.
 */
@Instrumented
@Module
abstract class WatchlistModule {

    companion object {
        /**
         * A new loader is built for each request, with the app's ad request factory and context.
         */
        @Provides
        fun provideWatchlistAdLoader(adRequestFactory: AdRequestFactory, context: Context): WatchlistAdLoader =
            WatchlistAdLoader(adRequestFactory, context)
    }
}
