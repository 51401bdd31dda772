package nz.co.fenrevel.propertylistingdetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel

/**
 * Builds the map view model for one listing through the graph's assisted [Companion.Factory].
 */
class MapViewViewModelFactory(
    private val factory: Companion.Factory,
    private val listingId: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(listingId) as T

    companion object {
        interface Factory {
            fun create(listingId: String): MapViewViewModel
        }
    }
}
