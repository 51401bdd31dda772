/*
 * Holds a notice as an immutable Apollo Fragment.Data value in which only id and style are
 * non-null, and the icon and learn-more parts are nested value types.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.NoticeId
import nz.co.fenrevel.koru.type.NoticeStyle

@Instrumented
data class NoticeFragment(
  val id: NoticeId,
  val style: NoticeStyle,
  val icon: Icon?,
  val title: String?,
  val subTitle: String?,
  val message: String?,
  val linkText: String?,
  val linkUrl: URI?,
  val learnMoreComponent: LearnMoreComponent?
) : Fragment.Data {
  @Instrumented
  data class Icon(
    val iconType: IconType,
    val iconUri: URI?
  )

  /**
   * The adapter sets serviceFeeLearnMoreFragment only when __typename matches its type.
   */
  @Instrumented
  data class LearnMoreComponent(
    val __typename: String,
    val serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment?
  )
}
