/*
 * Compiled selection tree for the AttributeMetadataModel fragment. __root reads an attribute's id,
 * name, tooltip, placeholder, value type, validity and errors, together with its configuration and
 * a taxonomy configuration. The configuration branch reuses
 * AttributeConfigurationValueSelections.__root for any of eleven configuration types. It also adds
 * array-specific fields, including the nested item configuration, when the type is
 * ArrayAttributeConfiguration. Errors and taxonomy configurations likewise delegate to the
 * selection trees of their own fragments. All private lists precede __root so they exist when it
 * is initialized.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConfigurationValue
import nz.co.fenrevel.koru.type.AttributeValueType
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.TaxonomyAttributeConfiguration

@Instrumented
public object AttributeMetadataModelSelections {
  /**
   * The configuration of each array item is selected through the same shared
   * AttributeConfigurationValueSelections.__root. An item therefore gets the common fields plus
   * whatever inline fragment matches its own __typename.
   */
  private val __itemAttributeConfiguration: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeConfigurationValue",
      possibleTypes = listOf("ArrayAttributeConfiguration", "BooleanAttributeConfiguration", "DateAttributeConfiguration", "DateTimeAttributeConfiguration", "DeliveryOptionAttributeConfiguration", "FixedPrecisionAttributeConfiguration", "IntegerAttributeConfiguration", "PhotoAttributeConfiguration", "StringAttributeConfiguration", "TimeSpanAttributeConfiguration", "URNAttributeConfiguration")
    ).selections(AttributeConfigurationValueSelections.__root).build()
  )

  /**
   * isEditableByUser and isRequired are also in the shared configuration selection, so for an
   * array configuration both fragments apply and their fields merge into one object.
   * itemAttributeConfiguration uses __itemAttributeConfiguration, which does not repeat this array
   * fragment.
   */
  private val __onArrayAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEditableByUser",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "cannotRemoveItemsOnEdit",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "itemAttributeConfiguration",
      type = AttributeConfigurationValue.type
    ).selections(__itemAttributeConfiguration).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mandatoryValues",
      type = GraphQLString.type.notNull().list()
    ).build()
  )

  /**
   * Example: a configuration with __typename ArrayAttributeConfiguration matches both fragments,
   * so it receives the shared fields and the array fields. One with DateAttributeConfiguration
   * matches only the first fragment. valueType sits outside both fragments and is read for every
   * type.
   */
  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeConfigurationValue",
      possibleTypes = listOf("ArrayAttributeConfiguration", "BooleanAttributeConfiguration", "DateAttributeConfiguration", "DateTimeAttributeConfiguration", "DeliveryOptionAttributeConfiguration", "FixedPrecisionAttributeConfiguration", "IntegerAttributeConfiguration", "PhotoAttributeConfiguration", "StringAttributeConfiguration", "TimeSpanAttributeConfiguration", "URNAttributeConfiguration")
    ).selections(AttributeConfigurationValueSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeConfiguration",
      possibleTypes = listOf("ArrayAttributeConfiguration")
    ).selections(__onArrayAttributeConfiguration).build(),
    CompiledField.Builder(
      name = "valueType",
      type = AttributeValueType.type.notNull()
    ).build()
  )

  /**
   * Errors are matched only for ErrorMessageModel, and their fields come from
   * ErrorSelections.__root.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(ErrorSelections.__root).build()
  )

  /**
   * The child is selected with the same TaxonomyAttributeConfigurationSelections.__root but adds
   * no childTaxonomyAttributeConfiguration of its own. This tree therefore stops one level below
   * the top taxonomy configuration.
   */
  private val __childTaxonomyAttributeConfiguration: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxonomyAttributeConfiguration",
      possibleTypes = listOf("TaxonomyAttributeConfiguration")
    ).selections(TaxonomyAttributeConfigurationSelections.__root).build()
  )

  /**
   * __typename is requested at this level as well, because the match for the
   * TaxonomyAttributeConfiguration fragment depends on it.
   */
  private val __taxonomyAttributeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxonomyAttributeConfiguration",
      possibleTypes = listOf("TaxonomyAttributeConfiguration")
    ).selections(TaxonomyAttributeConfigurationSelections.__root).build(),
    CompiledField.Builder(
      name = "childTaxonomyAttributeConfiguration",
      type = TaxonomyAttributeConfiguration.type
    ).selections(__childTaxonomyAttributeConfiguration).build()
  )

  /**
   * configuration and taxonomyAttributeConfiguration are non-null objects, while errors is a
   * nullable list whose entries must be non-null. isValid is the only nullable scalar in this
   * list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = AttributeConfigurationValue.type.notNull()
    ).selections(__configuration).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ErrorMessageModel.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "valueType",
      type = AttributeValueType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxonomyAttributeConfiguration",
      type = TaxonomyAttributeConfiguration.type.notNull()
    ).selections(__taxonomyAttributeConfiguration).build()
  )
}
