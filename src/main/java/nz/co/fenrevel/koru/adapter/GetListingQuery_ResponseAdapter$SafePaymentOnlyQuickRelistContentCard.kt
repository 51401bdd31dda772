package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetListingQuery

object `GetListingQuery_ResponseAdapter$SafePaymentOnlyQuickRelistContentCard` : Adapter<GetListingQuery.SafePaymentOnlyQuickRelistContentCard> {
  /**
   * Index in this list is the number selectName returns, so the when branches below depend on this
   * order; reordering or inserting a name without renumbering the branches assigns values to the
   * wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
  "description",
  "title",
  "continueButtonLabel",
  "editAndRelistButtonLabel"
  )

  /**
   * Reads one JSON object into the card; all four fields are required strings, so an absent key
   * fails at construction rather than yielding null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.SafePaymentOnlyQuickRelistContentCard {
    var description: kotlin.String? = null
    var title: kotlin.String? = null
    var continueButtonLabel: kotlin.String? = null
    var editAndRelistButtonLabel: kotlin.String? = null

    while(true) {
      // A name not in the list, or the end of the object, ends the loop through the else branch.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> continueButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> editAndRelistButtonLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each elvis only fires when the key never appeared; missingField throws, so no partially
    // filled card is ever returned.
    return GetListingQuery.SafePaymentOnlyQuickRelistContentCard(
      description = description ?: missingField(reader, "description"),
      title = title ?: missingField(reader, "title"),
      continueButtonLabel = continueButtonLabel ?: missingField(reader, "continueButtonLabel"),
      editAndRelistButtonLabel = editAndRelistButtonLabel ?: missingField(reader, "editAndRelistButtonLabel")
    )
  }

  /**
   * Writes the fields in the same order as RESPONSE_NAMES; no null handling is needed since every
   * field is non-null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.SafePaymentOnlyQuickRelistContentCard) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("continueButtonLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.continueButtonLabel)
    writer.name("editAndRelistButtonLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.editAndRelistButtonLabel)
  }
}
