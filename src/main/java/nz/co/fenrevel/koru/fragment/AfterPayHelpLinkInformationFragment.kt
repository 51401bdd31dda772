package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A component containing a link for an AfterPay help section
 */
@Instrumented
data class AfterPayHelpLinkInformationFragment(
  val displayText: String,
  val displayLink: String
) : Fragment.Data
