/*
 * Holds the authenticated-members-only flag and the selected charity type as one value.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class SellingOptionsModel(
        val authenticatedMembersOnly: Boolean,
        val charityType: Int
)
