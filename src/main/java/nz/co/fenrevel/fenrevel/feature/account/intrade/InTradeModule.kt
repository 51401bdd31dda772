/*
 * Supplies the screen's Store, starting from an InTradeState whose status is false until the view
 * model overwrites it from the session.
 */
package nz.co.fenrevel.fenrevel.feature.account.intrade

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.scaffold.Store

@Module
object InTradeModule {

    @Provides
    fun provideStore(initialState: InTradeState) =
        Store<InTradeState, InTradeEvent>(initialState = initialState)

    @Provides
    fun provideInitialState() = InTradeState(false)
}
