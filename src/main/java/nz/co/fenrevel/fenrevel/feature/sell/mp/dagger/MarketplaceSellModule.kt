/*
 * Provides the sell flow's Dagger bindings: persisted seller preferences, repositories over the
 * wrapper's selling and catalogue APIs, a state store, a state mapper and the view-model delegate
 * that joins those two, plus resource providers and a device-dependent photo size. Objects are
 * wired in a chain: the preferences DataStore feeds its repository and then the use case, and the
 * HokoErrorMapper feeds the view resource provider, which feeds the state mapper and then the
 * delegate. No method carries a scope annotation, so each injection gets a fresh instance from
 * these methods.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.DefaultCategoryDetailRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.DefaultSellingRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.DefaultSuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraft
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraftSerializer
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.NoOpSuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesSerializer
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.SellerPreferences
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellStateMapper
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.DefaultSellViewResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.DefaultShippingResourceProvider
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
@Module
class MarketplaceSellModule {
    /**
     * The DataStore comes from the companion's `by dataStore` delegate, which holds one instance
     * per process for that file, so every repository built here shares it.
     */
    @Provides
    fun provideSellerPreferencesRepository(context: Context): SellerPreferencesRepository =
        SellerPreferencesRepository(context.sellerPreferencesDataStore)

    /**
     * The return type is inferred, so the binding key is whatever
     * `GetSellerPreferencesUseCase(...)` evaluates to; changing that expression changes what
     * Dagger can inject.
     */
    @Provides
    fun provideGetSellerPreferencesUseCase(
        repository: SellerPreferencesRepository,
        wrapper: FenreVelWrapper
    ) = GetSellerPreferencesUseCase(
        repository,
        wrapper
    )

    @Provides
    fun provideRetrieveExtraListingDetailsUseCase(
        repository: CategoryDetailRepository
    ): RetrieveExtraListingDetailsUseCase = RetrieveExtraListingDetailsUseCase(repository)

    /**
     * Unscoped, so every consumer that injects the store directly receives a new Store starting
     * from a default `MarketplaceSellState()`.
     */
    @Provides
    fun provideSellStore(): Store<MarketplaceSellState, MarketplaceSellEvent> =
        Store(MarketplaceSellState())

    /**
     * Dagger binds by return type, so this supplies `HHSellAnalytics` despite the method name.
     */
    @Provides
    fun provideHHSellEventManager(
        analytics: Analytics,
        instrumentationProvider: InstrumentationProvider
    ): HHSellAnalytics = HHSellAnalytics(analytics, instrumentationProvider)

    /**
     * The shipping resource provider is built inline from the same Resources rather than injected,
     * so it has no separate binding.
     */
    @Provides
    fun provideSellViewResourceProvider(
        context: Context,
        hokoErrorMapper: HokoErrorMapper
    ): SellViewResourceProvider =
        DefaultSellViewResourceProvider(context.resources,
                DefaultShippingResourceProvider(context.resources),
                hokoErrorMapper)

    @Provides
    fun provideHokoErrorMapperResourceProvider(
        context: Context
    ): HokoErrorMapper = HokoErrorMapper(context.resources)

    @Provides
    fun provideMarketplaceSellStateMapper(
        viewResourceProvider: SellViewResourceProvider,
        appConfig: RemoteConfig,
        sessionManager: SessionManager
    ): MarketplaceSellStateMapper = MarketplaceSellStateMapper(
        viewResourceProvider,
        appConfig,
        sessionManager
    )

    /**
     * Picks the photo size from the device: a large tablet gives PLUS_SIZE and any other tablet
     * gives FULL_SIZE. A phone gives FULL_SIZE only when `getAppropriateFullScreenPhotoSize`
     * returns exactly "FullSize"; any other string gives LARGE.
     */
    @Provides
    fun providePhotoSize(
        context: Context
    ): PhotoSize = when {
        AppConfiguration.Tablet.isTablet(context) -> when {
            AppConfiguration.Tablet.isLargeTablet(context) -> PhotoSize.PLUS_SIZE
            else -> PhotoSize.FULL_SIZE
        }
        else -> when (AppConfiguration.getAppropriateFullScreenPhotoSize(context)) {
            "FullSize" -> PhotoSize.FULL_SIZE
            else -> PhotoSize.LARGE
        }
    }

    /**
     * The delegate receives the store and mapper injected into this method; because both bindings
     * are unscoped, it does not share them with other injection points.
     */
    @Provides
    fun provideMarketplaceSellViewModelDelegate(
        sellStore: Store<MarketplaceSellState, MarketplaceSellEvent>,
        sellStateMapper: MarketplaceSellStateMapper
    ): ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent> =
        ScaffoldStoreViewModelDelegate(sellStore, sellStateMapper)

    @Provides
    fun provideSellingRepository(
        fenreVelWrapper: FenreVelWrapper
    ): SellingRepository = DefaultSellingRepository(
        sellingApi = fenreVelWrapper.sellingApi
    )

    /**
     * Returns `SuggestionsRepository` despite the method name. The `when` has no else branch, so a
     * new `ApplicationMode` value stops compilation until it is handled here.
     */
    @Provides
    fun provideAutocompleteDataRepository(
        applicationMode: ApplicationMode,
        fenreVelWrapper: FenreVelWrapper,
        categoryManager: CategoryManager
    ): SuggestionsRepository {
        return when (applicationMode) {
            ApplicationMode.Default -> DefaultSuggestionsRepository(
                sellingApi = fenreVelWrapper.sellingApi,
                categoryManager
            )
            // In UI-testing mode neither sellingApi nor categoryManager is passed on, so
            // suggestions do not go through them.
            ApplicationMode.UiTestingActive -> NoOpSuggestionsRepository()
        }
    }

    /**
     * The catalogue-backed repository built here is what
     * `provideRetrieveExtraListingDetailsUseCase` receives.
     */
    @Provides
    fun providesCategoryDetailRepository(
        fenreVelWrapper: FenreVelWrapper,
        categoryManager: CategoryManager
    ): CategoryDetailRepository =
        DefaultCategoryDetailRepository(fenreVelWrapper.catalogueApi, categoryManager)

    companion object {
        // No corruption handler is set, so an unreadable preferences file surfaces as an error on
        // read instead of being reset.
        val Context.sellerPreferencesDataStore: DataStore<SellerPreferences> by dataStore(
            fileName = "seller_preferences_ds.json",
            serializer = SellerPreferencesSerializer
        )

        // If this file cannot be deserialized, `ReplaceFileCorruptionHandler` overwrites it with
        // an empty `ListingDraft()`, so a corrupt draft is lost rather than failing the read.
        val Context.listingDraftDataStore: DataStore<ListingDraft> by dataStore(
            fileName = "listing_draft_datastore.json",
            serializer = ListingDraftSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { ListingDraft() }
        )
    }
}
