/*
 * Holds one suggestion's kind and name, with an optional subtitle, logo, store path and category
 * id.
 */
package nz.co.fenrevel.motorshome.presentation

data class SuggestionState(
    val suggestionType: SuggestionType,
    val name: String,
    val subTitle: String? = null,
    val logo: String? = null,
    val storePath: String? = null,
    val categoryId: Int? = null,
)
