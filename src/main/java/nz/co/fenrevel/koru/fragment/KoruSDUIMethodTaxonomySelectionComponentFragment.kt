/*
 * Holds one selection component as read-only values behind Apollo's Fragment.Data, together with
 * the nested types that its fields point to. The top-level class keeps the component's id, label,
 * flags and optional icon, its learn-more link, three optional price inputs and a State with the
 * current value and any errors. Each nested wrapper pairs a __typename string with another
 * fragment, so two wrappers match only when both parts match. Every class writes its own equals,
 * hashCode and toString over all of its constructor fields, and hashCode uses the same fields as
 * equals.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public class KoruSDUIMethodTaxonomySelectionComponentFragment(
    public val id: String,
    public val state: State,
    public val methodSelectionOptions: List<MethodSelectionOption>?,
    public val awaitStateChange: Boolean,
    public val isEnabled: Boolean,
    public val isRequired: Boolean,
    public val label: String,
    public val iconType: IconType?,
    public val learnMoreLink: LearnMoreLink?,
    public val buyNowPriceComponent: BuyNowPriceComponent?,
    public val startPriceComponent: StartPriceComponent?,
    public val reservePriceComponent: ReservePriceComponent?,
) : Fragment.Data {
  /**
   * Compares the fields one by one and returns false at the first mismatch. Nested State objects,
   * lists and wrappers use their own equals, so the comparison runs down the whole tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIMethodTaxonomySelectionComponentFragment) return false

    if (id != other.id) return false
    if (state != other.state) return false
    // List equality is order-sensitive and element-wise, and a null list never equals an empty
    // list.
    if (methodSelectionOptions != other.methodSelectionOptions) return false
    if (awaitStateChange != other.awaitStateChange) return false
    if (isEnabled != other.isEnabled) return false
    if (isRequired != other.isRequired) return false
    if (label != other.label) return false
    if (iconType != other.iconType) return false
    if (learnMoreLink != other.learnMoreLink) return false
    if (buyNowPriceComponent != other.buyNowPriceComponent) return false
    if (startPriceComponent != other.startPriceComponent) return false
    if (reservePriceComponent != other.reservePriceComponent) return false

    return true
  }

  /**
   * Builds the hash as result = 31 * result + the next field's hash, in the same field order as
   * equals, and Int overflow just wraps. A nullable field adds 0 when it is null, so null and an
   * empty list also differ here, because an empty list hashes to 1.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + (methodSelectionOptions?.hashCode() ?: 0)
    result = 31 * result + awaitStateChange.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (iconType?.hashCode() ?: 0)
    result = 31 * result + (learnMoreLink?.hashCode() ?: 0)
    result = 31 * result + (buyNowPriceComponent?.hashCode() ?: 0)
    result = 31 * result + (startPriceComponent?.hashCode() ?: 0)
    result = 31 * result + (reservePriceComponent?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, with nested objects printed through their own toString, so the text grows
   * with the option and error lists.
   */
  override fun toString(): String =
      ("KoruSDUIMethodTaxonomySelectionComponentFragment(" +
          "id=$id, " +
          "state=$state, " +
          "methodSelectionOptions=$methodSelectionOptions, " +
          "awaitStateChange=$awaitStateChange, " +
          "isEnabled=$isEnabled, " +
          "isRequired=$isRequired, " +
          "label=$label, " +
          "iconType=$iconType, " +
          "learnMoreLink=$learnMoreLink, " +
          "buyNowPriceComponent=$buyNowPriceComponent, " +
          "startPriceComponent=$startPriceComponent, " +
          "reservePriceComponent=$reservePriceComponent" +
          ")")

  /**
   * Value part of the component: a flag, an optional list of strings, optional errors and a
   * nullable isValid. A null isValid equals only another null and hashes to 0, so null, true and
   * false are three distinct states.
   */
  @Instrumented
  public class State(
    public val serverChangedState: Boolean,
    public val arrValue: List<String>?,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false

      if (serverChangedState != other.serverChangedState) return false
      if (arrValue != other.arrValue) return false
      if (errors != other.errors) return false
      if (isValid != other.isValid) return false

      return true
    }

    override fun hashCode(): Int {
      // Boolean hashes are fixed: true gives 1231 and false gives 1237, so serverChangedState
      // alone seeds result with one of those two values.
      var result = serverChangedState.hashCode()
      result = 31 * result + (arrValue?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "State(serverChangedState=$serverChangedState, arrValue=$arrValue, errors=$errors, isValid=$isValid)"
  }

  /**
   * One entry of methodSelectionOptions. isAvailable is part of equality, so the same id and label
   * with a different availability counts as a different option.
   */
  @Instrumented
  public class MethodSelectionOption(
    public val id: String,
    public val isAvailable: Boolean,
    public val label: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MethodSelectionOption) return false

      if (id != other.id) return false
      if (isAvailable != other.isAvailable) return false
      if (label != other.label) return false

      return true
    }

    /**
     * Worked example: id "a" hashes to 97, so with isAvailable true the result is 31 * 97 + 1231 =
     * 4238. Label "b" (98) then gives 31 * 4238 + 98 = 131476.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + isAvailable.hashCode()
      result = 31 * result + label.hashCode()
      return result
    }

    override fun toString(): String = "MethodSelectionOption(id=$id, isAvailable=$isAvailable, label=$label)"
  }

  /**
   * Wraps the nested link fragment together with its __typename. Both must match for equality, and
   * neither of them may be null.
   */
  @Instrumented
  public class LearnMoreLink(
    public val __typename: String,
    public val koruSDUIInformationLinkComponentFragment: KoruSDUIInformationLinkComponentFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreLink) return false

      if (__typename != other.__typename) return false
      if (koruSDUIInformationLinkComponentFragment != other.koruSDUIInformationLinkComponentFragment)
          return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIInformationLinkComponentFragment.hashCode()
      return result
    }

    override fun toString(): String = "LearnMoreLink(__typename=$__typename, koruSDUIInformationLinkComponentFragment=$koruSDUIInformationLinkComponentFragment)"
  }

  /**
   * Holds the number input fragment for the buy-now price. StartPriceComponent and
   * ReservePriceComponent have the same shape but are separate types, so instances of different
   * ones never compare equal, even with identical contents.
   */
  @Instrumented
  public class BuyNowPriceComponent(
    public val __typename: String,
    public val koruSDUINumberInputComponentFragment: KoruSDUINumberInputComponentFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyNowPriceComponent) return false

      if (__typename != other.__typename) return false
      if (koruSDUINumberInputComponentFragment != other.koruSDUINumberInputComponentFragment)
          return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUINumberInputComponentFragment.hashCode()
      return result
    }

    override fun toString(): String = "BuyNowPriceComponent(__typename=$__typename, koruSDUINumberInputComponentFragment=$koruSDUINumberInputComponentFragment)"
  }

  /**
   * Has the same layout as BuyNowPriceComponent, but is a separate type, so the
   * startPriceComponent field accepts only this type.
   */
  @Instrumented
  public class StartPriceComponent(
    public val __typename: String,
    public val koruSDUINumberInputComponentFragment: KoruSDUINumberInputComponentFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StartPriceComponent) return false

      if (__typename != other.__typename) return false
      if (koruSDUINumberInputComponentFragment != other.koruSDUINumberInputComponentFragment)
          return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUINumberInputComponentFragment.hashCode()
      return result
    }

    override fun toString(): String = "StartPriceComponent(__typename=$__typename, koruSDUINumberInputComponentFragment=$koruSDUINumberInputComponentFragment)"
  }

  @Instrumented
  public class ReservePriceComponent(
    public val __typename: String,
    public val koruSDUINumberInputComponentFragment: KoruSDUINumberInputComponentFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReservePriceComponent) return false

      if (__typename != other.__typename) return false
      if (koruSDUINumberInputComponentFragment != other.koruSDUINumberInputComponentFragment)
          return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUINumberInputComponentFragment.hashCode()
      return result
    }

    override fun toString(): String = "ReservePriceComponent(__typename=$__typename, koruSDUINumberInputComponentFragment=$koruSDUINumberInputComponentFragment)"
  }

  /**
   * Wraps one error fragment held in State.errors. Equality and hash follow the __typename and
   * then the fragment, the same as the other wrappers.
   */
  @Instrumented
  public class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false

      if (__typename != other.__typename) return false
      if (koruSDUIErrorFragment != other.koruSDUIErrorFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIErrorFragment.hashCode()
      return result
    }

    override fun toString(): String = "Error(__typename=$__typename, koruSDUIErrorFragment=$koruSDUIErrorFragment)"
  }
}
