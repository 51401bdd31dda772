/*
 * Sealed base of the title events, so TitleState's when stays exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

sealed class TitleEvent
