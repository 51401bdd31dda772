/*
 * Holds a sell-process item fragment as its __typename plus an optional
 * OnDisplayOnlySellProcessItem with the display-only fields. That nested object in turn holds a
 * list of DisplayOnlyClaim key and value pairs. All three classes define equals, hashCode and
 * toString over every constructor field, so instances are equal when all fields match, including
 * nested claim lists element by element.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType

@Instrumented
class DisplayOnlySellProcessItem(
  val __typename: String,
  val onDisplayOnlySellProcessItem: OnDisplayOnlySellProcessItem?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayOnlySellProcessItem) return false
    if (__typename != other.__typename) return false
    if (onDisplayOnlySellProcessItem != other.onDisplayOnlySellProcessItem) return false
    return true
  }

  /**
   * A null onDisplayOnlySellProcessItem contributes 0, so in that case the hash is just
   * 31·h(__typename).
   */
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + __typename.hashCode()
    __result = 31 * __result + (onDisplayOnlySellProcessItem?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "DisplayOnlySellProcessItem(__typename=$__typename, onDisplayOnlySellProcessItem=${onDisplayOnlySellProcessItem})"

  /**
   * A key and value pair with both strings required; it is the element type of displayOnlyClaims.
   */
  @Instrumented
class DisplayOnlyClaim(
    val key: String,
    val value: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DisplayOnlyClaim) return false
      if (key != other.key) return false
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + key.hashCode()
      __result = 31 * __result + value.hashCode()
      return __result
    }

    override fun toString(): String = "DisplayOnlyClaim(key=$key, value=$value)"
  }

  /**
   * Only id, type and displayComponent are non-null; the three text fields and the claims list may
   * each be null.
   */
  @Instrumented
class OnDisplayOnlySellProcessItem(
    val label: String?,
    val subtitle: String?,
    val bodyText: String?,
    val displayOnlyClaims: List<DisplayOnlyClaim>?,
    val id: String,
    val type: SellProcessItemType,
    val displayComponent: DisplayComponent
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnDisplayOnlySellProcessItem) return false
      if (label != other.label) return false
      if (subtitle != other.subtitle) return false
      if (bodyText != other.bodyText) return false
      // List equality compares size and then each element in order with DisplayOnlyClaim.equals,
      // so the same claims in a different order are not equal.
      if (displayOnlyClaims != other.displayOnlyClaims) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (displayComponent != other.displayComponent) return false
      return true
    }

    /**
     * A null optional field adds 0 before the next multiply by 31, so a null label hashes the same
     * as a label whose hash code is 0.
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + (label?.hashCode() ?: 0)
      __result = 31 * __result + (subtitle?.hashCode() ?: 0)
      __result = 31 * __result + (bodyText?.hashCode() ?: 0)
      __result = 31 * __result + (displayOnlyClaims?.hashCode() ?: 0)
      __result = 31 * __result + id.hashCode()
      __result = 31 * __result + type.hashCode()
      __result = 31 * __result + displayComponent.hashCode()
      return __result
    }

    override fun toString(): String =
        "OnDisplayOnlySellProcessItem(label=$label, subtitle=$subtitle, bodyText=$bodyText, displayOnlyClaims=$displayOnlyClaims, id=$id, type=$type, displayComponent=$displayComponent)"
  }
}
