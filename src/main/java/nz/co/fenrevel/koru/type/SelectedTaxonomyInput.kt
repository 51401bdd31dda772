/*
 * Input object with two optional string ids, both Absent unless they are set.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class SelectedTaxonomyInput(
  val taxonomyId: Optional<String?> = Optional.Absent,
  val nodeId: Optional<String?> = Optional.Absent,
)
