/*
 * Data-free singleton view event, so every emission shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

object ShowLogin : PersonalDetailsViewEvent()
