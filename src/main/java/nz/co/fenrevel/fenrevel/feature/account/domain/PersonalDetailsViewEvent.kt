/*
 * Sealed root for view events, such as alerts and login navigation.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

sealed class PersonalDetailsViewEvent
