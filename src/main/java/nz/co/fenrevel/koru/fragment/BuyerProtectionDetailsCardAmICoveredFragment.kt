/*
 * Holds four nullable strings and a nullable URI as an immutable Apollo fragment value, built and
 * read by its adapter.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

@Instrumented
data class BuyerProtectionDetailsCardAmICoveredFragment(
  val title: String?,
  val body: String?,
  val linkText: String?,
  val linkTextPrefix: String?,
  val linkUrl: URI?
) : Fragment.Data
