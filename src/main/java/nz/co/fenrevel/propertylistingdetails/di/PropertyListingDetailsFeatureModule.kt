/*
 * Binds the feature's remote-config sub-config and builds its network data sources and the
 * attributes view model from dependencies the wider graph supplies. All three data sources take a
 * RetrofitService built from the API environment and the OkHttpClient. No method here carries a
 * scope, so each injection request runs its method again and creates a new object.
 */
package nz.co.fenrevel.propertylistingdetails.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.ApiEnvironment

import okhttp3.OkHttpClient

/**
 * Provides property listing details' sub-config and the Retrofit client of its REST calls.
 */
@Module
class PropertyListingDetailsFeatureModule {

    /**
     * Hands the sub-config's constructor to SubConfigFactory, which does the creating; this module
     * never calls that constructor itself.
     */
    @Provides
    fun providePropertyListingDetailsSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::PropertyListingDetailsSubConfig)

    /**
     * A missing sub-config throws IllegalArgumentException at provision time.
     */
    @Provides
    fun providePropertyListingDetailsSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class))

    /**
     * Unscoped, so each data source provided below receives its own RetrofitService, built on the
     * same environment and OkHttpClient.
     */
    @Provides
    fun provideRetrofitService(environment: ApiEnvironment, okHttpClient: OkHttpClient): RetrofitService =
        RetrofitService(environment, okHttpClient)

    @Provides
    fun provideAgentUpdatesDataSource(retrofitService: RetrofitService): AgentUpdatesDataSource =
        AgentUpdatesDataSource(retrofitService)

    @Provides
    fun provideNearbySoldListingsDataSource(retrofitService: RetrofitService): HomesDataSource =
        HomesDataSource(retrofitService)

    @Provides
    fun providePropertyFilesDataSource(retrofitService: RetrofitService): PropertyFilesDataSource =
        PropertyFilesDataSource(retrofitService)

    /**
     * This method takes sessionManager before analytics, while the view model constructor takes
     * analytics first; the call reorders them by position, so a change to either signature must
     * update this call too.
     */
    @Provides
    fun providePropertyAttributesDetailsViewModel(
        listingRepository: ListingRepositoryApi,
        sessionManager: SessionManager,
        analytics: Analytics,
        remoteConfig: RemoteConfig
    ): PropertyAttributesDetailsViewModel =
        PropertyAttributesDetailsViewModel(listingRepository, analytics, sessionManager, remoteConfig)
}
