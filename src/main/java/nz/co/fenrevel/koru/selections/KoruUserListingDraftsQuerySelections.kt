/*
 * Describes the selection tree for the user listing drafts query: __root reads userListingDrafts,
 * a required list of required drafts, and each draft goes through __userListingDrafts.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.ListingDraftModel
import nz.co.fenrevel.koru.type.UUID

@Instrumented
public object KoruUserListingDraftsQuerySelections {
  /**
   * id is a required UUID, while updatedAt is nullable and may be absent for any draft.
   */
  private val __userListingDrafts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
    ).build()
  )


  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userListingDrafts",
      type = ListingDraftModel.type.notNull().list().notNull()
    ).selections(__userListingDrafts)
    .build()
  )
}
