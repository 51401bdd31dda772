package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * A model used to create listing flows inside the ugly listing application.
 */
class UglyListingFlowTemplate {
  companion object {
    /**
     * Apollo object descriptor for the GraphQL UglyListingFlowTemplate type.
     */
    val type: ObjectType = ObjectType.Builder("UglyListingFlowTemplate").build()
  }
}
