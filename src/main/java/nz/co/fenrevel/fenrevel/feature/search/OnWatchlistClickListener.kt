/*
 * Callback for watchlist taps on a listing that also supplies a possibly null fragment manager.
 */
package nz.co.fenrevel.fenrevel.feature.search

import androidx.fragment.app.FragmentManager

import nz.co.fenrevel.wrapper.model.Listing

interface OnWatchlistClickListener {
    fun onWatchListClicked(listing: Listing)

    fun provideFragmentManager(): FragmentManager?
}
