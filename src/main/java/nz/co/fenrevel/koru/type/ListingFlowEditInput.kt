package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Input type for editing a listing direct
 */
data class ListingFlowEditInput(
  val aggregateId: Optional<String>,
  val keyedTypedValues: List<KeyedTypedValueInput>
)
