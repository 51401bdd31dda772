package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import nz.co.fenrevel.wrapper.model.Listing

/**
 * The listing passed in the fragment arguments.
 */
val DealerShowroomFragment.listing: Listing
    get() = arguments!!.getParcelable<Listing>("extra_listing")
        ?: throw IllegalStateException()
