/*
 * Holds a dealer's name and phone numbers, plus an expanded flag held in Compose state so
 * composables that read it recompose on change.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class DealerUiModel(
    val name: String,
    private val hasDealershipContacts: Boolean = false,
    val mobilePhoneNumber: String? = null,
    val officePhoneNumber: String? = null,
    val homePhoneNumber: String? = null,
) {
    /**
     * Starts collapsed when the dealer has dealership contacts; declared in the body, so equals
     * and copy ignore it.
     */
    var expanded by mutableStateOf(!hasDealershipContacts)
}
