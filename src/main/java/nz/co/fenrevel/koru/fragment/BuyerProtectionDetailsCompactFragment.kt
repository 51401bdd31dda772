/*
 * Holds the compact buyer protection details read from a response: optional link text, prefix and
 * URL, plus an optional icon whose type is required.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import java.net.URI

@Instrumented
data class BuyerProtectionDetailsCompactFragment(
  val linkText: String?,
  val linkTextPrefix: String?,
  val linkUrl: URI?,
  val icon: Icon?
) : Data {
  @Instrumented
  data class Icon(
    val iconType: IconType,
    val iconUri: URI?
  )
}
