/*
 * Holds a fragment's result as immutable Kotlin data classes that implement Apollo's
 * Fragment.Data, with one nested class per nested selection. The classes carry no logic, nullable
 * fields may be absent, and each __typename holds a GraphQL type name.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeValueType

/**
 * Both the errors list and its entries are nullable, so callers must handle a missing list and
 * null items; valueType also appears in configuration, unchecked against this one.
 */
@Instrumented
data class AttributeMetadataModel (
  val configuration: Configuration,
  val tooltip: String,
  val placeholder: String,
  val errors: List<Error?>?,
  val id: String,
  val isValid: Boolean?,
  val name: String,
  val valueType: AttributeValueType,
  val taxonomyAttributeConfiguration: TaxonomyAttributeConfiguration
) : Fragment.Data {
  @Instrumented
  data class Configuration (
    val __typename: String,
    val valueType: AttributeValueType,
    val onArrayAttributeConfiguration: OnArrayAttributeConfiguration?,
    val attributeConfigurationValue: AttributeConfigurationValue
  )

  /**
   * The qualified type is needed because this nested Error would otherwise shadow the
   * package-level class.
   */
  @Instrumented
  data class Error (
    val __typename: String,
    val error: nz.co.fenrevel.koru.fragment.Error
  )

  /**
   * The qualified name avoids resolving to this nested class itself.
   */
  @Instrumented
  data class TaxonomyAttributeConfiguration (
    val __typename: String,
    val childTaxonomyAttributeConfiguration: ChildTaxonomyAttributeConfiguration?,
    val taxonomyAttributeConfiguration: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
  )

  /**
   * Every field is nullable, and minLength and maxLength are not checked against each other.
   */
  @Instrumented
  data class OnArrayAttributeConfiguration (
    val isEditableByUser: Boolean?,
    /**
     * Indicates is the attribute is required or not
     */
    val isRequired: Boolean?,
    val cannotRemoveItemsOnEdit: Boolean?,
    val itemAttributeConfiguration: ItemAttributeConfiguration?,
    val maxLength: Int?,
    val minLength: Int?,
    val mandatoryValues: List<String?>?
  )

  @Instrumented
  data class ChildTaxonomyAttributeConfiguration (
    val __typename: String,
    val taxonomyAttributeConfiguration: nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration
  )

  @Instrumented
  data class ItemAttributeConfiguration (
    val __typename: String,
    val attributeConfigurationValue: AttributeConfigurationValue
  )
}
