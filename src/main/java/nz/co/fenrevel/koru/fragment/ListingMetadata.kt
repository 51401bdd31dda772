/*
 * Holds the shape of a listing-metadata GraphQL fragment as immutable data classes: a top-level
 * ListingMetadata that implements Apollo's Fragment.Data, with one nested class per selection.
 * Classes with a __typename field pair the concrete type name with another fragment's data, such
 * as AttributeValue, MoneyValue or Error. A nullable field marks something that may be absent,
 * while a non-null list must be present but may still be empty. No parsing or checking happens
 * here; instances are plain values compared field by field.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType
import nz.co.fenrevel.koru.type.SellProcessMobilePage

/**
 * otherErrors is the only top-level list that may be null, and feeSummary is always present.
 */
@Instrumented
public data class ListingMetadata(
  public val isValid: Boolean,
  public val attributes: List<Attribute>,
  public val attributesMetadata: List<AttributesMetadatum>,
  public val productOfferings: List<ProductOffering>,
  public val selectedProducts: List<SelectedProduct>,
  public val productAttributes: List<ProductAttribute>,
  public val selectedTaxonomies: List<SelectedTaxonomy>,
  public val taxonomyOptions: List<TaxonomyOption>,
  public val sellProcessStructure: List<SellProcessStructure>,
  public val feeSummary: FeeSummary,
  public val otherErrors: List<OtherError>?,
) : Fragment.Data {
  /**
   * totalPrice may be null even when lineItems holds entries.
   */
  @Instrumented
  public data class FeeSummary(
    public val totalPrice: TotalPrice?,
    public val lineItems: List<LineItem>,
  )

  @Instrumented
  public data class AttributesMetadatum(
    public val __typename: String,
    public val attributeMetadataModel: AttributeMetadataModel,
  )

  /**
   * Same fields as AttributesMetadatum but a distinct type, used only by
   * ProductOffering.attributesMetadata, so values of the two classes are not interchangeable.
   */
  @Instrumented
  public data class AttributesMetadatum1(
    public val __typename: String,
    public val attributeMetadataModel: AttributeMetadataModel,
  )

  @Instrumented
  public data class AttributeValidation(
    public val isValid: Boolean,
    public val errors: List<Error>,
  )

  /**
   * attributeValue is always present, and the array-specific part is optional.
   */
  @Instrumented
  public data class Attribute(
    public val __typename: String,
    public val onArrayAttributeValue: OnArrayAttributeValue?,
    public val attributeValue: AttributeValue,
  )

  @Instrumented
  public data class Amount(
    public val __typename: String,
    public val moneyValue: MoneyValue,
  )

  /**
   * The field type is fully qualified because this nested Error shadows the fragment class of the
   * same name inside ListingMetadata.
   */
  @Instrumented
  public data class Error(
    public val __typename: String,
    public val error: nz.co.fenrevel.koru.fragment.Error,
  )

  @Instrumented
  public data class InfoBox(
    public val content: String?,
    public val header: String?,
    public val learnMoreLinkDisplayText: String?,
    public val learnMoreLinkUrl: URI?,
  )

  /**
   * infoBox and the section part may be null, but both sell-process-item parts are always present.
   */
  @Instrumented
  public data class Item(
    public val __typename: String,
    public val id: String,
    public val type: SellProcessItemType,
    public val displayComponent: DisplayComponent,
    public val infoBox: InfoBox?,
    public val onSectionSellProcessItem: OnSectionSellProcessItem?,
    public val displayOnlySellProcessItem: DisplayOnlySellProcessItem,
    public val productSellProcessItem: ProductSellProcessItem,
  )

  /**
   * Lacks infoBox and a section part, so a section's items cannot themselves hold sections;
   * nesting stops at one level.
   */
  @Instrumented
  public data class Item1(
    public val __typename: String,
    public val id: String,
    public val displayComponent: DisplayComponent,
    public val type: SellProcessItemType,
    public val displayOnlySellProcessItem: DisplayOnlySellProcessItem,
    public val productSellProcessItem: ProductSellProcessItem,
  )

  /**
   * value is a Value1 money wrapper, not the attribute-holding Value class.
   */
  @Instrumented
  public data class LineItem(
    public val key: String,
    public val value: Value1,
  )

  @Instrumented
  public data class OnArrayAttributeValue(
    public val __typename: String,
    public val arrayAttributeValue: ArrayAttributeValue,
  )

  @Instrumented
  public data class OnArrayAttributeValue1(
    public val __typename: String,
    public val arrayAttributeValue: ArrayAttributeValue,
  )

  /**
   * Its items use Item1, which carries no section part of its own.
   */
  @Instrumented
  public data class OnSectionSellProcessItem(
    public val id: String,
    public val type: SellProcessItemType,
    public val title: String?,
    public val displayComponent: DisplayComponent,
    public val items: List<Item1>,
  )

  @Instrumented
  public data class OriginalAmountToDisplay(
    public val __typename: String,
    public val moneyValue: MoneyValue,
  )

  @Instrumented
  public data class OtherError(
    public val __typename: String,
    public val error: nz.co.fenrevel.koru.fragment.Error,
  )

  /**
   * One key maps to a list of attribute values rather than a single one.
   */
  @Instrumented
  public data class ProductAttribute(
    public val key: String,
    public val value: List<Value>,
  )

  @Instrumented
  public data class ProductOffering(
    public val name: String,
    public val productTypeId: String,
    public val isPurchasable: Boolean,
    public val yourPrice: YourPrice?,
    public val attributesMetadata: List<AttributesMetadatum1>,
  )

  @Instrumented
  public data class SelectedProduct(
    public val name: String,
    public val productTypeId: String,
    public val hasBeenPurchased: Boolean,
    public val attributeValidation: List<AttributeValidation>,
  )

  @Instrumented
  public data class SelectedTaxonomy(
    public val key: String,
    public val value: String,
  )

  @Instrumented
  public data class SellProcessStructure(
    public val id: String,
    public val title: String,
    public val header: String,
    public val footer: String,
    public val blurb: String,
    public val page: SellProcessMobilePage,
    public val items: List<Item>,
  )

  @Instrumented
  public data class TaxonomyOption(
    public val __typename: String,
    public val taxonomyOptionModel: TaxonomyOptionModel,
  )

  /**
   * Only amount is required; the original amount, the price-change text and the reason may each be
   * null.
   */
  @Instrumented
  public data class TotalPrice(
    public val amount: Amount,
    public val originalAmountToDisplay: OriginalAmountToDisplay?,
    public val priceChangeToDisplay: String?,
    public val reason: String?,
  )

  /**
   * Same shape as Attribute but with OnArrayAttributeValue1, so the two classes are separate
   * types.
   */
  @Instrumented
  public data class Value(
    public val __typename: String,
    public val onArrayAttributeValue: OnArrayAttributeValue1?,
    public val attributeValue: AttributeValue,
  )

  @Instrumented
  public data class Value1(
    public val __typename: String,
    public val moneyValue: MoneyValue,
  )

  /**
   * ProductOffering.yourPrice may be null, but when present it always holds a Price.
   */
  @Instrumented
  public data class YourPrice(
    public val __typename: String,
    public val price: Price,
  )
}
