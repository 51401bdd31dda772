package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object `ListingMetadataImpl_ResponseAdapter$ListingMetadata` : Adapter<ListingMetadata> {
  /**
   * selectName returns an index into this list, so the order here must match the numbered branches
   * in fromJson; inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isValid", "attributes", "attributesMetadata",
        "productOfferings", "selectedProducts", "productAttributes", "selectedTaxonomies",
        "taxonomyOptions", "sellProcessStructure", "feeSummary", "otherErrors")

  /**
   * Fields may arrive in any order. Every field except otherErrors must be present, or
   * missingField throws once the object ends.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingMetadata {
    var _isValid: Boolean? = null
    var _attributes: List<ListingMetadata.Attribute>? = null
    var _attributesMetadata: List<ListingMetadata.AttributesMetadatum>? = null
    var _productOfferings: List<ListingMetadata.ProductOffering>? = null
    var _selectedProducts: List<ListingMetadata.SelectedProduct>? = null
    var _productAttributes: List<ListingMetadata.ProductAttribute>? = null
    var _selectedTaxonomies: List<ListingMetadata.SelectedTaxonomy>? = null
    var _taxonomyOptions: List<ListingMetadata.TaxonomyOption>? = null
    var _sellProcessStructure: List<ListingMetadata.SellProcessStructure>? = null
    var _feeSummary: ListingMetadata.FeeSummary? = null
    var _otherErrors: List<ListingMetadata.OtherError>? = null
    // The loop ends when selectName reports no further known name, which is the else branch.
    // Unknown keys are handled inside selectName, so they do not stop parsing.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // obj(true) lets the element adapter buffer its object so nested fragment adapters can
          // rewind it; the entries without true read straight through.
          _attributes =
              `ListingMetadataImpl_ResponseAdapter$Attribute`.obj(
              true).list().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _attributesMetadata =
              `ListingMetadataImpl_ResponseAdapter$AttributesMetadatum`.obj(
              true).list().fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _productOfferings =
              `ListingMetadataImpl_ResponseAdapter$ProductOffering`.obj(
              ).list().fromJson(reader, customScalarAdapters)
        }
        4 -> {
          _selectedProducts =
              `ListingMetadataImpl_ResponseAdapter$SelectedProduct`.obj(
              ).list().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _productAttributes =
              `ListingMetadataImpl_ResponseAdapter$ProductAttribute`.obj(
              ).list().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _selectedTaxonomies =
              `ListingMetadataImpl_ResponseAdapter$SelectedTaxonomy`.obj(
              ).list().fromJson(reader, customScalarAdapters)
        }
        7 -> {
          _taxonomyOptions =
              `ListingMetadataImpl_ResponseAdapter$TaxonomyOption`.obj(
              true).list().fromJson(reader, customScalarAdapters)
        }
        8 -> {
          _sellProcessStructure =
              `ListingMetadataImpl_ResponseAdapter$SellProcessStructure`.obj(
              ).list().fromJson(reader, customScalarAdapters)
        }
        9 -> {
          _feeSummary =
              `ListingMetadataImpl_ResponseAdapter$FeeSummary`.obj(
              ).fromJson(reader, customScalarAdapters)
        }
        10 -> {
          // This is the only field with nullable(), so a JSON null here gives a null otherErrors
          // instead of an error.
          _otherErrors =
              `ListingMetadataImpl_ResponseAdapter$OtherError`.obj(
              true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    // A field sent as an explicit JSON null also leaves its variable null and reaches
    // missingField, the same as a field that was left out.
    return ListingMetadata(
      isValid = _isValid ?: missingField(reader, "isValid"),
      attributes = _attributes ?: missingField(reader, "attributes"),
      attributesMetadata = _attributesMetadata ?: missingField(reader, "attributesMetadata"),
      productOfferings = _productOfferings ?: missingField(reader, "productOfferings"),
      selectedProducts = _selectedProducts ?: missingField(reader, "selectedProducts"),
      productAttributes = _productAttributes ?: missingField(reader, "productAttributes"),
      selectedTaxonomies = _selectedTaxonomies ?: missingField(reader, "selectedTaxonomies"),
      taxonomyOptions = _taxonomyOptions ?: missingField(reader, "taxonomyOptions"),
      sellProcessStructure = _sellProcessStructure ?: missingField(reader, "sellProcessStructure"),
      feeSummary = _feeSummary ?: missingField(reader, "feeSummary"),
      otherErrors = _otherErrors
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order. Each wrapper (obj(true), list, nullable) matches
   * its fromJson branch so the output reads back the same.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingMetadata) {
    writer.name("isValid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

    writer.name("attributes")
    `ListingMetadataImpl_ResponseAdapter$Attribute`.obj(
        true).list().toJson(writer, customScalarAdapters, value.attributes)

    writer.name("attributesMetadata")
    `ListingMetadataImpl_ResponseAdapter$AttributesMetadatum`.obj(
        true).list().toJson(writer, customScalarAdapters, value.attributesMetadata)

    writer.name("productOfferings")
    `ListingMetadataImpl_ResponseAdapter$ProductOffering`.obj(
        ).list().toJson(writer, customScalarAdapters, value.productOfferings)

    writer.name("selectedProducts")
    `ListingMetadataImpl_ResponseAdapter$SelectedProduct`.obj(
        ).list().toJson(writer, customScalarAdapters, value.selectedProducts)

    writer.name("productAttributes")
    `ListingMetadataImpl_ResponseAdapter$ProductAttribute`.obj(
        ).list().toJson(writer, customScalarAdapters, value.productAttributes)

    writer.name("selectedTaxonomies")
    `ListingMetadataImpl_ResponseAdapter$SelectedTaxonomy`.obj(
        ).list().toJson(writer, customScalarAdapters, value.selectedTaxonomies)

    writer.name("taxonomyOptions")
    `ListingMetadataImpl_ResponseAdapter$TaxonomyOption`.obj(
        true).list().toJson(writer, customScalarAdapters, value.taxonomyOptions)

    writer.name("sellProcessStructure")
    `ListingMetadataImpl_ResponseAdapter$SellProcessStructure`.obj(
        ).list().toJson(writer, customScalarAdapters, value.sellProcessStructure)

    writer.name("feeSummary")
    `ListingMetadataImpl_ResponseAdapter$FeeSummary`.obj(
        ).toJson(writer, customScalarAdapters, value.feeSummary)

    // A null otherErrors is written as a JSON null rather than being left out.
    writer.name("otherErrors")
    `ListingMetadataImpl_ResponseAdapter$OtherError`.obj(
        true).list().nullable().toJson(writer, customScalarAdapters, value.otherErrors)
  }
}
