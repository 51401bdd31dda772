/*
 * Dagger module for sold property search. It registers a factory that builds
 * PropertySoldSearchSubConfig and supplies that sub-config as read back from RemoteConfig. It also
 * supplies the data store over app preferences, the listing use case over the sold properties
 * repository, and the sections mapper. No provider here carries a scope annotation, so each
 * injection gets a new instance.
 */
package nz.co.fenrevel.property.soldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore

/**
 * Registers property sold search's sub-config and provides it.
 */
@Module
class PropertySoldModule {

    /**
     * The constructor reference lets RemoteConfig build the sub-config itself, and the next
     * provider reads back an instance of that same class.
     */
    @Provides
    fun providePropertySoldSearchSubConfigFactory(): SubConfigFactory = SubConfigFactory(::PropertySoldSearchSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun providePropertySoldSearchSubConfig(config: RemoteConfig): PropertySoldSearchSubConfig =
        requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))

    @Provides
    fun provideSoldSearchDataStore(appPreferences: AppPreferences): SoldSearchDataStore = SoldSearchDataStore(appPreferences)

    @Provides
    fun provideSoldListingUseCase(repository: SoldPropertiesRepository): SoldListingUseCase = SoldListingUseCaseImpl(repository)

    @Provides
    fun provideTitleSectionUiDataMapper(): PropertySoldListingSectionsMapper = PropertySoldListingSectionsMapper()
}
