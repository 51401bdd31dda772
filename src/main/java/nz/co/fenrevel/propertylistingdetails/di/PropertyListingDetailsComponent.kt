/*
 * Declares the injection entry points of the property listing details feature: calling an inject
 * overload with an instance fills that class's @Inject fields from the graph. The component comes
 * from the nested Builder, whose build() takes no arguments, so everything it injects must come
 * from the graph that supplies the Builder.
 */
package nz.co.fenrevel.propertylistingdetails.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeBottomSheetComposeView
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment

@Instrumented
interface PropertyListingDetailsComponent {
    fun inject(fragment: PartnerAccreditationFragment)
    fun inject(bldgDetailsFragment: PropertyListingFragment)
    fun inject(propertyAttributesDetailsFragment: PropertyAttributesDetailsFragment)
    fun inject(contactBottomSheetFragment: ContactBottomSheetFragment)
    /**
     * The only target here that is a compose view rather than a fragment.
     */
    fun inject(openHomesBottomSheetComposeView: OpenHomeBottomSheetComposeView)
    fun inject(propertyEnquiryFragment: PropertyEnquiryFragment)
    fun inject(mapViewFragment: MapViewFragment)

    @Instrumented
    interface Builder {
        fun build(): PropertyListingDetailsComponent
    }
}
