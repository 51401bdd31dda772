/*
 * Plain Apollo fragment data holding nullable card text and a nullable URI; equality compares all
 * five fields, as data classes do.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

@Instrumented
data class BuyerProtectionDetailsCardCoveredFragment(
  val title: String?,
  val body: String?,
  val linkText: String?,
  val linkTextPrefix: String?,
  val linkUrl: URI?
) : Fragment.Data
