/*
 * Holds a GraphQL fragment's data: a Double amount plus a Currency wrapper carrying the returned
 * type name.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Money(
  val amount: Double,
  val currency: Currency
) : Fragment.Data {
  /**
   * Refers to the package-level Currency by its full name because this nested class shadows it.
   */
  @Instrumented
  data class Currency(
    val __typename: String,
    val currency: nz.co.fenrevel.koru.fragment.Currency
  )
}
