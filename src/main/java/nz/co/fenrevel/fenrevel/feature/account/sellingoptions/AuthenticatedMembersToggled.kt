/*
 * Event that carries one Boolean for the authenticated-members-only option.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class AuthenticatedMembersToggled(val toggled: Boolean) : SellingOptionsEvent()
