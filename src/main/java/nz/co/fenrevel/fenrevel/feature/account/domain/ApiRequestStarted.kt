/*
 * Stateless singleton PersonalDetailsEvent; pairs by name with ApiRequestFinished, carrying no
 * data.
 */
package nz.co.fenrevel.fenrevel.feature.account.domain

object ApiRequestStarted : PersonalDetailsEvent()
