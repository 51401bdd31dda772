/*
 * Lets the sold search and sold listing details fragments receive their fields by injection.
 * Builder creates the component and takes no inputs of its own.
 */
package nz.co.fenrevel.property.soldsearch.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment

@Instrumented
interface SoldSearchComponent {
    fun inject(soldSearchFragment: SoldSearchFragment)
    fun inject(soldListingDetailsFragment: SoldListingDetailsFragment)

    @Instrumented
    interface Builder {
        fun build(): SoldSearchComponent
    }
}
