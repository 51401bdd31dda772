/*
 * Describes, as Apollo compiled selections, the fields read for a fee summary component: its
 * header texts, a list of line items, a total, a balance and a list of discount info boxes. The
 * line items, the total and the balance each read __typename and then spread the shared fee
 * summary item fragment, so the shape of one item is defined only once, in
 * KoruSDUIFeeSummaryItemFragmentSelections. The discount boxes list their fields inline instead.
 * The private lists are the nested selections of object fields, and __root ties them together.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.FeeSummaryItem
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.co.fenrevel.koru.type.InfoItem
import nz.co.fenrevel.koru.type.InformationBoxComponent
import nz.co.fenrevel.koru.type.InformationLinkComponent
import nz.co.fenrevel.koru.type.URL

@Instrumented
object KoruSDUIFeeSummaryComponentFragmentSelections {
  /**
   * Selection for each element of items. __typename is read first so the reader can test it
   * against possibleTypes, and the FeeSummaryItem fragment applies only when the type name
   * matches.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSummaryItem",
      possibleTypes = listOf("FeeSummaryItem")
    ).selections(
      selections = KoruSDUIFeeSummaryItemFragmentSelections.__root
    ).build()
  )

  /**
   * Same selection as __items, kept as a separate list for the total field.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSummaryItem",
      possibleTypes = listOf("FeeSummaryItem")
    ).selections(
      selections = KoruSDUIFeeSummaryItemFragmentSelections.__root
    ).build()
  )

  /**
   * Same selection again, for the balance field.
   */
  private val __balance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSummaryItem",
      possibleTypes = listOf("FeeSummaryItem")
    ).selections(
      selections = KoruSDUIFeeSummaryItemFragmentSelections.__root
    ).build()
  )

  /**
   * Fields read only when a content entry's __typename is TextInfoItem. Entries of any other
   * InfoItem type get just __typename from __content.
   */
  private val __onTextInfoItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for each content entry of a discount box. The inline fragment adds text only for
   * TextInfoItem, and the __typename field decides whether that fragment applies.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TextInfoItem",
      possibleTypes = listOf("TextInfoItem")
    ).selections(
      selections = __onTextInfoItem
    ).build()
  )

  /**
   * Both link fields are nullable. Unlike KoruSDUIInformationLinkComponentFragmentSelections, this
   * selection reads no id and no __typename for the link.
   */
  private val __learnMoreLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "linkUrl",
        type = URL.type
    ).build()
  )

  /**
   * Discount box fields are listed inline rather than spread from
   * KoruSDUIInfoBoxComponentFragmentSelections, so id is not read here. content is typed
   * [InfoItem!]: the list itself may be null, but no entry in it may be null.
   */
  private val __feeDiscountInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "header",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "iconType",
        type = IconType.type
    ).build(),
    CompiledField.Builder(
        name = "content",
        type = InfoItem.type.notNull().list()
    ).selections(
      selections = __content
    ).build(),
    CompiledField.Builder(
        name = "infoBoxActionType",
        type = InfoBoxActionType.type
    ).build(),
    CompiledField.Builder(
        name = "infoBoxType",
        type = InfoBoxType.type
    ).build(),
    CompiledField.Builder(
        name = "learnMoreLink",
        type = InformationLinkComponent.type
    ).selections(
      selections = __learnMoreLink
    ).build()
  )

  /**
   * Stays below the private lists it references, because object properties initialise from top to
   * bottom. label and topBlurb are required, while icon and footer may be null. items and
   * feeDiscountInfo are typed [Type!]!, so both the list and each of its elements are declared
   * non-null, though a list may still be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "icon",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "topBlurb",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "footer",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "items",
        type = FeeSummaryItem.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build(),
    CompiledField.Builder(
        name = "total",
        type = FeeSummaryItem.type.notNull()
    ).selections(
      selections = __total
    ).build(),
    CompiledField.Builder(
        name = "balance",
        type = FeeSummaryItem.type.notNull()
    ).selections(
      selections = __balance
    ).build(),
    CompiledField.Builder(
        name = "feeDiscountInfo",
        type = InformationBoxComponent.type.notNull().list().notNull()
    ).selections(
      selections = __feeDiscountInfo
    ).build()
  )
}
