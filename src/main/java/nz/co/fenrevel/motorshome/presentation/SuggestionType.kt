/*
 * The three kinds a suggestion can be: a search term, a category or a store.
 */
package nz.co.fenrevel.motorshome.presentation

enum class SuggestionType {
    SearchTerm,
    Category,
    Store
}
