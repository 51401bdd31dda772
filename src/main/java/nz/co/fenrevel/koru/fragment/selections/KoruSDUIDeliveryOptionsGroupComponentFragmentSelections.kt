/*
 * Describes the fields read for a delivery options group component, which bundles a pickup
 * selector, a shipping selector, a location input and two display summaries. Each nested component
 * field has its own private list that asks for __typename and then delegates to the selections
 * object for that component type. A change to the single-select or location selections therefore
 * reaches this group as well. The private lists precede __root because object properties
 * initialize top to bottom, and __root reads them during its own initialization.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.LocationInputComponent
import nz.co.fenrevel.koru.type.SelectedOptionDisplaySummary
import nz.co.fenrevel.koru.type.SingleSelectInputComponent

@Instrumented
public object KoruSDUIDeliveryOptionsGroupComponentFragmentSelections {
  /**
   * The pickup and shipping-options lists have identical content and both delegate to the
   * single-select selections. They are separate values, so editing one here leaves the other
   * unchanged.
   */
  private val __pickupComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectInputComponent",
      possibleTypes = listOf("SingleSelectInputComponent")
    ).selections(
      selections = KoruSDUISingleSelectInputComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Same content as the pickup list. Editing KoruSDUISingleSelectInputComponentFragmentSelections
   * changes what both fields read.
   */
  private val __shippingOptionsComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectInputComponent",
      possibleTypes = listOf("SingleSelectInputComponent")
    ).selections(
      selections = KoruSDUISingleSelectInputComponentFragmentSelections.__root
    ).build()
  )

  /**
   * The fragment lists LocationInputComponent as its only possible type. An object with any other
   * __typename would yield just its type name.
   */
  private val __locationComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocationInputComponent",
      possibleTypes = listOf("LocationInputComponent")
    ).selections(
      selections = KoruSDUILocationInputComponentFragmentSelections.__root
    ).build()
  )

  /**
   * Summaries are read as flat scalars with no __typename or fragment. description must be
   * present, and iconType may be null.
   */
  private val __pickupOptionText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Matches the pickup summary list field for field, as a separate value.
   */
  private val __shippingOptionText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only id is non-null here. header and all five nested objects are nullable, so a group may
   * arrive with, for example, a shipping selector but no pickup selector or location input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pickupComponent",
      type = SingleSelectInputComponent.type
    ).selections(
      selections = __pickupComponent
    ).build(),
    CompiledField.Builder(
      name = "shippingOptionsComponent",
      type = SingleSelectInputComponent.type
    ).selections(
      selections = __shippingOptionsComponent
    ).build(),
    CompiledField.Builder(
      name = "locationComponent",
      type = LocationInputComponent.type
    ).selections(
      selections = __locationComponent
    ).build(),
    CompiledField.Builder(
      name = "pickupOptionText",
      type = SelectedOptionDisplaySummary.type
    ).selections(
      selections = __pickupOptionText
    ).build(),
    CompiledField.Builder(
      name = "shippingOptionText",
      type = SelectedOptionDisplaySummary.type
    ).selections(
      selections = __shippingOptionText
    ).build()
  )
}
