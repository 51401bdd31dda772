/*
 * Holds one response object read as an attribute component. It keeps the GraphQL __typename plus
 * one nullable slot for each of the number, single-select, text, boolean and multi-select
 * input-component fragments. The response adapter fills a slot only when __typename satisfies that
 * fragment's type condition, so every non-matching slot stays null. equals, hashCode and toString
 * are written out by hand over all six properties, which gives instances value semantics.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KoruSDUIAttributeComponentsFragment(
  public val __typename: String,
  public val koruSDUINumberInputComponentFragment: KoruSDUINumberInputComponentFragment?,
  public val koruSDUISingleSelectInputComponentFragment: KoruSDUISingleSelectInputComponentFragment?,
  public val koruSDUITextInputComponentFragment: KoruSDUITextInputComponentFragment?,
  public val koruSDUIBooleanInputComponentFragment: KoruSDUIBooleanInputComponentFragment?,
  public val koruSDUIMultiSelectInputComponentFragment: KoruSDUIMultiSelectInputComponentFragment?,
) : Fragment.Data {
  /**
   * Instances are equal only when __typename and all five fragment slots match. Kotlin's == is
   * null-safe, so two null slots count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIAttributeComponentsFragment) return false
    return __typename == other.__typename &&
        koruSDUINumberInputComponentFragment == other.koruSDUINumberInputComponentFragment &&
        koruSDUISingleSelectInputComponentFragment == other.koruSDUISingleSelectInputComponentFragment &&
        koruSDUITextInputComponentFragment == other.koruSDUITextInputComponentFragment &&
        koruSDUIBooleanInputComponentFragment == other.koruSDUIBooleanInputComponentFragment &&
        koruSDUIMultiSelectInputComponentFragment == other.koruSDUIMultiSelectInputComponentFragment
  }

  /**
   * Folds the six properties with the usual 31 multiplier and counts a null slot as 0, which keeps
   * it consistent with equals. For example, with only __typename set to a string whose hash is h,
   * the result is h*31^5 in Int arithmetic, where overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + (koruSDUINumberInputComponentFragment?.hashCode() ?: 0)
    result = result * 31 + (koruSDUISingleSelectInputComponentFragment?.hashCode() ?: 0)
    result = result * 31 + (koruSDUITextInputComponentFragment?.hashCode() ?: 0)
    result = result * 31 + (koruSDUIBooleanInputComponentFragment?.hashCode() ?: 0)
    result = result * 31 + (koruSDUIMultiSelectInputComponentFragment?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "KoruSDUIAttributeComponentsFragment(__typename=$__typename, koruSDUINumberInputComponentFragment=$koruSDUINumberInputComponentFragment, koruSDUISingleSelectInputComponentFragment=$koruSDUISingleSelectInputComponentFragment, koruSDUITextInputComponentFragment=$koruSDUITextInputComponentFragment, koruSDUIBooleanInputComponentFragment=$koruSDUIBooleanInputComponentFragment, koruSDUIMultiSelectInputComponentFragment=$koruSDUIMultiSelectInputComponentFragment)"
}
