/*
 * Describes the selection set for a location input component: its id, its string state with
 * validation errors, its flags and display texts, and an optional chosen location. The nested
 * lists are built first in init and then embedded in __root. Error entries reuse the fields
 * published by KoruSDUIErrorFragmentSelections, and the location reuses those published by
 * KoruSDUILocationFragmentSelections. Editing either of those objects therefore changes what this
 * component reads.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.Location
import nz.co.fenrevel.koru.type.StringComponentState
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
public object KoruSDUILocationInputComponentFragmentSelections {
  private val __errors: List<CompiledSelection>

  private val __state: List<CompiledSelection>

  private val __location: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    val type = GraphQLString.type
    // Each error entry selects __typename so the ErrorMessageModel inline fragment can be matched.
    // Touching the error fragment's __root here initializes that object first.
    __errors = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ErrorMessageModel",
        possibleTypes = listOf("ErrorMessageModel")
      ).selections(KoruSDUIErrorFragmentSelections.__root).build()
    )
    val type1 = GraphQLBoolean.type
    // strValue holds the nullable raw value and isValid may be null. errors is
    // [ErrorMessageModel!], a nullable list whose entries are never null.
    __state = listOf(
      CompiledField.Builder(
        name = "serverChangedState",
        type = type1.notNull()
      ).build(),
      CompiledField.Builder(
        name = "strValue",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "errors",
        type = ErrorMessageModel.type.notNull().list()
      ).selections(__errors).build(),
      CompiledField.Builder(
        name = "isValid",
        type = GraphQLBoolean.type
      ).build()
    )
    // The location goes through an inline fragment on Location, so it brings the full location
    // field set, including one level of children.
    __location = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Location",
        possibleTypes = listOf("Location")
      ).selections(KoruSDUILocationFragmentSelections.__root).build()
    )
    val type2 = GraphQLString.type
    val type3 = StringComponentState.type
    val type4 = GraphQLBoolean.type
    // type4 serves awaitStateChange, isEnabled and isRequired, all of them non-null. placeholder,
    // tooltip, iconType, header and location may each be null.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = type2.notNull()
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = type3.notNull()
      ).selections(__state).build(),
      CompiledField.Builder(
        name = "awaitStateChange",
        type = type4.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isEnabled",
        type = type4.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isRequired",
        type = type4.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = type2.notNull()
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
        name = "header",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "location",
        type = Location.type
      ).selections(__location).build()
    )
  }
}
