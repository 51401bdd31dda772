/*
 * Holds a parsed info item: a __typename plus two nullable type-specific parts, where the list
 * variant carries items that each wrap a list entry fragment, and the text variant carries its
 * text.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class KoruSDUIInfoItemFragment(
  val __typename: String,
  val onListInfoItem: OnListInfoItem?,
  val onTextInfoItem: OnTextInfoItem?
) : Fragment.Data {
  @Instrumented
  data class Item(
    val __typename: String,
    val koruSDUIListEntryInfoItemFragment: KoruSDUIListEntryInfoItemFragment
  )

  @Instrumented
  data class OnListInfoItem(
    val items: List<Item>
  )

  @Instrumented
  data class OnTextInfoItem(
    val text: String
  )
}
