/*
 * Immutable Apollo fragment value with four nullable strings and a nullable URI, each left null
 * when its JSON key is absent.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

@Instrumented
data class BuyerProtectionDetailsCardBaseFragment(
  val title: String?,
  val body: String?,
  val linkText: String?,
  val linkTextPrefix: String?,
  val linkUrl: URI?
) : Fragment.Data
