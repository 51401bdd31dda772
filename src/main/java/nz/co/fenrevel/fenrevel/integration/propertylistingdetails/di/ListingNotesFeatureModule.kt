package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation.NotesNavigationProvider
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Supplies dependencies for the listing notes feature.
 */
class ListingNotesFeatureModule {

    /**
     * Provides the environment for the listing notes API, built from the wrapper environment's URL.
     *
     * @see ListingNotesApiEnvironment
     */
    fun provideListingNotesApiEnvironment(
        wrapper: FenreVelWrapper
    ): ListingNotesApiEnvironment = ListingNotesApiEnvironment(wrapper.environment.url)

    /**
     * Provides the configured concrete class of [ListingNotesNavigator]
     *
     * @return concrete [ListingNotesNavigator] implementation
     */
    fun provideListingNotesNavigator(): ListingNotesNavigator = NotesNavigationProvider
}
