/*
 * Declares a hook that opens a dialog for changing a favourite's email and push frequencies,
 * reporting the outcome through a callback.
 */
package nz.co.fenrevel.feature.favourites.compose.navigation

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.util.FavouriteResultType

@Instrumented
interface FavouritesExternalNavigationProvider {

    /**
     * searchString defaults to empty, so callers may omit it, and the callback comes last, so it
     * can be passed as a trailing lambda.
     */
    fun showUpdateFavouriteFrequencyDialog(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        favoriteId: String,
        favouriteOption: String,
        emailFrequency: Int,
        pushFrequency: Int,
        searchString: String = "",
        onFavouriteChangeCallback: ((FavouriteResultType) -> Unit),
    )

}
