/*
 * Holds one payment-method select input as plain read-only data: the top-level class carries the
 * input's settings, a nested State carries its current values, validity and errors, and a tree of
 * sections leads to options with optional detail and link parts. Each wrapper type pairs a
 * __typename string with another fragment object. Every class defines equals, hashCode and
 * toString over all of its properties in declaration order. Comparing two top-level instances
 * therefore walks down the whole tree, and two instances built from the same data compare equal
 * and hash alike.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.URI
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

/**
 * Kotlin classes are final by default, so the is-check in equals below only matches this exact
 * class. The non-null properties (id, state, label, multiDisplayComponent, paymentOptionSections
 * and the three flags) must always be supplied, while the nullable ones may be absent.
 */
@Instrumented
class KoruSDUIPaymentMethodSelectInputComponentFragment(
    val id: String,
    val state: State,
    val awaitStateChange: Boolean,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val iconType: IconType?,
    val multiDisplayComponent: MultiSelectDisplayComponent,
    val paymentOptionSections: List<PaymentOptionSection>,
    val informationBoxComponent: InformationBoxComponent?
) : Fragment.Data {
  /**
   * A null arrValue and an empty arrValue are not equal here, and they also hash differently: null
   * adds 0, while an empty list adds 1 under the List hashCode contract.
   */
  @Instrumented
  class State(
    val serverChangedState: Boolean,
    val arrValue: List<String>?,
    val errors: List<Error>?,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false
      if (serverChangedState != other.serverChangedState) return false
      // List equality compares element by element in order, so the same strings in a different
      // order make the states unequal.
      if (arrValue != other.arrValue) return false
      if (errors != other.errors) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      // For example, serverChangedState=true with all other fields null gives 1231, then 38161,
      // 1182991 and finally 36672721, because each null adds 0 after the multiply by 31.
      var result = serverChangedState.hashCode()
      // Int arithmetic wraps silently here, so long lists or many fields can produce negative hash
      // values, and that is acceptable for hashing.
      result = 31 * result + (arrValue?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        """State(serverChangedState=$serverChangedState, arrValue=$arrValue, errors=$errors, isValid=$isValid)"""
  }

  /**
   * Two Error values are equal only when both the __typename string and the wrapped error fragment
   * are equal, with the fragment compared through its own equals.
   */
  @Instrumented
  class Error(
    val __typename: String,
    val koruSDUIErrorFragment: KoruSDUIErrorFragment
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

    override fun toString(): String =
        """Error(__typename=$__typename, koruSDUIErrorFragment=$koruSDUIErrorFragment)"""
  }

  /**
   * Sections compare by every field, not only by id, so two sections with the same id but
   * different options are unequal.
   */
  @Instrumented
  class PaymentOptionSection(
    val id: String,
    val header: String?,
    val blurb: String?,
    val blurbLink: BlurbLink?,
    val options: List<Option>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentOptionSection) return false
      if (id != other.id) return false
      if (header != other.header) return false
      if (blurb != other.blurb) return false
      if (blurbLink != other.blurbLink) return false
      if (options != other.options) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (header?.hashCode() ?: 0)
      result = 31 * result + (blurb?.hashCode() ?: 0)
      result = 31 * result + (blurbLink?.hashCode() ?: 0)
      // The hash of options folds in each Option's hashCode in list order, so reordering options
      // changes the section's hash.
      result = 31 * result + options.hashCode()
      return result
    }

    override fun toString(): String =
        """PaymentOptionSection(id=$id, header=$header, blurb=$blurb, blurbLink=$blurbLink, options=$options)"""
  }

  @Instrumented
  class BlurbLink(
    val __typename: String,
    val koruSDUIInformationLinkComponentFragment: KoruSDUIInformationLinkComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // BlurbLink and LearnMoreLink hold the same kind of data, but this type check means a
      // BlurbLink never equals a LearnMoreLink with identical content.
      if (other !is BlurbLink) return false
      if (__typename != other.__typename) return false
      if (koruSDUIInformationLinkComponentFragment != other.koruSDUIInformationLinkComponentFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIInformationLinkComponentFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """BlurbLink(__typename=$__typename, koruSDUIInformationLinkComponentFragment=$koruSDUIInformationLinkComponentFragment)"""
  }

  /**
   * An option's equality covers its nested detail and link wrappers as well, so a change deep in a
   * wrapped fragment makes the whole option unequal.
   */
  @Instrumented
  class Option(
    val id: String,
    val name: String,
    val claims: List<String>?,
    val detailsComponent: DetailsComponent?,
    val learnMoreLink: LearnMoreLink?,
    val logoUrl: URI?,
    val isEnabled: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Option) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (claims != other.claims) return false
      if (detailsComponent != other.detailsComponent) return false
      if (learnMoreLink != other.learnMoreLink) return false
      // java.net.URI equality ignores case in the scheme and host, so two logo URLs that differ
      // only in that casing count as equal, and URI's hashCode agrees with this.
      if (logoUrl != other.logoUrl) return false
      if (isEnabled != other.isEnabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + (claims?.hashCode() ?: 0)
      result = 31 * result + (detailsComponent?.hashCode() ?: 0)
      result = 31 * result + (learnMoreLink?.hashCode() ?: 0)
      result = 31 * result + (logoUrl?.hashCode() ?: 0)
      result = 31 * result + isEnabled.hashCode()
      return result
    }

    override fun toString(): String =
        """Option(id=$id, name=$name, claims=$claims, detailsComponent=$detailsComponent, learnMoreLink=$learnMoreLink, logoUrl=$logoUrl, isEnabled=$isEnabled)"""
  }

  /**
   * The wrapped text-input fragment decides equality along with __typename, so its own equals must
   * be structural for option comparison to be.
   */
  @Instrumented
  class DetailsComponent(
    val __typename: String,
    val koruSDUITextInputComponentFragment: KoruSDUITextInputComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DetailsComponent) return false
      if (__typename != other.__typename) return false
      if (koruSDUITextInputComponentFragment != other.koruSDUITextInputComponentFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUITextInputComponentFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """DetailsComponent(__typename=$__typename, koruSDUITextInputComponentFragment=$koruSDUITextInputComponentFragment)"""
  }

  @Instrumented
  class LearnMoreLink(
    val __typename: String,
    val koruSDUIInformationLinkComponentFragment: KoruSDUIInformationLinkComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreLink) return false
      if (__typename != other.__typename) return false
      if (koruSDUIInformationLinkComponentFragment != other.koruSDUIInformationLinkComponentFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIInformationLinkComponentFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """LearnMoreLink(__typename=$__typename, koruSDUIInformationLinkComponentFragment=$koruSDUIInformationLinkComponentFragment)"""
  }

  /**
   * This wrapper stays null on the parent when no information box is present, and the parent's
   * hashCode then adds 0 for it.
   */
  @Instrumented
  class InformationBoxComponent(
    val __typename: String,
    val koruSDUIInfoBoxComponentFragment: KoruSDUIInfoBoxComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InformationBoxComponent) return false
      if (__typename != other.__typename) return false
      if (koruSDUIInfoBoxComponentFragment != other.koruSDUIInfoBoxComponentFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIInfoBoxComponentFragment.hashCode()
      return result
    }

    override fun toString(): String =
        """InformationBoxComponent(__typename=$__typename, koruSDUIInfoBoxComponentFragment=$koruSDUIInfoBoxComponentFragment)"""
  }

  /**
   * Checks run in declaration order and stop at the first mismatch. The identity check first skips
   * the field-by-field walk when both references are the same object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIPaymentMethodSelectInputComponentFragment) return false
    if (id != other.id) return false
    // State, the option sections and the information box are compared through their own equals, so
    // this recurses through the whole nested tree.
    if (state != other.state) return false
    if (awaitStateChange != other.awaitStateChange) return false
    if (isEnabled != other.isEnabled) return false
    if (isRequired != other.isRequired) return false
    if (label != other.label) return false
    if (placeholder != other.placeholder) return false
    if (tooltip != other.tooltip) return false
    if (iconType != other.iconType) return false
    if (multiDisplayComponent != other.multiDisplayComponent) return false
    if (paymentOptionSections != other.paymentOptionSections) return false
    if (informationBoxComponent != other.informationBoxComponent) return false
    return true
  }

  /**
   * This must use exactly the fields that equals compares, because two instances that are equal
   * must hash alike. Any property added to equals needs a matching step here.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + awaitStateChange.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + (tooltip?.hashCode() ?: 0)
    result = 31 * result + (iconType?.hashCode() ?: 0)
    result = 31 * result + multiDisplayComponent.hashCode()
    result = 31 * result + paymentOptionSections.hashCode()
    result = 31 * result + (informationBoxComponent?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested values print through their own toString, so the output shows the full tree. String
   * values are printed without quotes.
   */
  override fun toString(): String =
      """KoruSDUIPaymentMethodSelectInputComponentFragment(id=$id, state=$state, awaitStateChange=$awaitStateChange, isEnabled=$isEnabled, isRequired=$isRequired, label=$label, placeholder=$placeholder, tooltip=$tooltip, iconType=$iconType, multiDisplayComponent=$multiDisplayComponent, paymentOptionSections=$paymentOptionSections, informationBoxComponent=$informationBoxComponent)"""
}
