/*
 * Declares the injection entry points for the car quick-sell screens. FragmentFactoryImpl holds
 * one instance and calls the matching inject overload on each fragment it creates. A fragment
 * added to the flow therefore needs an overload here and a branch in that factory. Builder.build
 * yields the instance.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.ui.BundleFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.FeedbackDialogFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.ui.ListingDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.ui.ListingTypeFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.MotorsCarQuickSellNavigationFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.ui.QuickSellCarDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.ListingSummaryFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.ui.PlateInputFragment

interface CarQuickSellComponent {

    interface Builder {
        fun build(): CarQuickSellComponent
    }

    /**
     * There is one overload per fragment type. The overload is picked by the argument's static
     * type, so callers must pass the concrete fragment class.
     */
    fun inject(fragment: MotorsCarQuickSellNavigationFragment)

    fun inject(fragment: ListingTypeFragment)

    fun inject(fragment: PlateInputFragment)

    fun inject(fragment: QuickSellCarDetailsFragment)

    fun inject(fragment: ListingDetailsFragment)

    fun inject(fragment: ListingSummaryFragment)

    fun inject(fragment: CarSellPhotoManagerFragment)

    fun inject(fragment: BundleFragment)

    fun inject(fragment: VehiclesDetailsFragment)

    fun inject(fragment: FeedbackDialogFragment)
}
