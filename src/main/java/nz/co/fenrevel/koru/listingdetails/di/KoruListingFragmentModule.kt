/*
 * Provides the search API's ListingFragmentBuilder, implemented here by building a new listing
 * fragment for each given id through ListingFragmentArgumentsBuilder.
 */
package nz.co.fenrevel.koru.listingdetails.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder
import nz.co.fenrevel.search.api.ui.ListingFragmentBuilder

@SuppressWarnings("Detekt.FunctionMaxLength")
@Module
class KoruListingFragmentModule {

    /**
     * Unscoped, so every injection gets a new anonymous builder.
     */
    @Provides
    fun provideListingFragmentBuilder(): ListingFragmentBuilder {
        return object : ListingFragmentBuilder {
            override fun build(listingId: String): Fragment =
                ListingFragmentArgumentsBuilder(listingId).buildFragment()
        }
    }
}
