/*
 * Describes the GraphQL object type ListingModel for Apollo, keyed by its id field, and holds
 * argument definitions for its yourPrice and yourPriceSummary fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class ListingModel {
  public companion object {
    /**
     * Each field gets its own argument definitions, so transferMethod and deliveryPreference
     * appear twice: once under yourPrice and once under yourPriceSummary, which alone also takes
     * fundsSourceTypes.
     */
    private val __yourPrice_transferMethod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transferMethod").build()

    private val __yourPrice_deliveryPreference: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deliveryPreference").build()

    private val __yourPriceSummary_transferMethod: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transferMethod").build()

    private val __yourPriceSummary_deliveryPreference: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deliveryPreference").build()

    private val __yourPriceSummary_fundsSourceTypes: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("fundsSourceTypes").build()

    /**
     * keyFields names id, so a normalized cache can tell ListingModel objects apart by that field.
     */
    public val type: ObjectType = ObjectType.Builder("ListingModel").keyFields(listOf("id")).build()
  }
}
