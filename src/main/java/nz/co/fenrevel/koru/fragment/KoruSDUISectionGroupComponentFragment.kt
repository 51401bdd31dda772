/*
 * Holds a parsed section group fragment: an id, an optional header and its components, each
 * carrying its GraphQL __typename, a non-null all-components fragment and an optional
 * delivery-options group fragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruSDUISectionGroupComponentFragment(
  val id: String,
  val header: String?,
  val components: List<Component>
) : Fragment.Data {
  @Instrumented
  data class Component(
    val __typename: String,
    val koruSDUIAllComponentsFragment: KoruSDUIAllComponentsFragment,
    val koruSDUIDeliveryOptionsGroupComponentFragment: KoruSDUIDeliveryOptionsGroupComponentFragment?
  )
}
