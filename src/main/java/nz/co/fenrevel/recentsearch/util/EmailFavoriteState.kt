/*
 * Enumerates the three email favourite actions: ADD, UPDATE and REMOVE.
 */
package nz.co.fenrevel.recentsearch.util

enum class EmailFavoriteState { ADD, UPDATE, REMOVE }
