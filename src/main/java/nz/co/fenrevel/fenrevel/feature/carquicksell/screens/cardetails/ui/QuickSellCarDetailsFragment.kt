package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.ui

import android.os.Bundle

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation.VehicleDetailsViewModel
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.presentation.QuickSellCarDetailsViewModel

/**
 * The vehicle details page shown after the plate input, driven by [QuickSellCarDetailsViewModel].
 */
class QuickSellCarDetailsFragment : VehiclesDetailsFragment() {

    @Inject
    lateinit var quickSellViewModelFactory: ViewModelFactory<QuickSellCarDetailsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base page builds its view model from viewModelFactory in onCreate; this factory
        // hands it the quick sell view model, a VehicleDetailsViewModel.
        @Suppress("UNCHECKED_CAST")
        viewModelFactory = quickSellViewModelFactory as ViewModelFactory<VehicleDetailsViewModel>
        super.onCreate(savedInstanceState)
    }
}
