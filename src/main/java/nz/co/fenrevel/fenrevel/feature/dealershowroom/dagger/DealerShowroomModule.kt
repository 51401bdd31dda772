/*
 * Builds the starting DealerShowroomState from the bound listing ID and dealership, leaving
 * ratings, listings and services null until load events arrive.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomState
import nz.co.fenrevel.wrapper.model.Dealership

@Module
internal object DealerShowroomModule {

    /**
     * The default title is read from a string resource, so a Context binding must be available to
     * this component.
     */
    @Provides
    fun provideInitialState(
        listingId: String,
        context: Context,
        dealership: Dealership
    ): DealerShowroomState =
        DealerShowroomState(
            listingId = listingId,
            dealership = dealership,
            defaultShowroomTitle = context.getString(R.string.dealers_other_listings_section_title)
        )
}
