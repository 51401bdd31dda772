/*
 * Supplies Dagger bindings for the selling options screen: a Store built from a fresh default
 * SellingOptionsState, unscoped, so each injection creates a new one.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store

@Module
object SellingOptionsModule {

    @Provides
    fun provideStore(
            initialState: SellingOptionsState
    ): Store<SellingOptionsState, SellingOptionsEvent> {
        return Store(initialState)
    }

    @Provides
    fun provideInitialState(): SellingOptionsState = SellingOptionsState()
}
