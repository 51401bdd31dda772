/*
 * Callbacks for taps on favourite items, each given the tapped view and a favourite id that may be
 * null.
 */
package nz.co.fenrevel.fenrevel.fragment.favourites

import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.info.api.SearchInfo

@Instrumented
interface OnFavouriteItemListener {

    /**
     * Passes the chosen email option together with the favourite's push frequency and type, both
     * nullable.
     */
    fun onEmailClick(
        v: View,
        favouriteId: String?,
        emailOptions: String,
        favouritePushFrequency: String?,
        favouriteType: String?
    )

    // When a favourite item is clicked
    fun onFavouriteItemClick(
        v: View,
        favouriteId: String?,
        searchInfo: SearchInfo<*>?
    )
}
