/*
 * Supplies the address verification dependencies: a new default state, a store that starts from
 * that state, and the feature's sub-config taken from the app config.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AddressVerificationSubConfig
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationEvent
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationState

@Module
internal object AddressVerificationModule {

    @Provides
    @JvmStatic
    fun provideInitialState(): AddressVerificationState {
        return AddressVerificationState()
    }

    @Provides
    @JvmStatic
    fun provideAddressVerificationStore(initialState: AddressVerificationState):
            Store<AddressVerificationState, AddressVerificationEvent> {
        // The store starts from whatever provideInitialState returns, so a change to that default
        // changes the store's starting point.
        return Store(initialState = initialState)
    }

    @Provides
    @JvmStatic
    fun provideAddressVerificationSubConfig(appConfig: AppConfig): AddressVerificationSubConfig {
        // The sub-config comes from the injected AppConfig, so this needs AppConfig bound
        // elsewhere in the graph.
        return appConfig.addressVerification
    }
}
