/*
 * Holds a GraphQL fragment's data about which actions can be taken on a listing. An outer record
 * keeps an id, a __typename string and one ListingActions value, and ListingActions in turn holds
 * fifteen optional per-action records. Every per-action record has the same shape: a required
 * isAllowed flag and a nullable isValid flag. All fields are read-only vals. equals compares every
 * field in declaration order, hashCode folds the same fields with a multiplier of 31, and toString
 * lists them, so equality, hashing and text all follow the whole nested tree down to each flag.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typed as Apollo's Fragment.Data. All three constructor fields are non-null, so building one
 * needs a complete ListingActions, an id and a typename.
 */
@Instrumented
class ListingActionMetadata(
  val listingActionMetadata: ListingActions,
  val id: String,
  val __typename: String
) : Fragment.Data {
  /**
   * Equal only when the nested ListingActions, id and __typename all match. The identity check
   * short-circuits comparing an object with itself. The type check makes null or any other class
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingActionMetadata) return false
    if (listingActionMetadata != other.listingActionMetadata) return false
    if (id != other.id) return false
    if (__typename != other.__typename) return false
    return true
  }

  /**
   * Must use exactly the fields equals uses, so that equal objects hash alike. The result starts
   * from the nested hash, and each later field is mixed in as 31 * result + its hash. Int overflow
   * wraps silently, so field order changes the number but not correctness.
   */
  override fun hashCode(): Int {
    var result = listingActionMetadata.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + __typename.hashCode()
    return result
  }

  /**
   * Embeds the ListingActions text, which embeds each per-action record's text, so one call prints
   * the whole tree.
   */
  override fun toString(): String {
    return "ListingActionMetadata(listingActionMetadata=$listingActionMetadata, id=$id, __typename=$__typename)"
  }

  /**
   * Per-action record: isAllowed is always present, while isValid may be null. Null is kept
   * distinct from false in both equals and hashCode.
   */
  @Instrumented
  class AddListerComment(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    /**
     * Kotlin's != on the nullable isValid is null-safe. Two nulls compare equal, and null against
     * true or false compares unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddListerComment) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false, and a null isValid adds 0. For
     * isAllowed = true and isValid = null the result is 31 * 1231 + 0 = 38161. With isValid =
     * false it becomes 38161 + 1237 = 39398.
     */
    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    /**
     * A null isValid is printed as the text null.
     */
    override fun toString(): String {
      return "AddListerComment(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Same two-flag shape and the same rules as AddListerComment. Because the is-check in equals
   * rejects other types, an AnswerQuestion never equals an AddListerComment with identical flags.
   */
  @Instrumented
  class AnswerQuestion(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnswerQuestion) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    /**
     * Gives the same number as the other per-action records for the same flags. For example,
     * isAllowed = false and isValid = true gives 31 * 1237 + 1231 = 39578. Records of different
     * kinds can therefore collide in hash-based collections while still comparing unequal.
     */
    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AnswerQuestion(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Another two-flag record whose equality covers only its own type and both flags.
   */
  @Instrumented
  class AskQuestion(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AskQuestion) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AskQuestion(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * isValid is compared and hashed even when isAllowed is false, so two records that both disallow
   * editing still differ if their isValid values differ.
   */
  @Instrumented
  class EditListing(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EditListing) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "EditListing(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * The same equals and hashCode pattern; any field added here must be added to both methods, or
   * equal records could hash differently.
   */
  @Instrumented
  class RemoveHighestBid(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RemoveHighestBid) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RemoveHighestBid(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * isAllowed cannot be null, so a value with a missing allowed flag cannot be built; only isValid
   * tolerates absence.
   */
  @Instrumented
  class WithdrawListing(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawListing) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "WithdrawListing(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * A separate type from RelistListingWithoutEdits, so the two relist records never compare equal
   * even when their flags match.
   */
  @Instrumented
  class RelistListingWithEdits(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelistListingWithEdits) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RelistListingWithEdits(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Mirrors RelistListingWithEdits field for field; only the class check in equals tells them
   * apart.
   */
  @Instrumented
  class RelistListingWithoutEdits(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelistListingWithoutEdits) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RelistListingWithoutEdits(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * First of three fixed-price-offer records (create, withdraw, request). Each stands on its own,
   * and none shares state with the others.
   */
  @Instrumented
  class CreateFixedPriceOfferOnListing(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateFixedPriceOfferOnListing) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "CreateFixedPriceOfferOnListing(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Its equals rejects the create and request offer records because of the type check, even with
   * identical flags.
   */
  @Instrumented
  class WithdrawFixedPriceOfferOnListing(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WithdrawFixedPriceOfferOnListing) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "WithdrawFixedPriceOfferOnListing(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Hash and text follow the same two-field pattern as the other offer records.
   */
  @Instrumented
  class RequestFixedPriceOfferOnListing(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RequestFixedPriceOfferOnListing) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "RequestFixedPriceOfferOnListing(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * A two-flag record held in the bid slot of ListingActions.
   */
  @Instrumented
  class Bid(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bid) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Bid(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Held in the createAutoBid slot and compared only against other CreateAutoBid values.
   */
  @Instrumented
  class CreateAutoBid(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateAutoBid) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "CreateAutoBid(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Held in the listingBuyNowPurchase slot; its null isValid hashes as 0, like every other
   * record's.
   */
  @Instrumented
  class ListingBuyNowPurchase(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingBuyNowPurchase) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ListingBuyNowPurchase(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * The last per-action record; it fills the final slot of ListingActions and is therefore the
   * last field folded into that hash.
   */
  @Instrumented
  class CreateSellSimilarDraft(
    val isAllowed: Boolean,
    val isValid: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateSellSimilarDraft) return false
      if (isAllowed != other.isAllowed) return false
      if (isValid != other.isValid) return false
      return true
    }

    override fun hashCode(): Int {
      var result = isAllowed.hashCode()
      result = 31 * result + (isValid?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "CreateSellSimilarDraft(isAllowed=$isAllowed, isValid=$isValid)"
    }
  }

  /**
   * Each of the fifteen slots is nullable, so an absent action is represented by null rather than
   * by a record with isAllowed false, and readers must handle both cases.
   */
  @Instrumented
  class ListingActions(
    val addListerComment: AddListerComment?,
    val answerQuestion: AnswerQuestion?,
    val askQuestion: AskQuestion?,
    val editListing: EditListing?,
    val removeHighestBid: RemoveHighestBid?,
    val withdrawListing: WithdrawListing?,
    val relistListingWithEdits: RelistListingWithEdits?,
    val relistListingWithoutEdits: RelistListingWithoutEdits?,
    val createFixedPriceOfferOnListing: CreateFixedPriceOfferOnListing?,
    val withdrawFixedPriceOfferOnListing: WithdrawFixedPriceOfferOnListing?,
    val requestFixedPriceOfferOnListing: RequestFixedPriceOfferOnListing?,
    val bid: Bid?,
    val createAutoBid: CreateAutoBid?,
    val listingBuyNowPurchase: ListingBuyNowPurchase?,
    val createSellSimilarDraft: CreateSellSimilarDraft?
  ) {
    /**
     * Compares the slots in declaration order and returns at the first difference. A slot that is
     * null on one side and present on the other makes the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingActions) return false
      if (addListerComment != other.addListerComment) return false
      if (answerQuestion != other.answerQuestion) return false
      if (askQuestion != other.askQuestion) return false
      if (editListing != other.editListing) return false
      if (removeHighestBid != other.removeHighestBid) return false
      if (withdrawListing != other.withdrawListing) return false
      if (relistListingWithEdits != other.relistListingWithEdits) return false
      if (relistListingWithoutEdits != other.relistListingWithoutEdits) return false
      if (createFixedPriceOfferOnListing != other.createFixedPriceOfferOnListing) return false
      if (withdrawFixedPriceOfferOnListing != other.withdrawFixedPriceOfferOnListing) return false
      if (requestFixedPriceOfferOnListing != other.requestFixedPriceOfferOnListing) return false
      if (bid != other.bid) return false
      if (createAutoBid != other.createAutoBid) return false
      if (listingBuyNowPurchase != other.listingBuyNowPurchase) return false
      if (createSellSimilarDraft != other.createSellSimilarDraft) return false
      return true
    }

    /**
     * An all-null instance hashes to 0, because every null slot contributes 0. With only
     * addListerComment set (true, null), the first step gives 38161, and each later null slot
     * multiplies the running value by 31, with Int wraparound.
     */
    override fun hashCode(): Int {
      var result = addListerComment?.hashCode() ?: 0
      result = 31 * result + (answerQuestion?.hashCode() ?: 0)
      result = 31 * result + (askQuestion?.hashCode() ?: 0)
      result = 31 * result + (editListing?.hashCode() ?: 0)
      result = 31 * result + (removeHighestBid?.hashCode() ?: 0)
      result = 31 * result + (withdrawListing?.hashCode() ?: 0)
      result = 31 * result + (relistListingWithEdits?.hashCode() ?: 0)
      result = 31 * result + (relistListingWithoutEdits?.hashCode() ?: 0)
      result = 31 * result + (createFixedPriceOfferOnListing?.hashCode() ?: 0)
      result = 31 * result + (withdrawFixedPriceOfferOnListing?.hashCode() ?: 0)
      result = 31 * result + (requestFixedPriceOfferOnListing?.hashCode() ?: 0)
      result = 31 * result + (bid?.hashCode() ?: 0)
      result = 31 * result + (createAutoBid?.hashCode() ?: 0)
      result = 31 * result + (listingBuyNowPurchase?.hashCode() ?: 0)
      result = 31 * result + (createSellSimilarDraft?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every slot, with absent actions shown as null, so the text shows which actions were
     * present in the data.
     */
    override fun toString(): String {
      return "ListingActionMetadata(addListerComment=$addListerComment, answerQuestion=$answerQuestion, askQuestion=$askQuestion, editListing=$editListing, removeHighestBid=$removeHighestBid, withdrawListing=$withdrawListing, relistListingWithEdits=$relistListingWithEdits, relistListingWithoutEdits=$relistListingWithoutEdits, createFixedPriceOfferOnListing=$createFixedPriceOfferOnListing, withdrawFixedPriceOfferOnListing=$withdrawFixedPriceOfferOnListing, requestFixedPriceOfferOnListing=$requestFixedPriceOfferOnListing, bid=$bid, createAutoBid=$createAutoBid, listingBuyNowPurchase=$listingBuyNowPurchase, createSellSimilarDraft=$createSellSimilarDraft)"
    }
  }
}
