/*
 * Gives Dagger the mappers that turn network collection models into domain models. Each provider
 * returns a new anonymous Mapper that captures the injected feature settings. The settings flags
 * are read again on every map call, so a flag change affects later mappings. The private
 * extensions do the shared conversions: the collection type, sharing and each listing. Each of
 * these matches enum names without regard to case and falls back to a default value instead of
 * failing.
 */
package nz.co.fenrevel.watchlist.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.PagedListings
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionListingDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionSharingDTO
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistDTO
import nz.co.fenrevel.wrapper.util.Mapper

/**
 * Maps the API's collection models to the domain ones. Notes are kept only when collection notes
 * are on, refinements only when collection refinements are on, and sharing only when shared
 * watchlists are on.
 */
@Instrumented
@Module
class DomainModelMapperModule {

    /**
     * Builds the full collection, including its paged listings. A null listing list becomes an
     * empty page, while totalCount is passed through unchanged, so totalCount can be larger than
     * the number of listings in the page.
     */
    @Provides
    @JvmName("provideCollectionMapper\$watchlist_release")
    fun provideCollectionMapper(config: WatchlistCollectionsFeatureSettings): Mapper<CollectionDTO, Collection> =
        object : Mapper<CollectionDTO, Collection> {
            override fun map(input: CollectionDTO): Collection = Collection(
                id = input.id,
                name = input.name,
                collectionType = input.collectionType.toCollectionType(),
                pagedListings = PagedListings(
                    list = input.listings.orEmpty().map { it.toCollectionListing(config) },
                    totalCount = input.totalCount
                ),
                verticals = if (config.areCollectionRefinementsEnabled) {
                    // Each API vertical is matched to a Vertical entry whose value equals it
                    // ignoring case. A vertical with no matching entry is dropped. A null list
                    // stays null.
                    input.verticals?.mapNotNull { verticalCount ->
                        Vertical.entries.firstOrNull { it.value.equals(verticalCount.vertical, ignoreCase = true) }
                            ?.let { RefineVertical(it, verticalCount.resultCount) }
                    }
                } else {
                    // With refinements off, the result is null rather than an empty list, so
                    // callers see no refinement data at all.
                    null
                },
                filterOptions = if (config.areCollectionRefinementsEnabled) {
                    // Every filter option is carried over as a name and value pair; none are
                    // dropped.
                    input.filterOptions?.map { RefineOption(it.name, it.value) }
                } else {
                    null
                },
                collectionSharing = input.sharing.toCollectionSharing(config)
            )
        }

    /**
     * Builds a collection summary using the same listing and sharing rules as the full collection.
     * canEdit comes straight from the API.
     */
    @Provides
    fun provideCollectionSummaryMapperComponent(
        config: WatchlistCollectionsFeatureSettings
    ): Mapper<CollectionSummaryDTO, CollectionSummary> =
        object : Mapper<CollectionSummaryDTO, CollectionSummary> {
            override fun map(input: CollectionSummaryDTO): CollectionSummary = CollectionSummary(
                id = input.id,
                name = input.name,
                type = input.collectionType.toCollectionType(),
                summaryListings = input.listings.orEmpty().map { it.toCollectionListing(config) },
                canEdit = input.canEdit,
                collectionSharing = input.sharing.toCollectionSharing(config)
            )
        }

    /**
     * The watchlist itself as a collection; its id is the watchlist type's name.
     */
    @Provides
    fun provideWatchlistSummaryMapperComponent(): Mapper<WatchlistDTO, CollectionSummary> =
        object : Mapper<WatchlistDTO, CollectionSummary> {
            // The watchlist has no id or type from the API, so both come from
            // CollectionType.WATCHLIST. canEdit is false, and no sharing is given.
            override fun map(input: WatchlistDTO): CollectionSummary = CollectionSummary(
                id = CollectionType.WATCHLIST.name,
                name = CollectionType.WATCHLIST.name,
                type = CollectionType.WATCHLIST,
                summaryListings = input.list.orEmpty().map {
                    // Watchlist items have no subtitle or area of business, so these are fixed to
                    // null and UNKNOWN. The listing id is turned into a string.
                    CollectionListing(
                        listingId = it.listingId.toString(),
                        title = it.title,
                        subtitle = null,
                        imageUrl = it.pictureHref,
                        areaOfBusiness = AreaOfBusiness.UNKNOWN
                    )
                },
                canEdit = false
            )
        }

    /**
     * Matching ignores case, so "watchlist" gives WATCHLIST. A null name, or one with no match,
     * gives COLLECTION.
     */
    private fun String?.toCollectionType(): CollectionType =
        CollectionType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: CollectionType.COLLECTION

    /**
     * Null when the API sends no sharing or when shared watchlists are off. A role that doesn't
     * match any UserRole falls back to OWNER.
     */
    private fun CollectionSharingDTO?.toCollectionSharing(config: WatchlistCollectionsFeatureSettings): CollectionSharing? =
        if (this == null || !config.isSharedWatchlistEnabled) {
            null
        } else {
            CollectionSharing(
                userRole = UserRole.entries.firstOrNull { it.name.equals(userRole, ignoreCase = true) } ?: UserRole.OWNER,
                memberCount = memberCount
            )
        }

    /**
     * An unknown area of business falls back to UNKNOWN. takeIf drops the note and its id to null
     * when collection notes are off.
     */
    private fun CollectionListingDTO.toCollectionListing(config: WatchlistCollectionsFeatureSettings) = CollectionListing(
        listingId = listingId,
        title = title,
        subtitle = subtitle,
        imageUrl = imageUrl,
        areaOfBusiness = AreaOfBusiness.entries.firstOrNull { it.name.equals(areaOfBusiness, ignoreCase = true) }
            ?: AreaOfBusiness.UNKNOWN,
        pricePrimary = pricePrimary,
        priceWasPrimary = priceWasPrimary,
        priceSecondary = priceSecondary,
        priceWasSecondary = priceWasSecondary,
        priceSubtitleSecondary = priceSubtitleSecondary,
        note = note.takeIf { config.isCollectionNotesEnabled },
        noteId = noteId.takeIf { config.isCollectionNotesEnabled }
    )
}
