/*
 * Sealed base for these events, so a when over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

sealed class SellingOptionsEvent
