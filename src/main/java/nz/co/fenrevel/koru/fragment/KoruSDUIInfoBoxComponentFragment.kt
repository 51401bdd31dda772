/*
 * Holds the data of an info box component fragment from a GraphQL response and gives it value
 * semantics. Two instances are equal when every field matches, and hashCode combines the same
 * fields so equal objects hash alike. Content and LearnMoreLink each wrap a nested fragment
 * together with its __typename. They take part in the outer comparison through their own equals
 * and hashCode.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType

/**
 * Only id is required; every other field may be null.
 */
@Instrumented
class KoruSDUIInfoBoxComponentFragment(
  val id: String,
  val header: String?,
  val iconType: IconType?,
  val content: List<Content>?,
  val infoBoxActionType: InfoBoxActionType?,
  val infoBoxType: InfoBoxType?,
  val learnMoreLink: LearnMoreLink?
) : Fragment.Data {
  /**
   * Compares fields one by one and returns false at the first difference; content is compared as a
   * list, so both element order and each element's equals count.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is KoruSDUIInfoBoxComponentFragment) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (header != other.header) {
      return false
    }
    if (iconType != other.iconType) {
      return false
    }
    if (content != other.content) {
      return false
    }
    if (infoBoxActionType != other.infoBoxActionType) {
      return false
    }
    if (infoBoxType != other.infoBoxType) {
      return false
    }
    if (learnMoreLink != other.learnMoreLink) {
      return false
    }
    return true
  }

  /**
   * Folds in each field with the multiply-by-31 step, counting a null field as 0. For example,
   * with every optional field null the result is id.hashCode() multiplied by 31 six times, and Int
   * overflow wraps around.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + (header?.hashCode() ?: 0)
    result = result * 31 + (iconType?.hashCode() ?: 0)
    result = result * 31 + (content?.hashCode() ?: 0)
    result = result * 31 + (infoBoxActionType?.hashCode() ?: 0)
    result = result * 31 + (infoBoxType?.hashCode() ?: 0)
    result = result * 31 + (learnMoreLink?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, with nested fragments rendered through their own toString.
   */
  override fun toString(): String {
    return "KoruSDUIInfoBoxComponentFragment(id=$id, header=$header, iconType=$iconType, content=$content, infoBoxActionType=$infoBoxActionType, infoBoxType=$infoBoxType, learnMoreLink=$learnMoreLink)"
  }

  /**
   * One entry of the content list; __typename keeps the concrete GraphQL type name next to the
   * item data, and both must match for equality.
   */
  @Instrumented
  class Content(
    val __typename: String,
    val koruSDUIInfoItemFragment: KoruSDUIInfoItemFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Content) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (koruSDUIInfoItemFragment != other.koruSDUIInfoItemFragment) {
        return false
      }
      return true
    }

    /**
     * Neither field is nullable, so both are hashed directly without a zero fallback.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + koruSDUIInfoItemFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Content(__typename=$__typename, koruSDUIInfoItemFragment=$koruSDUIInfoItemFragment)"
    }
  }

  /**
   * Wraps the learn-more link's fragment data with its __typename; equality and hashing follow the
   * same two-field rule as Content.
   */
  @Instrumented
  class LearnMoreLink(
    val __typename: String,
    val koruSDUIInformationLinkComponentFragment: KoruSDUIInformationLinkComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LearnMoreLink) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (koruSDUIInformationLinkComponentFragment != other.koruSDUIInformationLinkComponentFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = result * 31 + koruSDUIInformationLinkComponentFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "LearnMoreLink(__typename=$__typename, koruSDUIInformationLinkComponentFragment=$koruSDUIInformationLinkComponentFragment)"
    }
  }
}
