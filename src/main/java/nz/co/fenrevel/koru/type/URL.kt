package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * A URL scalar, mapped to [java.net.URI].
 */
class URL {
  companion object {
    /**
     * The scalar "URL" is bound to java.net.URI, so an adapter for that class is needed to read
     * it.
     */
    val type: CustomScalarType = CustomScalarType("URL", "java.net.URI")
  }
}
