package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.ObjectType

/**
 *
 * the SEO details of a configuration
 */
class SEOConfiguration {
  companion object {
    /**
     * Apollo type descriptor, named after the GraphQL SEOConfiguration type.
     */
    val type: ObjectType = ObjectType.Builder("SEOConfiguration").build()
  }
}
