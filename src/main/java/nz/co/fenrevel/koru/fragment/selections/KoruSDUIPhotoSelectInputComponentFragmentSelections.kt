/*
 * Describes, as Apollo compiled selections, the fields requested for a photo select input
 * component. These are the common input flags and texts, a required photo limit and duplicate
 * flag, an optional learn-more link, and a state object holding chosen photos and errors. Private
 * lists nest into `__root` via `selections`. Error and link objects take their fields from other
 * selections objects' `__root` when `__typename` matches the fragment's type condition.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InformationLinkComponent
import nz.co.fenrevel.koru.type.PhotoSelectInputComponentState
import nz.co.fenrevel.koru.type.PhotoUrl

@Instrumented
public object KoruSDUIPhotoSelectInputComponentFragmentSelections {
  /**
   * photoId uses the schema's Long type, written fully qualified so it cannot resolve to
   * kotlin.Long. Both fields are required on each photo entry.
   */
  private val photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "photoId",
      type = nz.co.fenrevel.koru.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plusSize",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf(
        "ErrorMessageModel"
      )
    ).selections(
      selections = KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * photos and errors are nullable lists of non-null entries: either list may be null, but a
   * present list of, say, three photos holds three non-null items. isValid alone may be null.
   */
  private val state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serverChangedState",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photos",
      type = PhotoUrl.type.notNull().list()
    ).selections(
      selections = photos
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ErrorMessageModel.type.notNull().list()
    ).selections(
      selections = errors
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build()
  )

  private val learnMoreLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InformationLinkComponent",
      possibleTypes = listOf(
        "InformationLinkComponent"
      )
    ).selections(
      selections = KoruSDUIInformationLinkComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Must stay below photos, errors, state and learnMoreLink, since the object's properties
   * initialize in order. maxPhotos and allowDuplicateItems are typed notNull, so every response
   * carrying this fragment supplies both. learnMoreLink, placeholder, tooltip and iconType may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = PhotoSelectInputComponentState.type.notNull()
    ).selections(
      selections = state
    ).build(),
    CompiledField.Builder(
      name = "awaitStateChange",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type
    ).build(),
    CompiledField.Builder(
      name = "maxPhotos",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowDuplicateItems",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLink",
      type = InformationLinkComponent.type
    ).selections(
      selections = learnMoreLink
    ).build()
  )
}
