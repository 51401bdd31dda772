/*
 * Holds the parsed service-fee supporting-info fragment: text, a link, an icon whose URI may be
 * null, and a learn-more component.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class ServiceFeeSupportingInfoFragment(
  val text: String,
  val learnMoreLink: String,
  val icon: Icon,
  val learnMoreComponent: LearnMoreComponent
) : Fragment.Data {
  @Instrumented
  data class Icon(
    val iconType: IconType,
    val iconUri: URI?
  )

  /**
   * serviceFeeLearnMoreFragment is set by the response adapter only when __typename matches the
   * fragment's type, and is null otherwise.
   */
  @Instrumented
  data class LearnMoreComponent(
    val __typename: String,
    val serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment?
  )
}
