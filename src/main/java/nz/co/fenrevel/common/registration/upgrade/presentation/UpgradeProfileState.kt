package nz.co.fenrevel.common.registration.upgrade.presentation

import java.util.Calendar
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.wrapper.model.AddressSuggestion

/**
 * The profile upgrade's steps in order; [step] is the number the app bar shows.
 */
enum class UpgradeSteps(val step: Int) {
    ADDRESS(1),
    USERNAME(2),
    DOB(3),
    PHONE(4);

    /** The step after this one, or null after the last. */
    fun nextStep(): UpgradeSteps? = entries.getOrNull(ordinal + 1)

    /** The step before this one; the first step stays where it is. */
    fun backStep(): UpgradeSteps = entries.getOrElse(ordinal - 1) { this }

    fun isLastStep(): Boolean = this == entries.last()
}

/** One-off effects the upgrade screen acts on. */
sealed class UpgradeSideEffect

object ViewOpened : UpgradeSideEffect()

object DismissUpgrade : UpgradeSideEffect()

object DatePickerOpened : UpgradeSideEffect()

/** The profile was saved; [nextStep] is null once the last step is done. */
data class ProfileUpdated(val nextStep: UpgradeSteps?) : UpgradeSideEffect()

data class UpgradeProfileState(
    val populateFields: Boolean,
    val step: UpgradeSteps? = UpgradeSteps.ADDRESS,
    val sideEffect: UpgradeSideEffect? = null,
    val addressState: AddressState = AddressState(),
    val usernameState: UsernameState = UsernameState(),
    val dobState: DobState = DobState(),
    val phoneNumberState: PhoneNumberState = PhoneNumberState()
) : ChassisState

data class AddressState(
    val isLoading: Boolean = false,
    val selectedAddress: AddressSuggestion? = null,
    val suggestions: List<AddressSuggestion> = arrayListOf(),
    val addressError: Boolean = false,
    val addressNotAvailable: Boolean = false,
    val addressFull: String = "",
    val street: String? = null,
    val suburb: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val country: String = "New Zealand",
    val errorMessage: String? = null
) {
    /** The entered parts that are not blank, joined as one line. */
    val fullAddress: String
        get() = listOf(street, suburb, city, postcode, country)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}

data class UsernameState(
    val isLoading: Boolean = false,
    val oldUserName: String? = null,
    val userName: String? = null,
    val suggestedName: String? = null,
    val errorMessage: String? = null
)

data class DobState(
    val isLoading: Boolean = false,
    val epochTimeMillis: Long? = null,
    val errorTile: String? = null
) {
    /** True when a date is set and the member is not yet 18 on it. */
    fun isBelow18(): Boolean {
        val millis = epochTimeMillis ?: return false
        val eighteenth = Calendar.getInstance().apply {
            timeInMillis = millis
            add(Calendar.YEAR, 18)
        }
        return eighteenth.after(Calendar.getInstance())
    }
}

data class PhoneNumberState(
    val isLoading: Boolean = false,
    val phoneNumber: String? = null,
    val errorMessage: String? = null
)
