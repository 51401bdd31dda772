/*
 * Carries an Apollo GraphQL fragment's data for a keyword component, where placeholder and
 * destination may be null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("FunctionName", "RedundantVisibilityModifier")
@Instrumented
data class KoruSDUIKeywordComponentFragment(
  val keyword: String,
  val placeholder: String?,
  val id: String,
  val destination: Destination?,
) : Fragment.Data {
  /**
   * Destination keeps its __typename alongside the nested KoruSDUIFullTVAFragment data.
   */
  @Instrumented
  public data class Destination(
    public val __typename: String,
    public val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment,
  )
}
