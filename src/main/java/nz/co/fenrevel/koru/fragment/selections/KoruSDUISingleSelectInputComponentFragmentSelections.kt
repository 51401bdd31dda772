/*
 * Describes, as Apollo compiled selections, every field a single-select input component fragment
 * reads: its id, state, flags, labels, display settings and the key/value list of options. Only
 * __root is public; each private list is the sub-selection of one object-typed field and is
 * attached through that field's selections(...), so the nesting of the lists matches the nesting
 * of the response. Fields whose type is an interface or union select __typename next to
 * type-conditioned fragments, and a fragment's fields apply only when __typename is one of its
 * possible types. Nullability is set per level: notNull() before list() marks the items, and
 * notNull() after it marks the list itself.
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
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ISelectInputOption
import nz.co.fenrevel.koru.type.IUIComponent
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndISelectInputOption
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent
import nz.co.fenrevel.koru.type.StringComponentState

@Instrumented
object KoruSDUISingleSelectInputComponentFragmentSelections {
  /**
   * Each error object's fields come from KoruSDUIErrorFragmentSelections.__root, and they apply
   * only when __typename is "ErrorMessageModel".
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * The errors field is a nullable list of non-null items, so the whole list may be absent but
   * none of its entries can be null. strValue and isValid may be null, and serverChangedState may
   * not.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder("serverChangedState", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("strValue", GraphQLString.type).build(),
    CompiledField.Builder("errors", ErrorMessageModel.type.notNull().list())
      .selections(__errors)
      .build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * A basic option contributes only its display name.
   */
  private val __onBasicSelectInputOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build()
  )

  /**
   * Only a ShippingOptionsInputComponent gets fields beyond __typename, which come from its own
   * fragment selections. Any other IUIComponent in the list comes back with its type name alone.
   */
  private val __components: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingOptionsInputComponent",
      possibleTypes = listOf("ShippingOptionsInputComponent")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIShippingOptionsInputComponentFragmentSelections.__root
    ).build()
  )

  /**
   * A detailed option's components list may not be null and may not hold null items, though it can
   * be empty. Its subtitle may be null.
   */
  private val __onDetailedSelectInputOption: List<CompiledSelection> = listOf(
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("components", IUIComponent.type.notNull().list().notNull())
      .selections(__components)
      .build(),
    CompiledField.Builder("subtitle", GraphQLString.type).build()
  )

  /**
   * The option that is chosen follows __typename. For example, "DetailedSelectInputOption" yields
   * displayName, components and subtitle, "BasicSelectInputOption" yields only displayName, and
   * any other type yields __typename alone.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "BasicSelectInputOption",
      possibleTypes = listOf("BasicSelectInputOption")
    ).selections(__onBasicSelectInputOption).build(),
    CompiledFragment.Builder(
      typeCondition = "DetailedSelectInputOption",
      possibleTypes = listOf("DetailedSelectInputOption")
    ).selections(__onDetailedSelectInputOption).build()
  )

  /**
   * Each entry pairs a non-null string key with a non-null option object.
   */
  private val __inputOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", ISelectInputOption.type.notNull())
      .selections(__value)
      .build()
  )

  /**
   * The root may have a null inputOptions list. iconType and displayComponent are leaf values with
   * no sub-selection, and only iconType may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", StringComponentState.type.notNull())
      .selections(__state)
      .build(),
    CompiledField.Builder("awaitStateChange", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isRequired", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build(),
    CompiledField.Builder("tooltip", GraphQLString.type).build(),
    CompiledField.Builder("iconType", IconType.type).build(),
    CompiledField.Builder("displayComponent", SingleSelectDisplayComponent.type.notNull()).build(),
    CompiledField.Builder("inputOptions", KeyValuePairOfStringAndISelectInputOption.type.notNull().list())
      .selections(__inputOptions)
      .build()
  )
}
