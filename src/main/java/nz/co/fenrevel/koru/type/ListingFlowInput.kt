package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Input type for creating a listing
 */
data class ListingFlowInput(
  val draftId: Optional<String>,
  val keyedTypedValues: List<KeyedTypedValueInput>
)
