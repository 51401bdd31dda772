/*
 * Converts listing-action metadata between JSON and its Kotlin model objects, in both directions,
 * using one stateless adapter object per model type. Reading starts at the ListingActionMetadata
 * adapter, which reads id and __typename and passes the nested listingActionMetadata object to
 * ListingActionMetadata1. That adapter hands each of its fifteen action keys to a small adapter
 * that reads an isAllowed/isValid pair. Writing walks the same tree, using each adapter's own
 * fixed key order. The small adapters read and write only the fields inside an object, so callers
 * wrap them in obj() for the braces and in nullable() to accept JSON null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Model types are written fully qualified because, inside this object, the plain name
 * ListingActionMetadata resolves to the nested adapter object further down, not to the model class
 * in the same package.
 */
object ListingActionMetadataImpl_ResponseAdapter {
  /**
   * Reads and writes one AddListerComment as its two fields. fromJson expects the reader to be
   * inside the object already, and toJson writes no braces, so ListingActionMetadata1 always calls
   * it through obj().
   */
  @Instrumented
  object AddListerComment : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.AddListerComment> {
    /**
     * selectName returns positions in this list, so the 0 and 1 branches below must follow this
     * order: 0 is isAllowed and 1 is isValid. Reordering the list without the branches would swap
     * the two fields.
     */
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    /**
     * Each key is matched by name, so the keys may arrive in either order. If a key appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.AddListerComment {
      // Both start as null, so after the loop a null isAllowed means the key never appeared.
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // The loop ends once selectName returns an index outside the list, which the reader does
      // when the object has no more fields. The reader skips names that are not in the list
      // instead of sending them to the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isAllowed uses the non-null BooleanAdapter. isValid uses NullableBooleanAdapter, which
          // keeps a JSON null as null.
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If isAllowed is missing, missingField throws with the reader's position, so an
      // AddListerComment is never built without it. A missing isValid just stays null. For
      // example, {"isValid": true} throws, while {"isAllowed": false} gives isAllowed=false and
      // isValid=null.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.AddListerComment(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Both keys are written every time, so a null isValid comes out as "isValid": null rather than
     * being left out. The caller's obj() wrapper supplies the enclosing braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AddListerComment,
    ) {
      // Inside an object the writer expects a name before each value, which is why every value
      // here is preceded by its name call.
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Has the same two-field shape as AddListerComment and serves the answerQuestion entry, which
   * ListingActionMetadata1 matches at index 1 of its own name list.
   */
  @Instrumented
  object AnswerQuestion : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.AnswerQuestion> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    /**
     * Example: for {"isValid": null, "isAllowed": true}, the loop first matches index 1 and stores
     * null, then matches index 0 and stores true. The result is isAllowed=true and isValid=null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.AnswerQuestion {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isAllowed is checked here. Because it was read with the non-null adapter, any value
      // that reaches this line is a real boolean.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.AnswerQuestion(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Output order is fixed at isAllowed then isValid, whatever order the fields had when they
     * were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AnswerQuestion,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the askQuestion entry, which is index 2 in ListingActionMetadata1.
   */
  @Instrumented
  object AskQuestion : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.AskQuestion> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.AskQuestion {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Example of a repeated key: {"isAllowed": true, "isAllowed": false} runs branch 0 twice,
      // and the second assignment wins, leaving false.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isAllowed throws here before the constructor runs, so the failure is reported
      // against this nested object rather than the whole response.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.AskQuestion(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Writes the fields of an AskQuestion without braces; calling this directly instead of through
     * obj() would produce bare name/value pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AskQuestion,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the bid entry, which is index 11 in ListingActionMetadata1 and is written under the key
   * "bid".
   */
  @Instrumented
  object Bid : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.Bid> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.Bid {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Example with an unknown key: {"isAllowed": true, "extra": 1} skips extra inside
      // selectName, then finishes with isAllowed=true and isValid=null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} reaches this line with both locals still null, and missingField throws
      // for isAllowed.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.Bid(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * value.isAllowed is a non-null Boolean, so BooleanAdapter always writes true or false here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.Bid,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the createAutoBid entry, which is index 12 in ListingActionMetadata1.
   */
  @Instrumented
  object CreateAutoBid : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateAutoBid> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateAutoBid {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      while (true) {
        // The when branches are keyed only by the integers 0 and 1, so adding a third name to
        // RESPONSE_NAMES would also need a matching branch; otherwise that name's index would fall
        // into else and stop the loop early.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isValid is passed through as read, so null and an absent key look the same to whoever uses
      // the model.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateAutoBid(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Together with fromJson this round-trips a value with both fields set; a value read from JSON
     * lacking isValid is written back with an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateAutoBid,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the createFixedPriceOfferOnListing entry, which is index 8 in ListingActionMetadata1.
   */
  @Instrumented
  object CreateFixedPriceOfferOnListing :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateFixedPriceOfferOnListing> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateFixedPriceOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Reading stops at the end of this object only; the parent's obj() wrapper consumes the
      // closing brace after this method returns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other action adapters, only isAllowed is required; both fields are read with the
      // same rules.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateFixedPriceOfferOnListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Writes the same two keys as every other action adapter, in the same order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateFixedPriceOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the createSellSimilarDraft entry, which is the last name, index 14, in
   * ListingActionMetadata1.
   */
  @Instrumented
  object CreateSellSimilarDraft :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateSellSimilarDraft> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateSellSimilarDraft {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Field values are read in the order they occur in the JSON, each through its own adapter,
      // before this method returns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response such as {"isAllowed": true, "isValid": false} produces isAllowed=true and
      // isValid=false.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateSellSimilarDraft(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * The customScalarAdapters argument is passed on unchanged; the Boolean adapters here are
     * given it only because the Adapter interface requires it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateSellSimilarDraft,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the editListing entry, which is index 3 in ListingActionMetadata1.
   */
  @Instrumented
  object EditListing : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.EditListing> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.EditListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Each branch consumes exactly one value from the reader, which keeps it positioned on the
      // next name for the following selectName call.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present isAllowed with a JSON null would already have been rejected by BooleanAdapter,
      // so this check only covers a key that never appeared.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.EditListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * The output leaves out id and __typename; this adapter only knows the two action fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.EditListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Entry point for the whole fragment: it reads and writes the object holding the nested action
   * map, id and __typename.
   */
  @Instrumented
  object ListingActionMetadata : Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata> {
    /**
     * Index 0 is the nested action object, 1 is id and 2 is __typename, matching the when branches
     * below.
     */
    private val RESPONSE_NAMES = listOf("listingActionMetadata", "id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata {
      // The nested action map is typed as ListingActions even though its JSON key is
      // listingActionMetadata; ListingActionMetadata1 is the adapter for that type.
      var listingActionMetadata:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingActions? = null
      var id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with obj() but not nullable(), so the value must be a JSON object; obj() opens
          // and closes its braces around the ListingActionMetadata1 read.
          0 -> listingActionMetadata =
              ListingActionMetadata1.obj().fromJson(reader, customScalarAdapters)
          // id and __typename are read as plain strings, with no custom scalar mapping.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Named arguments are evaluated in the order written, so if
      // both id and __typename are missing, the exception names id.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata(
        listingActionMetadata = listingActionMetadata ?: missingField(reader,
            "listingActionMetadata"),
        id = id ?: missingField(reader, "id"),
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes the three keys in the order listingActionMetadata, id, __typename; all three values
     * are non-null in the model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata,
    ) {
      writer.name("listingActionMetadata")
      // obj() writes the braces around the nested action map, which ListingActionMetadata1.toJson
      // itself does not write.
      ListingActionMetadata1.obj().toJson(writer, customScalarAdapters,
          value.listingActionMetadata)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads and writes the ListingActions object, which holds fifteen optional action entries. Each
   * entry is handled by the matching small adapter in this object.
   */
  @Instrumented
  object ListingActionMetadata1 :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingActions> {
    /**
     * Fifteen names with indices 0 to 14. For example, bid is 11 and createSellSimilarDraft is 14.
     * The branch numbers in fromJson must stay in this order, while the adapter objects themselves
     * can appear in any order in the file.
     */
    private val RESPONSE_NAMES = listOf("addListerComment", "answerQuestion", "askQuestion",
        "editListing", "removeHighestBid", "withdrawListing", "relistListingWithEdits",
        "relistListingWithoutEdits", "createFixedPriceOfferOnListing",
        "withdrawFixedPriceOfferOnListing", "requestFixedPriceOfferOnListing", "bid",
        "createAutoBid", "listingBuyNowPurchase", "createSellSimilarDraft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingActions {
      // All fifteen locals start as null and none is checked afterwards, so every entry is
      // optional.
      var addListerComment: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AddListerComment? =
          null
      var answerQuestion: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AnswerQuestion? = null
      var askQuestion: nz.co.fenrevel.koru.fragment.ListingActionMetadata.AskQuestion? = null
      var editListing: nz.co.fenrevel.koru.fragment.ListingActionMetadata.EditListing? = null
      var removeHighestBid: nz.co.fenrevel.koru.fragment.ListingActionMetadata.RemoveHighestBid? =
          null
      var withdrawListing: nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawListing? =
          null
      var relistListingWithEdits:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithEdits? = null
      var relistListingWithoutEdits:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithoutEdits? = null
      var createFixedPriceOfferOnListing:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateFixedPriceOfferOnListing? = null
      var withdrawFixedPriceOfferOnListing:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawFixedPriceOfferOnListing? = null
      var requestFixedPriceOfferOnListing:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.RequestFixedPriceOfferOnListing? = null
      var bid: nz.co.fenrevel.koru.fragment.ListingActionMetadata.Bid? = null
      var createAutoBid: nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateAutoBid? = null
      var listingBuyNowPurchase:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingBuyNowPurchase? = null
      var createSellSimilarDraft:
          nz.co.fenrevel.koru.fragment.ListingActionMetadata.CreateSellSimilarDraft? = null
      // Because the reader skips unknown names, a response with action keys beyond these fifteen
      // still parses, and the extra keys are ignored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() turns a JSON null into null and passes a JSON object to the small
          // adapter, whose missing isAllowed would still throw from inside.
          0 -> addListerComment =
              AddListerComment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> answerQuestion =
              AnswerQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> askQuestion =
              AskQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> editListing =
              EditListing.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> removeHighestBid =
              RemoveHighestBid.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> withdrawListing =
              WithdrawListing.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> relistListingWithEdits =
              RelistListingWithEdits.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> relistListingWithoutEdits =
              RelistListingWithoutEdits.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> createFixedPriceOfferOnListing =
              CreateFixedPriceOfferOnListing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> withdrawFixedPriceOfferOnListing =
              WithdrawFixedPriceOfferOnListing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> requestFixedPriceOfferOnListing =
              RequestFixedPriceOfferOnListing.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Index 11 maps to bid; the same wrapping as every other entry applies.
          11 -> bid = Bid.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> createAutoBid =
              CreateAutoBid.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> listingBuyNowPurchase =
              ListingBuyNowPurchase.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> createSellSimilarDraft =
              CreateSellSimilarDraft.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField call here, so an absent key and an explicit null both leave the
      // entry null. For example, {"bid": {"isAllowed": true}} gives bid=Bid(isAllowed=true,
      // isValid=null), and the other fourteen entries are null.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingActions(
        addListerComment = addListerComment,
        answerQuestion = answerQuestion,
        askQuestion = askQuestion,
        editListing = editListing,
        removeHighestBid = removeHighestBid,
        withdrawListing = withdrawListing,
        relistListingWithEdits = relistListingWithEdits,
        relistListingWithoutEdits = relistListingWithoutEdits,
        createFixedPriceOfferOnListing = createFixedPriceOfferOnListing,
        withdrawFixedPriceOfferOnListing = withdrawFixedPriceOfferOnListing,
        requestFixedPriceOfferOnListing = requestFixedPriceOfferOnListing,
        bid = bid,
        createAutoBid = createAutoBid,
        listingBuyNowPurchase = listingBuyNowPurchase,
        createSellSimilarDraft = createSellSimilarDraft
      )
    }

    /**
     * Writes all fifteen keys in the same order as RESPONSE_NAMES and writes a null entry as JSON
     * null. So the bid example above is written back with fourteen explicit nulls alongside bid.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingActions,
    ) {
      // nullable() writes null for a missing entry; otherwise obj() writes braces around the small
      // adapter's two fields.
      writer.name("addListerComment")
      AddListerComment.obj().nullable().toJson(writer, customScalarAdapters,
          value.addListerComment)
      writer.name("answerQuestion")
      AnswerQuestion.obj().nullable().toJson(writer, customScalarAdapters,
          value.answerQuestion)
      writer.name("askQuestion")
      AskQuestion.obj().nullable().toJson(writer, customScalarAdapters,
          value.askQuestion)
      writer.name("editListing")
      EditListing.obj().nullable().toJson(writer, customScalarAdapters,
          value.editListing)
      writer.name("removeHighestBid")
      RemoveHighestBid.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeHighestBid)
      writer.name("withdrawListing")
      WithdrawListing.obj().nullable().toJson(writer, customScalarAdapters,
          value.withdrawListing)
      writer.name("relistListingWithEdits")
      RelistListingWithEdits.obj().nullable().toJson(writer,
          customScalarAdapters, value.relistListingWithEdits)
      writer.name("relistListingWithoutEdits")
      RelistListingWithoutEdits.obj().nullable().toJson(writer,
          customScalarAdapters, value.relistListingWithoutEdits)
      writer.name("createFixedPriceOfferOnListing")
      CreateFixedPriceOfferOnListing.obj().nullable().toJson(writer,
          customScalarAdapters, value.createFixedPriceOfferOnListing)
      writer.name("withdrawFixedPriceOfferOnListing")
      WithdrawFixedPriceOfferOnListing.obj().nullable().toJson(writer,
          customScalarAdapters, value.withdrawFixedPriceOfferOnListing)
      writer.name("requestFixedPriceOfferOnListing")
      RequestFixedPriceOfferOnListing.obj().nullable().toJson(writer,
          customScalarAdapters, value.requestFixedPriceOfferOnListing)
      // bid sits between requestFixedPriceOfferOnListing and createAutoBid here, as it does in
      // RESPONSE_NAMES.
      writer.name("bid")
      Bid.obj().nullable().toJson(writer, customScalarAdapters, value.bid)
      writer.name("createAutoBid")
      CreateAutoBid.obj().nullable().toJson(writer, customScalarAdapters,
          value.createAutoBid)
      writer.name("listingBuyNowPurchase")
      ListingBuyNowPurchase.obj().nullable().toJson(writer,
          customScalarAdapters, value.listingBuyNowPurchase)
      // createSellSimilarDraft is written last, matching its index 14 in RESPONSE_NAMES.
      writer.name("createSellSimilarDraft")
      CreateSellSimilarDraft.obj().nullable().toJson(writer,
          customScalarAdapters, value.createSellSimilarDraft)
    }
  }

  /**
   * Serves the listingBuyNowPurchase entry, which is index 13 in ListingActionMetadata1.
   */
  @Instrumented
  object ListingBuyNowPurchase :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingBuyNowPurchase> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingBuyNowPurchase {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Once the loop has run, each local holds either the last value read for its key or null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"isAllowed": true, "isValid": null} and {"isAllowed": true} both build the same value,
      // isAllowed=true and isValid=null.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingBuyNowPurchase(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * isValid is written through NullableBooleanAdapter, so true, false and null are all written
     * as they are.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.ListingBuyNowPurchase,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the relistListingWithEdits entry, which is index 6 in ListingActionMetadata1.
   */
  @Instrumented
  object RelistListingWithEdits :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithEdits> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithEdits {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // As in the other action adapters, reading ends at the end of this object only, whatever
      // appears in the surrounding JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isAllowed throws before the model object is built, and the parent's read then
      // stops with that exception.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithEdits(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Writes only the two action fields; the enclosing braces come from the caller's obj()
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithEdits,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the relistListingWithoutEdits entry, which is index 7 in ListingActionMetadata1,
   * directly after relistListingWithEdits.
   */
  @Instrumented
  object RelistListingWithoutEdits :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithoutEdits> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithoutEdits {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Apart from the model type, this loop reads the same way as the other action adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required and optional fields follow the same rule as every other action adapter in
      // this object.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithoutEdits(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Output keys and order match RelistListingWithEdits, so the two entries differ only in their
     * key in the parent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.RelistListingWithoutEdits,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the removeHighestBid entry, which is index 4 in ListingActionMetadata1.
   */
  @Instrumented
  object RemoveHighestBid :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.RemoveHighestBid> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.RemoveHighestBid {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // A value of the wrong JSON type for isAllowed, such as a string, is passed to
      // BooleanAdapter, which reads only booleans.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAllowed is never null in the resulting object; isValid may be.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.RemoveHighestBid(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Calling toJson on a value that fromJson produced writes both fields back in the order
     * isAllowed, isValid.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.RemoveHighestBid,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the requestFixedPriceOfferOnListing entry, which is index 10 in ListingActionMetadata1.
   */
  @Instrumented
  object RequestFixedPriceOfferOnListing :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.RequestFixedPriceOfferOnListing> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.RequestFixedPriceOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // selectName is called again after each value is read, which advances the reader to the next
      // field of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isAllowed": false, "isValid": true} gives isAllowed=false and isValid=true.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.RequestFixedPriceOfferOnListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * The value's fields are written as they are, with no defaults filled in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.RequestFixedPriceOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the withdrawFixedPriceOfferOnListing entry, which is index 9 in ListingActionMetadata1.
   */
  @Instrumented
  object WithdrawFixedPriceOfferOnListing :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawFixedPriceOfferOnListing> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawFixedPriceOfferOnListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // The branch numbers 0 and 1 depend on this adapter's own two-name list, not on the parent's
      // fifteen-name list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isAllowed makes missingField throw, and no partial object is returned.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawFixedPriceOfferOnListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Writes two keys per call; the parent writes the key withdrawFixedPriceOfferOnListing before
     * calling this.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawFixedPriceOfferOnListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Serves the withdrawListing entry, which is index 5 in ListingActionMetadata1.
   */
  @Instrumented
  object WithdrawListing :
      Adapter<nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawListing> {
    private val RESPONSE_NAMES = listOf("isAllowed", "isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawListing {
      var isAllowed: Boolean? = null
      var isValid: Boolean? = null
      // Reads fields until the object ends, storing isAllowed from index 0 and isValid from index
      // 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor receives the last value seen for each key, or throws if isAllowed never
      // appeared.
      return nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawListing(
        isAllowed = isAllowed ?: missingField(reader, "isAllowed"),
        isValid = isValid
      )
    }

    /**
     * Writes the fields of a WithdrawListing as isAllowed then isValid, so a null isValid is
     * written as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ListingActionMetadata.WithdrawListing,
    ) {
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
