/*
 * Declares the GraphQL object type MakeAnOfferDetails along with the argument definition for its
 * newOffer field.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class MakeAnOfferDetails {
  public companion object {
    /**
     * Public, unlike ListingModel's argument definitions; it names the context argument of
     * newOffer.
     */
    public val __newOffer_context: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("context").build()

    public val type: ObjectType = ObjectType.Builder("MakeAnOfferDetails").build()
  }
}
