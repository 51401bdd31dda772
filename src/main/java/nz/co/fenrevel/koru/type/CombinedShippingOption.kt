/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type CombinedShippingOption.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class CombinedShippingOption {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "CombinedShippingOption").build()
    }
}
