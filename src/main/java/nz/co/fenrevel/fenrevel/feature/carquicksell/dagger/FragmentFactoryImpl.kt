/*
 * Creates the quick-sell fragments directly so each one is injected from the component as soon as
 * it is built. Given a class name, instantiate matches it against the listed fragments and
 * constructs the fragment with its no-argument constructor. It calls component.inject before
 * returning, so dependencies are in place before the fragment manager runs any lifecycle callback.
 * Any other class name goes to the default FragmentFactory, which instantiates by reflection and
 * injects nothing.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.ui.BundleFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback.FeedbackDialogFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.ui.ListingDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.ui.ListingTypeFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui.CarSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.ui.VehiclesDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.cardetails.ui.QuickSellCarDetailsFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.ListingSummaryFragment
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.plateinput.ui.PlateInputFragment

class FragmentFactoryImpl(private val component: CarQuickSellComponent) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching uses the exact class name. A subclass, or a name not listed here such as
        // MotorsCarQuickSellNavigationFragment, takes the else branch without injection.
        return when (className) {
            // Each branch must construct and inject the same concrete type, because the inject
            // overload is chosen by the static type of this.
            ListingTypeFragment::class.java.name ->
                ListingTypeFragment().apply { component.inject(this) }
            BundleFragment::class.java.name ->
                BundleFragment().apply { component.inject(this) }
            PlateInputFragment::class.java.name ->
                PlateInputFragment().apply { component.inject(this) }
            VehiclesDetailsFragment::class.java.name ->
                VehiclesDetailsFragment().apply { component.inject(this) }
            QuickSellCarDetailsFragment::class.java.name ->
                QuickSellCarDetailsFragment().apply { component.inject(this) }
            ListingDetailsFragment::class.java.name ->
                ListingDetailsFragment().apply { component.inject(this) }
            ListingSummaryFragment::class.java.name ->
                ListingSummaryFragment().apply { component.inject(this) }
            CarSellPhotoManagerFragment::class.java.name ->
                CarSellPhotoManagerFragment().apply { component.inject(this) }
            FeedbackDialogFragment::class.java.name ->
                FeedbackDialogFragment().apply { component.inject(this) }
            else -> super.instantiate(classLoader, className)
        }
    }
}
