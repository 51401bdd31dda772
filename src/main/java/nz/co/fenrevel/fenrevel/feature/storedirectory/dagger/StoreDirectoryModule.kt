/*
 * Dagger bindings for the store directory: a default StoreDirectoryState, passed as the initial
 * state of the Store typed over StoreDirectoryState and StoreDirectoryEvent.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.dagger

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.feature.storedirectory.domain.StoreDirectoryEvent
import nz.co.fenrevel.fenrevel.feature.storedirectory.domain.StoreDirectoryState

@Module
object StoreDirectoryModule {
    @Provides
    @JvmStatic
    fun provideInitialState(): StoreDirectoryState = StoreDirectoryState()

    @Provides
    @JvmStatic
    fun provideStoreDirectoryStore(initialState: StoreDirectoryState): Store<StoreDirectoryState, StoreDirectoryEvent> =
        Store.invoke(initialState)
}
