/*
 * Builds the data layer of the listings screen with Dagger. It registers a remote-config
 * sub-config factory and reads the sub-config back. It pairs each Koru listing data source with
 * the mapper for its category. It then gathers those sources, an unqualified
 * MyFenrevelListingsDataSource and a CoroutineDispatcher into the repository, so data flows from
 * KoruAPIs through the sources into MyFenrevelListingsRepository. Because the two name-qualified
 * bindings share one interface type, each @Named string must match exactly between provider and
 * consumer.
 */
package nz.co.fenrevel.koru.mytrademe.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.SubConfigRegistrationKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.mytrademe.config.MyFenreVelSubConfig
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository
import nz.co.fenrevel.koru.mytrademe.data.datasource.DraftListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.FixedPriceOfferListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.LiveListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.LostListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.SoldListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.UnsoldListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.datasource.WonListingsKoruDataSource
import nz.co.fenrevel.koru.mytrademe.data.mapper.DraftListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.FixedPriceOfferListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.LostListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.SoldListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.UnsoldListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.WonListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.mapper.YourLiveListingsMapper

/**
 * KoruAPIs, RemoteConfig, the unqualified MyFenrevelListingsDataSource and the CoroutineDispatcher
 * are not provided in this module, so the graph it is installed in must bind them. Otherwise
 * Dagger fails when it builds the graph.
 */
@Module
@Suppress("TooManyFunctions")
class MyFenrevelListingsModule {
    /**
     * Adds this factory to a map multibinding under SubConfigRegistrationKey. The factory builds a
     * MyFenreVelSubConfig from whatever source it is handed.
     */
    @Provides
    @IntoMap
    @SubConfigRegistrationKey
    internal fun provideMyFenreVelSubConfigFactory(): SubConfigFactory = SubConfigFactory { source ->
        MyFenreVelSubConfig(
            source
        )
    }

    /**
     * The registered sub-config, read back from the remote config; throws when it is missing.
     */
    @Provides
    fun provideMyFenreVelSubConfig(config: RemoteConfig): MyFenreVelSubConfig =
        requireNotNull(config.getSubConfig(MyFenreVelSubConfig::class))

    /**
     * None of these providers is scoped, so Dagger calls one for each injection point. Each call
     * creates a fresh data source with its own mapper. The repository takes these by concrete
     * class, so they need no qualifier.
     */
    @Provides
    fun providesLiveListingsDataSource(
        koruAPIs: KoruAPIs
    ) = LiveListingsKoruDataSource(
        koruAPIs,
        YourLiveListingsMapper()
    )

    /**
     * Pairs the unsold-listings source with UnsoldListingsMapper, in the same pattern as the won,
     * lost and sold providers below.
     */
    @Provides
    fun providesUnsoldListingsDataSource(
        koruAPIs: KoruAPIs
    ) = UnsoldListingsKoruDataSource(
        koruAPIs,
        UnsoldListingsMapper()
    )

    @Provides
    fun providesWonListingsDataSource(
        koruAPIs: KoruAPIs
    ) = WonListingsKoruDataSource(
        koruAPIs,
        WonListingsMapper()
    )

    @Provides
    fun providesLostListingsDataSource(
        koruAPIs: KoruAPIs
    ) = LostListingsKoruDataSource(
        koruAPIs,
        LostListingsMapper()
    )

    /**
     * The sold source gets SoldListingsMapper. Swapping mappers between providers would shape one
     * category's results with another category's rules.
     */
    @Provides
    fun providesSoldListingsDataSource(
        koruAPIs: KoruAPIs
    ) = SoldListingsKoruDataSource(
        koruAPIs,
        SoldListingsMapper()
    )

    /**
     * These two providers and tmAPIDataSource all bind the same MyFenrevelListingsDataSource type,
     * so these two carry a name qualifier to tell them apart. The casts widen the concrete types to that interface.
     */
    @Provides
    @Named("fpoListingsDataSource")
    fun providesFixedPriceOfferListingsDataSource(
        koruAPIs: KoruAPIs
    ) = FixedPriceOfferListingsKoruDataSource(
        koruAPIs,
        FixedPriceOfferListingsMapper()
    ) as MyFenrevelListingsDataSource

    /**
     * The qualifier string must equal the one on the repository's draft parameter. A mismatch
     * leaves that parameter unbound and makes Dagger reject the graph.
     */
    @Provides
    @Named("draftListingsDataSource")
    fun providesDraftListingsDataSource(
        koruAPIs: KoruAPIs
    ) = DraftListingsKoruDataSource(
        koruAPIs,
        DraftListingsMapper()
    ) as MyFenrevelListingsDataSource

    /**
     * The three MyFenrevelListingsDataSource parameters are resolved by type and name qualifier, so
     * each is handed its own binding. Repository arguments are passed by
     * name so that the similarly typed sources are not swapped.
     */
    @Provides
    fun providesMyFenrevelListingsRepository(
        tmAPIDataSource: MyFenrevelListingsDataSource,
        liveListingsDataSource: LiveListingsKoruDataSource,
        unsoldListingsDataSource: UnsoldListingsKoruDataSource,
        wonListingsKoruDataSource: WonListingsKoruDataSource,
        lostListingsKoruDataSource: LostListingsKoruDataSource,
        soldListingsKoruDataSource: SoldListingsKoruDataSource,
        @Named("fpoListingsDataSource") fpoListingsKoruDataSource: MyFenrevelListingsDataSource,
        @Named("draftListingsDataSource") draftListingsKoruDataSource: MyFenrevelListingsDataSource,
        ioDispatcher: CoroutineDispatcher
    ) =
        MyFenrevelListingsRepository(
            tmAPIDataSource = tmAPIDataSource,
            liveListingsDataSource = liveListingsDataSource,
            unsoldListingsDataSource = unsoldListingsDataSource,
            wonListingsKoruDataSource = wonListingsKoruDataSource,
            lostListingsDataSource = lostListingsKoruDataSource,
            soldListingsDataSource = soldListingsKoruDataSource,
            fpoListingsDataSource = fpoListingsKoruDataSource,
            draftListingsDataSource = draftListingsKoruDataSource,
            dispatcher = ioDispatcher
        ) as MyFenrevelListingsRepository

    companion object
}
