/*
 * Fetches the current user's listing drafts with a query that takes no variables. The response
 * adapter turns the reply into Data, a list of UserListingDraft records, each with an optional
 * photo that carries two URL sizes. Having no variables, every instance sends the same request,
 * and equals and hashCode are written by hand so that all instances compare equal.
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
import nz.co.fenrevel.koru.adapter.YourDraftListingsQuery_ResponseAdapter
import nz.co.fenrevel.koru.selections.YourDraftListingsQuerySelections

@Instrumented
public class YourDraftListingsQuery() : Query<YourDraftListingsQuery.Data> {
  public override fun id(): String = "b8428b86ceec4dd481ffa73200a95c74115ecc6577878902088dca43a2bd7b52"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "YourDraftListings"

  /**
   * The body is intentionally empty, so nothing is written to the writer.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = YourDraftListingsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = nz.co.fenrevel.koru.type.Query.type
  )
  .selections(selections = YourDraftListingsQuerySelections.__root)
  .build()

  /**
   * Any two instances of this exact class are equal, and null or any other type is not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Derived from the class alone, so every instance hashes alike, which keeps it consistent with
   * equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * userListingDrafts is a non-null list, so having no drafts gives an empty list rather than
   * null.
   */
  @Instrumented
  public data class Data(
    public val userListingDrafts: List<UserListingDraft>,
  ) : Query.Data

  @Instrumented
  public data class Photo(
    public val urls: Urls,
  )

  @Instrumented
  public data class Urls(
    public val medium: String,
    public val large: String,
  )

  /**
   * Only id is required; title, description, photo, updatedAt and category may each be null, so a
   * draft can be partly filled.
   */
  @Instrumented
  public data class UserListingDraft(
    public val id: String,
    public val title: String?,
    public val description: String?,
    public val photo: Photo?,
    public val updatedAt: Instant?,
    public val category: String?,
  )

  @Instrumented
  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query YourDraftListings { userListingDrafts { id title description photo { urls { medium large } } updatedAt category } }"
  }
}
