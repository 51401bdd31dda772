/*
 * Holds a multi-select component as immutable data: id, label, selectedComponents strings,
 * options, and an optional base destination, implementing Apollo's Fragment.Data so it can serve
 * as fragment result data.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A multi select component that allows users to select multiple options from a list
 */
@Instrumented
data class KoruSDUIMultiSelectNavigationComponentFragment(
  val id: String,
  val label: String,
  val selectedComponents: List<String>,
  val options: List<Option>,
  val baseDestination: BaseDestination?
) : Fragment.Data {
  /**
   * Nullable on the parent, so code reading it must handle its absence.
   */
  @Instrumented
  data class BaseDestination(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  )

  /**
   * Same fields as BaseDestination but a separate type, and required on every Option.
   */
  @Instrumented
  data class Destination(
    val __typename: String,
    val koruSDUIFullTVAFragment: KoruSDUIFullTVAFragment
  )

  /**
   * Every option must carry a non-null Destination.
   */
  @Instrumented
  data class Option(
    val id: String,
    val label: String,
    val count: Long,
    val destination: Destination
  )
}
