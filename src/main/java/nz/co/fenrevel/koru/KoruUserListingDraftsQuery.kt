/*
 * Fetches a list of listing drafts, each with its id and optional last update time, in a GraphQL
 * query without variables. Instances hold no state, so equals and hashCode make them all
 * interchangeable. adapter() reads the reply into Data, and rootField() gives the same selection
 * under "data".
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.adapter.KoruUserListingDraftsQuery_ResponseAdapter
import nz.co.fenrevel.koru.selections.KoruUserListingDraftsQuerySelections

@Instrumented
class KoruUserListingDraftsQuery : Query<KoruUserListingDraftsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other is KoruUserListingDraftsQuery

  override fun hashCode(): Int = KoruUserListingDraftsQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty body because the document has no variables to write.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = KoruUserListingDraftsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = nz.co.fenrevel.koru.type.Query.type
      )
      .selections(KoruUserListingDraftsQuerySelections.__root)
      .build()

  @Instrumented
  data class Data(
    val userListingDrafts: List<UserListingDraft>
  ) : Query.Data

  /**
   * updatedAt arrives as a java.time.Instant and is null when the reply gives no time, while id is
   * always present.
   */
  @Instrumented
  data class UserListingDraft(
    val id: String,
    val updatedAt: Instant?
  )

  companion object {
    const val OPERATION_ID: String =
        "a743f68dfb1c90981c20b632e3db28f4bc9afbc0cbe598f1a1a5f5dc3b92fe4d"

    /**
     * Selects only id and updatedAt, matching the two properties of UserListingDraft.
     */
    val OPERATION_DOCUMENT: String =
        "query KoruUserListingDrafts { userListingDrafts { id updatedAt } }"

    const val OPERATION_NAME: String = "KoruUserListingDrafts"
  }
}
