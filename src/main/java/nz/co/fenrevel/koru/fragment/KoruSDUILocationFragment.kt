/*
 * Holds one location from a response with its ids, name, LocationType, shipping code and optional
 * rural flag, plus Child entries that repeat those fields without children of their own.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.LocationType

@Instrumented
data class KoruSDUILocationFragment(
  val id: String,
  val parentId: String?,
  val name: String,
  val type: LocationType,
  val shippingCode: String,
  val rural: Boolean?,
  val children: List<Child>,
) : Fragment.Data {
  @Instrumented
  data class Child(
    val id: String,
    val parentId: String?,
    val name: String,
    val type: LocationType,
    val shippingCode: String,
    val rural: Boolean?,
  )
}
