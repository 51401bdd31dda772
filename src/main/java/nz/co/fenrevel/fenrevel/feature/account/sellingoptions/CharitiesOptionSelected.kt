/*
 * Event that carries the chosen donation recipient's Int index; nothing here checks its range.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

data class CharitiesOptionSelected(val selectedDonationRecipientIndex: Int) :
    SellingOptionsEvent()
