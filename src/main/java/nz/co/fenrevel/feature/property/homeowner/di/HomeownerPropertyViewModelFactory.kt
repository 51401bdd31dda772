/*
 * Gives ViewModelProvider a factory bound to one property id, handing creation to the injected
 * assisted factory.
 */
package nz.co.fenrevel.feature.property.homeowner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel

/**
 * Builds the homeowner view model for one property through the graph's assisted [Companion.Factory].
 */
internal class HomeownerPropertyViewModelFactory(
    private val factory: Companion.Factory,
    private val propertyId: String,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: a HomeownerPropertyViewModel comes back whatever modelClass is asked
     * for, so requesting another ViewModel type fails with a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(propertyId) as T

    companion object {
        interface Factory {
            /**
             * The parameter is named listingId but receives the outer factory's propertyId.
             */
            fun create(listingId: String): HomeownerPropertyViewModel
        }
    }
}
