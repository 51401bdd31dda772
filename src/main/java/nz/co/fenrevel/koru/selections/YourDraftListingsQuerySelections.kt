/*
 * Describes the response shape of the draft-listings query as nested Apollo compiled selections.
 * They are built bottom-up so each list can be passed to its parent's selections call: the URL
 * pair feeds the photo, the photo feeds each draft, and the drafts feed the root field. The query
 * takes no arguments.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingDraftModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.UUID

@Instrumented
public object YourDraftListingsQuerySelections {
  /**
   * Both URL sizes are non-null, but they are only present when the enclosing photo is present.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(__urls).build()
  )

  /**
   * Only id is non-null per draft. Title, description, photo, updatedAt and category may each be
   * null. A draft with no photo comes back with photo null and none of the URL fields.
   */
  private val __userListingDrafts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = Photo.type
    ).selections(__photo).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type
    ).build()
  )

  /**
   * notNull().list().notNull() means both the list and every element in it are non-null. An empty
   * list is still valid when there are no drafts.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userListingDrafts",
      type = ListingDraftModel.type.notNull().list().notNull()
    ).selections(__userListingDrafts).build()
  )
}
