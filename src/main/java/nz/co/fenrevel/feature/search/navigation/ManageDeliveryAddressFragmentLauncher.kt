/*
 * The single operator invoke lets callers call a launcher instance like a function, passing a
 * FragmentManager and a Context.
 */
package nz.co.fenrevel.feature.search.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager

interface ManageDeliveryAddressFragmentLauncher {
    operator fun invoke(fragmentManager: FragmentManager, context: Context)
}
