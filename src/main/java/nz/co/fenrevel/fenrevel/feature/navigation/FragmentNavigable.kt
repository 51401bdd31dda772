/*
 * Holds the one status-bar colour subscription for the FragNav callbacks and the navigation
 * contract. resetSystemUI replaces that subscription each time a fragment becomes current.
 */
package nz.co.fenrevel.fenrevel.feature.navigation

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.fenrevel.R

interface FragmentNavigable : FragNavController.TransactionListener, FragNavController.RootFragmentListener, FragmentNavigationInterface {
    val fragNavController: FragNavController
    var statusBarColorDisposable: Disposable?

    fun resetSystemUI(currentFrag: Fragment?) {
        // Disposing the previous subscription first stops an earlier fragment's colour stream from
        // writing to the window after navigation has moved on.
        statusBarColorDisposable?.dispose()
        statusBarColorDisposable = null

        // A fragment with no colour stream gets the statusBarColour resource, as does one that
        // does not support the toolbar. A null fragment leaves the window colour unchanged.
        if (currentFrag is SupportsToolbar && currentFrag.statusBarColor != null) {
            statusBarColorDisposable = currentFrag.statusBarColor?.subscribe { it ->
                currentFrag.activity?.window?.statusBarColor = it
            }
        } else if (currentFrag != null) {
            currentFrag.activity?.window?.statusBarColor = ResourcesCompat.getColor(currentFrag.resources, R.color.statusBarColour, null)
        }
    }
}
