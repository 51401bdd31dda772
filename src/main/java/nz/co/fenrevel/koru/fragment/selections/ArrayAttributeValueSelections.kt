/*
 * Holds the compiled selection tree for the ArrayAttributeValue fragment. __root asks for an items
 * list and an optional uiConfiguration, and each of those fields takes its sub-selections from one
 * of the private lists above it. The private lists come first because object properties initialize
 * top to bottom, so they already exist when __root is built.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.UIConfiguration
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority

@Instrumented
public object ArrayAttributeValueSelections {
  /**
   * Each item requests __typename so the AttributeValue fragment can be matched against it. Any of
   * the nine listed concrete types, for example StringAttributeValue, then gets every field of
   * AttributeValueSelections.__root.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue", "DateTimeAttributeValue", "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue", "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
    ).selections(AttributeValueSelections.__root).build()
  )

  /**
   * Of these five fields, icon is the only one that may come back null.
   */
  private val __uiConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editableViewDisplayComponent",
      type = DisplayComponent.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "grouping",
      type = UIGrouping.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = UIPriority.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = UIConfigurationType.type.notNull()
    ).build()
  )

  /**
   * notNull().list() gives [AttributeValue!], so the items list itself may be null but none of its
   * entries may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = AttributeValue.type.notNull().list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "uiConfiguration",
      type = UIConfiguration.type
    ).selections(__uiConfiguration).build()
  )
}
