/*
 * Apollo fragment data with the same field names and types as the other card fragments; any of its
 * five values may be null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

@Instrumented
data class BuyerProtectionDetailsCardNotCoveredFragment(
  val title: String?,
  val body: String?,
  val linkText: String?,
  val linkTextPrefix: String?,
  val linkUrl: URI?
) : Fragment.Data
