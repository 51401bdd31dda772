package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents some form of displayable metadata, eg: field name, label, section header, help text.
 */
class AttributeMetadataModel {
  companion object {
    /**
     * Schema object descriptor; the name must match the GraphQL object type exactly.
     */
    val type: ObjectType = ObjectType.Builder("AttributeMetadataModel").build()
  }
}
