/*
 * Describes an information box: a required id plus an optional header, icon type, action type, box
 * type, list of content entries and learn-more link. Content entries and the link each read
 * __typename and then spread shared fragments. Their fields therefore come from
 * KoruSDUIInfoItemFragmentSelections and KoruSDUIInformationLinkComponentFragmentSelections.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.co.fenrevel.koru.type.InfoItem
import nz.co.fenrevel.koru.type.InformationLinkComponent

@Instrumented
object KoruSDUIInfoBoxComponentFragmentSelections {
  /**
   * The fragment's condition is the abstract InfoItem type, with ListInfoItem and TextInfoItem as
   * its possible types, so it applies to either kind. The shared fragment then chooses the fields
   * for each concrete type.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoItem",
      possibleTypes = listOf("ListInfoItem", "TextInfoItem")
    ).selections(
      selections = KoruSDUIInfoItemFragmentSelections.__root
    ).build()
  )

  /**
   * The link is spread behind __typename. Unlike the inline link selection in the fee summary
   * component, this one also reads id.
   */
  private val __learnMoreLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationLinkComponent",
      possibleTypes = listOf("InformationLinkComponent")
    ).selections(
      selections = KoruSDUIInformationLinkComponentFragmentSelections.__root
    ).build()
  )

  /**
   * content is typed [InfoItem!]: the list may be null, but no entry in it may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
    ).build(),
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
}
