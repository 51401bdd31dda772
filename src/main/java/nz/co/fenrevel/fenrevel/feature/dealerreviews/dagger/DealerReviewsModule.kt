/*
 * Provides Dagger with a new default-constructed DealerReviewsState each time the initial state is
 * injected.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsState

@Module
object DealerReviewsModule {

    @Provides
    @JvmStatic
    fun provideInitialState(): DealerReviewsState = DealerReviewsState()
}
