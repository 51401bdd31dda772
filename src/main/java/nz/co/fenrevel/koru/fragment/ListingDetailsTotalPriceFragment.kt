/*
 * Models the total-price part of a listing's details. It has an optional label, a preformatted
 * total string, a numeric total with a currency, and a subtitle that can carry a learn-more icon
 * and a learn-more component. Every class here compares and hashes over all of its fields. The
 * parent's equals relies on the nested classes' equals, so two fragments match only when each
 * nested value matches. Any null field adds 0 to a hash, so a fragment with all four fields null
 * hashes to 0.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.IconType

@Instrumented
class ListingDetailsTotalPriceFragment(
  val label: String?,
  val totalDisplay: String?,
  val total: Total?,
  val subtitle: Subtitle?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingDetailsTotalPriceFragment) return false
    if (this.label != other.label) return false
    if (this.totalDisplay != other.totalDisplay) return false
    if (this.total != other.total) return false
    if (this.subtitle != other.subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = label?.hashCode() ?: 0
    result = 31 * result + (totalDisplay?.hashCode() ?: 0)
    result = 31 * result + (total?.hashCode() ?: 0)
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = """ListingDetailsTotalPriceFragment(label=$label, totalDisplay=$totalDisplay, total=$total, subtitle=$subtitle)"""

  /**
   * Pairs the numeric amount, which is required, with an optional currency code.
   */
  @Instrumented
  class Total(
    val amount: Double,
    val currency: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Total) return false
      // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // Double.hashCode, so equal totals always share a hash.
      if (this.amount.compareTo(other.amount) != 0) return false
      if (this.currency != other.currency) return false
      return true
    }

    override fun hashCode(): Int {
      var result = amount.hashCode()
      result = 31 * result + (currency?.hashCode() ?: 0)
      return result
    }

    /**
     * A missing currency prints as "currency=null".
     */
    override fun toString(): String = """Total(amount=$amount, currency=$currency)"""
  }

  @Instrumented
  class Subtitle(
    val text: String,
    val learnMoreIcon: LearnMoreIcon?,
    val learnMoreComponent: LearnMoreComponent?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Subtitle) return false
      if (this.text != other.text) return false
      if (this.learnMoreIcon != other.learnMoreIcon) return false
      if (this.learnMoreComponent != other.learnMoreComponent) return false
      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + (learnMoreIcon?.hashCode() ?: 0)
      result = 31 * result + (learnMoreComponent?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """Subtitle(text=$text, learnMoreIcon=$learnMoreIcon, learnMoreComponent=$learnMoreComponent)"""
  }

  @Instrumented
  class LearnMoreIcon(
    val iconType: IconType,
    val iconUri: URI?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreIcon) return false
      // The icon type is required, so it is compared and hashed without a null check.
      if (this.iconType != other.iconType) return false
      if (this.iconUri != other.iconUri) return false
      return true
    }

    override fun hashCode(): Int {
      var result = iconType.hashCode()
      // URI equality and hashing follow java.net.URI rules, which compare the scheme and host
      // without regard to case.
      result = 31 * result + (iconUri?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """LearnMoreIcon(iconType=$iconType, iconUri=$iconUri)"""
  }

  @Instrumented
  class LearnMoreComponent(
    val __typename: String,
    val serviceFeeLearnMoreFragment: ServiceFeeLearnMoreFragment?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreComponent) return false
      // Both the type name and the nested fragment must match, and a null fragment equals only
      // another null.
      if (this.__typename != other.__typename) return false
      if (this.serviceFeeLearnMoreFragment != other.serviceFeeLearnMoreFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (serviceFeeLearnMoreFragment?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """LearnMoreComponent(__typename=$__typename, serviceFeeLearnMoreFragment=$serviceFeeLearnMoreFragment)"""
  }
}
