/*
 * Holds a parsed fragment result: __typename always, with id, type and displayComponent only when
 * the adapter matched SellProcessItemBase, otherwise null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType

@Instrumented
data class SimpleSellProcessItem(
  val __typename: String,
  val onSellProcessItemBase: OnSellProcessItemBase?
) : Fragment.Data {
  @Instrumented
  data class OnSellProcessItemBase(
    val id: String,
    val type: SellProcessItemType,
    val displayComponent: DisplayComponent
  )
}
