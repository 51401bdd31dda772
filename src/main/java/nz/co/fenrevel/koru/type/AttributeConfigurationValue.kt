/*
 * Holds, in a companion constant, the InterfaceType built for the AttributeConfigurationValue
 * schema name; instances carry nothing.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.InterfaceType

/**
 * 	Configuration-based attributes. Abstract value type.
 */
class AttributeConfigurationValue {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("AttributeConfigurationValue").build()
  }
}
