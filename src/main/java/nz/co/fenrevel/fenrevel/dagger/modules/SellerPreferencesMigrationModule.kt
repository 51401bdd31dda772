/*
 * Builds the migration that moves seller preferences out of AppPreferences into a DataStore-backed
 * repository, wiring the DataStore, the repository and the logger by hand.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesMigration
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Module
class SellerPreferencesMigrationModule {

    @Provides
    fun provideSellerPreferencesMigration(
        appPreferences: AppPreferences,
        context: Context,
        logger: Logger
    ): SellerPreferencesMigration {
        // The DataStore property is an extension declared inside MarketplaceSellModule, so `with`
        // puts that object in scope as the receiver it needs.
        val dataStore = with(MarketplaceSellModule) { context.sellerPreferencesDataStore }
        // The repository is built here rather than injected, so each call to this provider gets
        // its own instance over the same DataStore.
        val repository = SellerPreferencesRepository(dataStore)

        return SellerPreferencesMigration(
            appPreferences = appPreferences,
            sellerPreferencesRepository = repository,
            logger = logger
        )
    }
}
