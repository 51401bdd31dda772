/*
 * Holds one location input component's data as an Apollo fragment result: an immutable top-level
 * value with nested State, Error and Location holders. Each Error and the Location wrap another
 * fragment type together with a __typename string. Every class compares, hashes and prints all of
 * its constructor fields, so two instances with the same field values are equal. A changed
 * component therefore means building a new instance.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.type.IconType

/**
 * Implementing Fragment.Data lets Apollo return this as fragment data; the nullable fields can be
 * null, while id, state, label and the three flags cannot.
 */
class KoruSDUILocationInputComponentFragment(
  val id: String,
  val state: State,
  val awaitStateChange: Boolean,
  val isEnabled: Boolean,
  val isRequired: Boolean,
  val label: String,
  val placeholder: String?,
  val tooltip: String?,
  val iconType: IconType?,
  val header: String?,
  val location: Location?
) : Fragment.Data {
  /**
   * serverChangedState is the only non-null field here; strValue, errors and isValid can each be
   * null independently.
   */
  class State(
    val serverChangedState: Boolean,
    val strValue: String?,
    val errors: List<Error>?,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false
      if (serverChangedState != other.serverChangedState) return false
      if (strValue != other.strValue) return false
      // Lists compare element by element in order via Error.equals, so the same errors in a
      // different order are unequal; null equals only null.
      if (errors != other.errors) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      // Each field folds in with multiplier 31 and null adds 0; State(true, null, null, null)
      // hashes to 1231 × 31³ = 36,672,721 on the JVM.
      var result = serverChangedState.hashCode()
      result = 31 * result + (strValue?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "State(serverChangedState=$serverChangedState, strValue=$strValue, errors=$errors, isValid=$isValid)"
  }

  /**
   * Equality also depends on KoruSDUIErrorFragment's own equals, not only on __typename.
   */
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
        "Error(__typename=$__typename, koruSDUIErrorFragment=$koruSDUIErrorFragment)"
  }

  /**
   * Equality also depends on KoruSDUILocationFragment's own equals.
   */
  class Location(
    val __typename: String,
    val koruSDUILocationFragment: KoruSDUILocationFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false
      if (__typename != other.__typename) return false
      if (koruSDUILocationFragment != other.koruSDUILocationFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUILocationFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Location(__typename=$__typename, koruSDUILocationFragment=$koruSDUILocationFragment)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUILocationInputComponentFragment) return false
    if (id != other.id) return false
    // Compares through State.equals, so the nested errors list is checked too.
    if (state != other.state) return false
    if (awaitStateChange != other.awaitStateChange) return false
    if (isEnabled != other.isEnabled) return false
    if (isRequired != other.isRequired) return false
    if (label != other.label) return false
    if (placeholder != other.placeholder) return false
    if (tooltip != other.tooltip) return false
    if (iconType != other.iconType) return false
    if (header != other.header) return false
    if (location != other.location) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes the same fields that equals compares, so equal instances always get equal hashes.
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + awaitStateChange.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + (tooltip?.hashCode() ?: 0)
    result = 31 * result + (iconType?.hashCode() ?: 0)
    result = 31 * result + (header?.hashCode() ?: 0)
    result = 31 * result + (location?.hashCode() ?: 0)
    return result
  }

  /**
   * Null fields print as "null", and nested values print through their own toString.
   */
  override fun toString(): String =
      "KoruSDUILocationInputComponentFragment(id=$id, state=$state, awaitStateChange=$awaitStateChange, isEnabled=$isEnabled, isRequired=$isRequired, label=$label, placeholder=$placeholder, tooltip=$tooltip, iconType=$iconType, header=$header, location=$location)"
}
