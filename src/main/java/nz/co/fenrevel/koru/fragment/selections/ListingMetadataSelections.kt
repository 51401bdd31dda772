/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field that a ListingMetadata
 * selection reads. That covers validity, attribute values and their metadata, product offerings
 * and selected products, taxonomy data, the mobile sell-process structure, the fee summary and
 * other errors. Each private list is the sub-selection of one object field, and __root ties them
 * together at the top level, while scalar and enum leaves carry no selections. Where a field's
 * type is abstract or reused, the list selects __typename and spreads a fragment whose fields come
 * from another Selections object's __root. Property initialisers run top to bottom, so each list
 * is declared before any list that embeds it, ending with __root.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import nz.co.fenrevel.koru.type.AttributeMetadataModel
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.FeeSummary
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.KeyValuePairOfI18nIdentifierAndMoneyValue
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndIListOfIAttributeValue
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.ListingMetadata
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.PriceModel
import nz.co.fenrevel.koru.type.ProductAttributeValidation
import nz.co.fenrevel.koru.type.ProductOfferingModel
import nz.co.fenrevel.koru.type.SelectedProductModel
import nz.co.fenrevel.koru.type.SellProcessInfoBox
import nz.co.fenrevel.koru.type.SellProcessItem
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.SellProcessMobilePage
import nz.co.fenrevel.koru.type.SellProcessSectionModel
import nz.co.fenrevel.koru.type.TaxonomyOptionModel
import nz.co.fenrevel.koru.type.URL

/**
 * Holds only read-only lists built once, on first access to the object, and shared by every reader
 * afterwards.
 */
