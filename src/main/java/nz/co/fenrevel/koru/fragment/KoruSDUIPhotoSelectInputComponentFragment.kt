/*
 * Holds the parsed fields of a photo-select input component as an Apollo GraphQL fragment result,
 * with nested value classes for its state, errors, photos and an optional information link. Each
 * class compares field by field in `equals`, builds a matching `hashCode` from the same fields
 * with a multiplier of 31, and prints every field in `toString`. Nested objects and lists are
 * compared through their own `equals`, so two fragments are equal only when their whole tree
 * matches.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

/**
 * Field order in `equals` and `hashCode` is the same. Any field added to the constructor must be
 * added to both methods, or equal objects could hash differently.
 */
@Instrumented
class KoruSDUIPhotoSelectInputComponentFragment(
  val id: String,
  val state: State,
  val awaitStateChange: Boolean,
  val isEnabled: Boolean,
  val isRequired: Boolean,
  val label: String,
  val placeholder: String?,
  val tooltip: String?,
  val iconType: IconType?,
  val maxPhotos: Int,
  val allowDuplicateItems: Boolean,
  val learnMoreLink: LearnMoreLink?
) : Fragment.Data {
  /**
   * Every field except `serverChangedState` is nullable. An absent list and an empty list are
   * therefore distinct states.
   */
  @Instrumented
  class State(
    val serverChangedState: Boolean,
    val photos: List<Photo>?,
    val errors: List<Error>?,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is State) return false

      if (serverChangedState != other.serverChangedState) return false
      // List equality checks element by element, in order. The same photos in a different order
      // make two states unequal.
      if (photos != other.photos) return false
      if (errors != other.errors) return false
      if (isValid != other.isValid) return false

      return true
    }

    override fun hashCode(): Int {
      var result = serverChangedState.hashCode()
      // A null list adds 0, while an empty list adds its list hash of 1. This keeps null and empty
      // apart in the hash as well as in `equals`.
      result = 31 * result + (photos?.hashCode() ?: 0)
      result = 31 * result + (errors?.hashCode() ?: 0)
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "State(" +
        "serverChangedState=$serverChangedState, " +
        "photos=$photos, " +
        "errors=$errors, " +
        "isValid=$isValid)"
    }
  }

  /**
   * `__typename` takes part in equality. Two errors with equal inner fragments but different type
   * names are unequal.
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

    /**
     * The hash combines the type name and the inner fragment's own hash. It therefore depends on
     * `KoruSDUIErrorFragment` keeping `equals` and `hashCode` consistent.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIErrorFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Error(" +
        "__typename=$__typename, " +
        "koruSDUIErrorFragment=$koruSDUIErrorFragment)"
    }
  }

  /**
   * Built the same way as `Error`: a type name plus a nested link fragment, both compared and
   * hashed.
   */
  @Instrumented
  class LearnMoreLink(
    val __typename: String,
    val koruSDUIInformationLinkComponentFragment: KoruSDUIInformationLinkComponentFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LearnMoreLink) return false

      if (__typename != other.__typename) return false
      if (koruSDUIInformationLinkComponentFragment !=
        other.koruSDUIInformationLinkComponentFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + koruSDUIInformationLinkComponentFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "LearnMoreLink(" +
        "__typename=$__typename, " +
        "koruSDUIInformationLinkComponentFragment=$koruSDUIInformationLinkComponentFragment)"
    }
  }

  @Instrumented
  class Photo(
    val photoId: Long,
    val plusSize: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false

      if (photoId != other.photoId) return false
      if (plusSize != other.plusSize) return false

      return true
    }

    /**
     * Worked example: for photoId 5 and plusSize "a", `Long.hashCode` gives 5, then 31 * 5 + 97 =
     * 252.
     */
    override fun hashCode(): Int {
      var result = photoId.hashCode()
      result = 31 * result + plusSize.hashCode()
      return result
    }

    override fun toString(): String {
      return "Photo(" +
        "photoId=$photoId, " +
        "plusSize=$plusSize)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KoruSDUIPhotoSelectInputComponentFragment) return false

    if (id != other.id) return false
    // Delegates to `State.equals`, so a change anywhere in the nested photos or errors makes the
    // fragments unequal.
    if (state != other.state) return false
    if (awaitStateChange != other.awaitStateChange) return false
    if (isEnabled != other.isEnabled) return false
    if (isRequired != other.isRequired) return false
    if (label != other.label) return false
    if (placeholder != other.placeholder) return false
    if (tooltip != other.tooltip) return false
    if (iconType != other.iconType) return false
    if (maxPhotos != other.maxPhotos) return false
    if (allowDuplicateItems != other.allowDuplicateItems) return false
    if (learnMoreLink != other.learnMoreLink) return false

    return true
  }

  /**
   * Multiplying by 31 can overflow `Int`. Kotlin wraps the value silently rather than throwing,
   * which is acceptable for a hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + state.hashCode()
    // Booleans hash to 1231 for true and 1237 for false, so each flag still changes the result.
    result = 31 * result + awaitStateChange.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isRequired.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (placeholder?.hashCode() ?: 0)
    result = 31 * result + (tooltip?.hashCode() ?: 0)
    result = 31 * result + (iconType?.hashCode() ?: 0)
    result = 31 * result + maxPhotos.hashCode()
    result = 31 * result + allowDuplicateItems.hashCode()
    result = 31 * result + (learnMoreLink?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested objects print through their own `toString`, so the output shows the full state and link
   * contents.
   */
  override fun toString(): String {
    return "KoruSDUIPhotoSelectInputComponentFragment(" +
      "id=$id, " +
      "state=$state, " +
      "awaitStateChange=$awaitStateChange, " +
      "isEnabled=$isEnabled, " +
      "isRequired=$isRequired, " +
      "label=$label, " +
      "placeholder=$placeholder, " +
      "tooltip=$tooltip, " +
      "iconType=$iconType, " +
      "maxPhotos=$maxPhotos, " +
      "allowDuplicateItems=$allowDuplicateItems, " +
      "learnMoreLink=$learnMoreLink)"
  }
}
