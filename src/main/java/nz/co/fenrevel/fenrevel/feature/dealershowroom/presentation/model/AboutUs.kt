/*
 * One showroom list item holding the dealer's about-us text.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class AboutUs(val text: String) : DealerShowroomItem()
