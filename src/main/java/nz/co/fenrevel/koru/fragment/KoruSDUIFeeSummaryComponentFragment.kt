/*
 * Holds the data of one fee summary component as immutable values: its text fields, a list of line
 * items, a total, a balance and a list of discount info boxes. Item, Total and Balance each pair a
 * __typename string with a KoruSDUIFeeSummaryItemFragment, and FeeDiscountInfo nests LearnMoreLink
 * and Content, which in turn nests OnTextInfoItem. Every class compares, hashes and prints by the
 * values of all its fields, so equal data gives equal objects whether or not they are the same
 * instance.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType

/**
 * Implements Apollo's Fragment.Data, and its equals, hashCode and toString cover all nine
 * constructor fields, so adding a field means updating all three methods.
 */
@Instrumented
class KoruSDUIFeeSummaryComponentFragment(
  val id: String,
  val label: String,
  val icon: String?,
  val topBlurb: String,
  val footer: String?,
  val items: List<Item>,
  val total: Total,
  val balance: Balance,
  val feeDiscountInfo: List<FeeDiscountInfo>
) : Data {
  /**
   * Checks fields in declaration order and returns false at the first mismatch. List fields use
   * List.equals, so the same items in a different order make two fragments unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIFeeSummaryComponentFragment) return false
    if (id != other.id) return false
    if (label != other.label) return false
    if (icon != other.icon) return false
    if (topBlurb != other.topBlurb) return false
    if (footer != other.footer) return false
    if (items != other.items) return false
    if (total != other.total) return false
    if (balance != other.balance) return false
    if (feeDiscountInfo != other.feeDiscountInfo) return false
    return true
  }

  /**
   * Folds each field's hash into a running value as 31 * result + next, so the order of fields
   * changes the result. A null icon or footer adds 0. Int overflow wraps silently, which does no
   * harm to a hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + topBlurb.hashCode()
    result = 31 * result + (footer?.hashCode() ?: 0)
    result = 31 * result + items.hashCode()
    result = 31 * result + total.hashCode()
    result = 31 * result + balance.hashCode()
    result = 31 * result + feeDiscountInfo.hashCode()
    return result
  }

  /**
   * Nested values are printed through their own toString, so this string can grow long when items
   * or feeDiscountInfo hold many entries.
   */
  override fun toString(): String {
    return "KoruSDUIFeeSummaryComponentFragment(id=$id, label=$label, icon=$icon, topBlurb=$topBlurb, footer=$footer, items=$items, total=$total, balance=$balance, feeDiscountInfo=$feeDiscountInfo)"
  }

  /**
   * Total and Balance have the same shape as Item, but the `is` check in each equals means an Item
   * never equals a Total or Balance, even when their contents match.
   */
  @Instrumented
  class Item(
    val __typename: String,
    val koruSDUIFeeSummaryItemFragment: KoruSDUIFeeSummaryItemFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (__typename != other.__typename) return false
      if (koruSDUIFeeSummaryItemFragment != other.koruSDUIFeeSummaryItemFragment) return false
      return true
    }

    /**
     * Example: if __typename hashed to 2 and the fragment to 5, the result would be 31 * 2 + 5 =
     * 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIFeeSummaryItemFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Item(__typename=$__typename, koruSDUIFeeSummaryItemFragment=$koruSDUIFeeSummaryItemFragment)"
    }
  }

  @Instrumented
  class Total(
    val __typename: String,
    val koruSDUIFeeSummaryItemFragment: KoruSDUIFeeSummaryItemFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Total) return false
      if (__typename != other.__typename) return false
      if (koruSDUIFeeSummaryItemFragment != other.koruSDUIFeeSummaryItemFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIFeeSummaryItemFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Total(__typename=$__typename, koruSDUIFeeSummaryItemFragment=$koruSDUIFeeSummaryItemFragment)"
    }
  }

  @Instrumented
  class Balance(
    val __typename: String,
    val koruSDUIFeeSummaryItemFragment: KoruSDUIFeeSummaryItemFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Balance) return false
      if (__typename != other.__typename) return false
      if (koruSDUIFeeSummaryItemFragment != other.koruSDUIFeeSummaryItemFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIFeeSummaryItemFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Balance(__typename=$__typename, koruSDUIFeeSummaryItemFragment=$koruSDUIFeeSummaryItemFragment)"
    }
  }

  /**
   * Every field is nullable, so an instance with all fields null hashes to 0, and two such
   * instances are equal.
   */
  @Instrumented
  class FeeDiscountInfo(
    val header: String?,
    val iconType: IconType?,
    val content: List<Content>?,
    val infoBoxActionType: InfoBoxActionType?,
    val infoBoxType: InfoBoxType?,
    val learnMoreLink: LearnMoreLink?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeeDiscountInfo) return false
      if (header != other.header) return false
      if (iconType != other.iconType) return false
      // A null content list and an empty list are not equal, so they count as different values
      // here.
      if (content != other.content) return false
      if (infoBoxActionType != other.infoBoxActionType) return false
      if (infoBoxType != other.infoBoxType) return false
      if (learnMoreLink != other.learnMoreLink) return false
      return true
    }

    override fun hashCode(): Int {
      // Starts from 0 when header is null. The other fields use the same null-to-0 rule, which
      // keeps hashCode consistent with equals.
      var result = header?.hashCode() ?: 0
      result = 31 * result + (iconType?.hashCode() ?: 0)
      result = 31 * result + (content?.hashCode() ?: 0)
      result = 31 * result + (infoBoxActionType?.hashCode() ?: 0)
      result = 31 * result + (infoBoxType?.hashCode() ?: 0)
      result = 31 * result + (learnMoreLink?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "FeeDiscountInfo(header=$header, iconType=$iconType, content=$content, infoBoxActionType=$infoBoxActionType, infoBoxType=$infoBoxType, learnMoreLink=$learnMoreLink)"
    }
  }

  /**
   * linkUrl is a java.net.URI, so it is compared with URI.equals rather than as a plain string.
   */
  @Instrumented
  class LearnMoreLink(
    val text: String?,
    val linkUrl: URI?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreLink) return false
      if (text != other.text) return false
      if (linkUrl != other.linkUrl) return false
      return true
    }

    override fun hashCode(): Int {
      var result = text?.hashCode() ?: 0
      result = 31 * result + (linkUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "LearnMoreLink(text=$text, linkUrl=$linkUrl)"
    }
  }

  /**
   * When onTextInfoItem is null, only __typename tells two Content entries apart.
   */
  @Instrumented
  class Content(
    val __typename: String,
    val onTextInfoItem: OnTextInfoItem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Content) return false
      if (__typename != other.__typename) return false
      if (onTextInfoItem != other.onTextInfoItem) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onTextInfoItem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Content(__typename=$__typename, onTextInfoItem=$onTextInfoItem)"
    }
  }

  @Instrumented
  class OnTextInfoItem(
    val text: String
  ) {
    /**
     * Equality rests on text alone, and hashCode returns text.hashCode() directly, so both methods
     * agree.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnTextInfoItem) return false
      if (text != other.text) return false
      return true
    }

    override fun hashCode(): Int {
      return text.hashCode()
    }

    override fun toString(): String {
      return "OnTextInfoItem(text=$text)"
    }
  }
}