public object ListingMetadataSelections {
  /**
   * Sub-selection for the ArrayAttributeValue branch of attributes, with the array-specific fields
   * taken wholly from ArrayAttributeValueSelections.__root. It has to stay above __attributes,
   * because property initialisers run in declaration order and __attributes reads this list.
   */
  private val __onArrayAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeValue",
      possibleTypes = listOf("ArrayAttributeValue")
    ).selections(ArrayAttributeValueSelections.__root).build()
  )

  /**
   * Selection for each element of attributes. Every element gets __typename. The AttributeValue
   * fragment matches all nine listed typenames and adds the shared fields, while the second
   * fragment matches only ArrayAttributeValue. An element whose __typename is ArrayAttributeValue
   * therefore gets both sets merged, whereas a StringAttributeValue gets only the shared set.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue", "DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
    ).selections(AttributeValueSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeValue",
      possibleTypes = listOf("ArrayAttributeValue")
    ).selections(__onArrayAttributeValue).build()
  )

  /**
   * Metadata for the top-level attributes, with fields from
   * AttributeMetadataModelSelections.__root. The __typename field lets the returned object be
   * checked against the fragment's single possible type.
   */
  private val __attributesMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeMetadataModel",
      possibleTypes = listOf("AttributeMetadataModel")
    ).selections(AttributeMetadataModelSelections.__root).build()
  )

  /**
   * Used for the nullable yourPrice of each product offering. When the server returns null there
   * is nothing to read; otherwise the fields come from PriceSelections.__root.
   */
  private val __yourPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PriceModel",
      possibleTypes = listOf("PriceModel")
    ).selections(PriceSelections.__root).build()
  )

  /**
   * Same content as __attributesMetadata, but a separate list attached to
   * productOfferings.attributesMetadata, so editing one leaves the other unchanged.
   */
  private val __attributesMetadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeMetadataModel",
      possibleTypes = listOf("AttributeMetadataModel")
    ).selections(AttributeMetadataModelSelections.__root).build()
  )

  /**
   * Each product offering reads three non-null scalars plus two objects. yourPrice has no non-null
   * wrapper and may be absent. attributesMetadata is a non-null list of non-null items, so an
   * offering always carries a list, possibly empty, with no null entries.
   */
  private val __productOfferings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "productTypeId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "isPurchasable",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "yourPrice",
      type = PriceModel.type
    ).selections(__yourPrice).build(),
    CompiledField.Builder(
      name = "attributesMetadata",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AttributeMetadataModel.type)))
    ).selections(__attributesMetadata1).build()
  )

  /**
   * Per-error selection inside attributeValidation, with the fields taken from
   * ErrorSelections.__root.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(ErrorSelections.__root).build()
  )

  /**
   * One validation result per product attribute: a non-null isValid flag and a non-null errors
   * list whose entries are also non-null, so a valid attribute would come back with an empty list
   * rather than null.
   */
  private val __attributeValidation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ErrorMessageModel.type)))
    ).selections(__errors).build()
  )

  /**
   * Products already chosen for the listing. Unlike offerings, it reads hasBeenPurchased and the
   * validation results rather than price and metadata.
   */
  private val __selectedProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "productTypeId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "hasBeenPurchased",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "attributeValidation",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ProductAttributeValidation.type)))
    ).selections(__attributeValidation).build()
  )

  /**
   * Identical to __onArrayAttributeValue, but owned by productAttributes.value and kept above
   * __value for initialisation order.
   */
  private val __onArrayAttributeValue1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeValue",
      possibleTypes = listOf("ArrayAttributeValue")
    ).selections(ArrayAttributeValueSelections.__root).build()
  )

  /**
   * Same shape as __attributes: every element gets the shared AttributeValue fields, and
   * ArrayAttributeValue elements also get the array fields.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AttributeValue",
      possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue", "DateTimeAttributeValue",
          "DeliveryOptionsAttributeValue", "I18nStringAttributeValue", "NumberAttributeValue",
          "PhotoAttributeValue", "StringAttributeValue", "TimeSpanAttributeValue")
    ).selections(AttributeValueSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeValue",
      possibleTypes = listOf("ArrayAttributeValue")
    ).selections(__onArrayAttributeValue1).build()
  )

  /**
   * Each product attribute pairs a non-null string key with a non-null list of attribute values.
   * The type allows an empty list but not a null entry.
   */
  private val __productAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AttributeValue.type)))
    ).selections(__value).build()
  )

  /**
   * Taxonomy selections are plain string pairs with no __typename or fragments, so nothing
   * polymorphic is resolved here.
   */
  private val __selectedTaxonomies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Options come wholly from TaxonomyOptionModelSelections.__root behind a __typename check.
   */
  private val __taxonomyOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TaxonomyOptionModel",
      possibleTypes = listOf("TaxonomyOptionModel")
    ).selections(TaxonomyOptionModelSelections.__root).build()
  )

  /**
   * Items nested inside a section. They read the same base fields and the same two item fragments
   * as __items, but not the SectionSellProcessItem fragment or infoBox. The section tree is
   * therefore read two levels deep. A section inside a section gets its base and item-fragment
   * fields, but not its own title or items.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayComponent",
      type = CompiledNotNullType(DisplayComponent.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(SellProcessItemType.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SellProcessItem",
      possibleTypes = listOf("DisplayOnlySellProcessItem", "ProductSellProcessItem",
          "SectionSellProcessItem", "SellProcessItemBase")
    ).selections(DisplayOnlySellProcessItemSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "SellProcessItem",
      possibleTypes = listOf("DisplayOnlySellProcessItem", "ProductSellProcessItem",
          "SectionSellProcessItem", "SellProcessItemBase")
    ).selections(ProductSellProcessItemSelections.__root).build()
  )

  /**
   * Extra fields for an item whose __typename is SectionSellProcessItem. Its title is nullable,
   * unlike the non-null title of a structure page. Its items use __items1, which must be declared
   * above this list.
   */
  private val __onSectionSellProcessItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(SellProcessItemType.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayComponent",
      type = CompiledNotNullType(DisplayComponent.type)
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SellProcessItem.type)))
    ).selections(__items1).build()
  )

  /**
   * Info box for an item. All four fields are nullable, and learnMoreLinkUrl is read as the URL
   * scalar rather than as a string.
   */
  private val __infoBox: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLinkDisplayText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "learnMoreLinkUrl",
      type = URL.type
    ).build()
  )

  /**
   * Top-level items of each structure page. Both SellProcessItem fragments list the same four
   * typenames, so for every item the fields of DisplayOnlySellProcessItemSelections and
   * ProductSellProcessItemSelections are merged. The section fragment applies only when __typename
   * is SectionSellProcessItem. For example, a ProductSellProcessItem gets the base fields, both
   * fragments' fields and infoBox, while a SectionSellProcessItem also gets title and its nested
   * items.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(SellProcessItemType.type)
    ).build(),
    CompiledField.Builder(
      name = "displayComponent",
      type = CompiledNotNullType(DisplayComponent.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SellProcessItem",
      possibleTypes = listOf("DisplayOnlySellProcessItem", "ProductSellProcessItem",
          "SectionSellProcessItem", "SellProcessItemBase")
    ).selections(DisplayOnlySellProcessItemSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "SellProcessItem",
      possibleTypes = listOf("DisplayOnlySellProcessItem", "ProductSellProcessItem",
          "SectionSellProcessItem", "SellProcessItemBase")
    ).selections(ProductSellProcessItemSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "SectionSellProcessItem",
      possibleTypes = listOf("SectionSellProcessItem")
    ).selections(__onSectionSellProcessItem).build(),
    CompiledField.Builder(
      name = "infoBox",
      type = SellProcessInfoBox.type
    ).selections(__infoBox).build()
  )

  /**
   * One page of the sell process. Every scalar here is non-null, page is a SellProcessMobilePage
   * enum value, and items follows __items.
   */
  private val __sellProcessStructure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "blurb",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "page",
      type = CompiledNotNullType(SellProcessMobilePage.type)
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SellProcessItem.type)))
    ).selections(__items).build()
  )

  /**
   * amount, originalAmountToDisplay and lineItems.value each get their own identical MoneyValue
   * list, and all of them resolve fields through MoneyValueSelections.__root.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  /**
   * Used for the nullable originalAmountToDisplay; when it is absent, the MoneyValue fragment is
   * not read.
   */
  private val __originalAmountToDisplay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  /**
   * Total price inside the fee summary. amount is a non-null MoneyValue, while the original
   * amount, the price-change text and the reason may each be null.
   */
  private val __totalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "originalAmountToDisplay",
      type = MoneyValue.type
    ).selections(__originalAmountToDisplay).build(),
    CompiledField.Builder(
      name = "priceChangeToDisplay",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Money value for a single fee line item, resolved like __amount.
   */
  private val __value2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyValue",
      possibleTypes = listOf("MoneyValue")
    ).selections(MoneyValueSelections.__root).build()
  )

  /**
   * Each fee line pairs a non-null key, read as a plain string, with a non-null money value.
   */
  private val __lineItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(MoneyValue.type)
    ).selections(__value2).build()
  )

  /**
   * feeSummary itself is non-null in __root, but its totalPrice may be null, while lineItems is
   * always a list without null entries.
   */
  private val __feeSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalPrice",
      type = PriceModel.type
    ).selections(__totalPrice).build(),
    CompiledField.Builder(
      name = "lineItems",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(KeyValuePairOfI18nIdentifierAndMoneyValue.type)))
    ).selections(__lineItems).build()
  )

  /**
   * Errors not tied to a product's validation, read through ErrorSelections.__root in the same way
   * as __errors.
   */
  private val __otherErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(ErrorSelections.__root).build()
  )

  /**
   * Top-level selection and the only public list in this object. sellProcessStructure is the one
   * field here with an argument: templateType is fixed to MOBILE_APP_GENERAL_ITEMS, and because
   * Apollo's normalized cache keys a field by its arguments, a different value would be stored as
   * a separate field. otherErrors is the only top-level field that may itself be null; when
   * present, its entries are non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "attributes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AttributeValue.type)))
    ).selections(__attributes).build(),
    CompiledField.Builder(
      name = "attributesMetadata",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(AttributeMetadataModel.type)))
    ).selections(__attributesMetadata).build(),
    CompiledField.Builder(
      name = "productOfferings",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ProductOfferingModel.type)))
    ).selections(__productOfferings).build(),
    CompiledField.Builder(
      name = "selectedProducts",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SelectedProductModel.type)))
    ).selections(__selectedProducts).build(),
    CompiledField.Builder(
      name = "productAttributes",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(KeyValuePairOfStringAndIListOfIAttributeValue.type)))
    ).selections(__productAttributes).build(),
    CompiledField.Builder(
      name = "selectedTaxonomies",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(KeyValuePairOfStringAndString.type)))
    ).selections(__selectedTaxonomies).build(),
    CompiledField.Builder(
      name = "taxonomyOptions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(TaxonomyOptionModel.type)))
    ).selections(__taxonomyOptions).build(),
    CompiledField.Builder(
      name = "sellProcessStructure",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SellProcessSectionModel.type)))
    ).arguments(listOf(
      CompiledArgument.Builder(ListingMetadata.__sellProcessStructure_templateType)
        .value("MOBILE_APP_GENERAL_ITEMS").build()
    )).selections(__sellProcessStructure).build(),
    CompiledField.Builder(
      name = "feeSummary",
      type = CompiledNotNullType(FeeSummary.type)
    ).selections(__feeSummary).build(),
    CompiledField.Builder(
      name = "otherErrors",
      type = CompiledListType(CompiledNotNullType(ErrorMessageModel.type))
    ).selections(__otherErrors).build()
  )
}
