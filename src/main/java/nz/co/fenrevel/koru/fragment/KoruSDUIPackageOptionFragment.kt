/*
 * Holds one package option read from a GraphQL response, with an optional extras component that
 * carries its type name and, when it is present, a boolean input fragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruSDUIPackageOptionFragment(
  val id: String,
  val name: String,
  val claims: List<String>?,
  val extrasComponent: ExtrasComponent?,
  val isSelectable: Boolean,
  val priceDisplayString: String
) : Fragment.Data {
  @Instrumented
  data class ExtrasComponent(
    val __typename: String,
    val koruSDUIBooleanInputComponentFragment: KoruSDUIBooleanInputComponentFragment?
  )
}
