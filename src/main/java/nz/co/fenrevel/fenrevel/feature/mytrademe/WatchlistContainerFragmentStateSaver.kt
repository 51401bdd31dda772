/*
 * Writes the container fragment's selection id and the parked watchlist fragment state into a
 * Bundle, and reads them back, through the state library's InjectionHelper; each call runs the
 * base fragment's saver first.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import java.util.HashMap
import nz.co.fenrevel.fenrevel.fragment.`BaseFragment$$StateSaver`

// Looked up by name by the state saving library, so the name must stay as is.
open class `WatchlistContainerFragment$$StateSaver`<T : WatchlistContainerFragment> : `BaseFragment$$StateSaver`<T>() {

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        // The key strings here must match the ones read in restore, or the value comes back
        // missing.
        HELPER.putString(state, "rawSelectionId", target.rawSelectionId)
        HELPER.putParcelable(state, "watchlistSavedState", target.watchlistSavedState)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        target.rawSelectionId = HELPER.getString(state, "rawSelectionId")
        target.watchlistSavedState =
            HELPER.getParcelable(state, "watchlistSavedState")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper is built with this class's binary name and an empty bundler map, so no custom
         * bundlers are registered.
         */
        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.fenrevel.feature.mytrademe.WatchlistContainerFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
