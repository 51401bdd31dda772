/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PickupOption.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

class PickupOption {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PickupOption").build()
    }
}
