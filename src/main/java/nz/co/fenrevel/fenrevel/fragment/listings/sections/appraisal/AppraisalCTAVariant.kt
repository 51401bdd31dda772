/*
 * Models three alternative wordings of an appraisal request call-to-action as a sealed hierarchy,
 * so a `when` over it must cover every variant. Each variant bundles string resource ids with the
 * tap event to log, all defaulted, so it is normally built with no arguments.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.fenrevel.R

@Instrumented
sealed class AppraisalCTAVariant {
    /**
     * An Android string resource id, not text; resolve it with a Context before display.
     */
    abstract val title: Int
    abstract val description: Int
    abstract val button: Int
    /**
     * Tagged with the variant's name, such as "variantA", so taps are counted per variant.
     */
    abstract val analyticsEvent: Event.AppraisalRequestLdpCtaTapped

    @Instrumented
    data class VariantA(
        override val analyticsEvent: Event.AppraisalRequestLdpCtaTapped = Event.AppraisalRequestLdpCtaTapped("variantA"),
        override val title: Int = R.string.appraisal_request_cta_title,
        override val description: Int = R.string.appraisal_request_cta_description,
        override val button: Int = R.string.appraisal_request_cta_button
    ) : AppraisalCTAVariant()

    /**
     * Differs from VariantA only in title and description; the button text is shared.
     */
    @Instrumented
    data class VariantB(
        override val analyticsEvent: Event.AppraisalRequestLdpCtaTapped = Event.AppraisalRequestLdpCtaTapped("variantB"),
        override val title: Int = R.string.appraisal_request_cta_title2,
        override val description: Int = R.string.appraisal_request_cta_description2,
        override val button: Int = R.string.appraisal_request_cta_button
    ) : AppraisalCTAVariant()

    /**
     * Reuses VariantA's description but has its own title and button.
     */
    @Instrumented
    data class VariantC(
        override val analyticsEvent: Event.AppraisalRequestLdpCtaTapped = Event.AppraisalRequestLdpCtaTapped("variantC"),
        override val title: Int = R.string.appraisal_request_cta_title3,
        override val description: Int = R.string.appraisal_request_cta_description,
        override val button: Int = R.string.appraisal_request_cta_button2
    ) : AppraisalCTAVariant()
}
