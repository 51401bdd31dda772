/*
 * Immutable Apollo fragment data for a single-select navigation component, where each Option holds
 * a count and a Destination and an optional BaseDestination sits beside them.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruSDUISingleSelectNavigationComponentFragment(
  val id: String,
  val label: String,
  val selectedComponent: String,
  val options: List<Option>,
  val baseDestination: BaseDestination?
) : Fragment.Data {
  /**
   * The parent may hold null here, so callers must handle its absence.
   */
  @Instrumented
  data class BaseDestination(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  )

  @Instrumented
  data class Destination(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  )

  /**
   * Unlike baseDestination, every option's destination is non-null.
   */
  @Instrumented
  data class Option(
    val id: String,
    val label: String,
    val count: Long,
    val destination: Destination
  )
}
