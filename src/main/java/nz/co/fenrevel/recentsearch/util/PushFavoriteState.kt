/*
 * Enumerates two push favourite states, ADD and UPDATE, with no REMOVE.
 */
package nz.co.fenrevel.recentsearch.util

enum class PushFavoriteState { ADD, UPDATE }
