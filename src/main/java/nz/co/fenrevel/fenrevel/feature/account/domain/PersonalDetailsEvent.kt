/*
 * Sealed root of every event type listed here, enabling exhaustive when handling.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

sealed class PersonalDetailsEvent
