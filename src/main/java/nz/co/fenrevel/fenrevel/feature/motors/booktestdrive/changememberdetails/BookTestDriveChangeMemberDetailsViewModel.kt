/*
 * Holds the detail being edited as LiveData, together with the value it started with, and checks
 * it against the rules for its type. init must run first, because it sets the current text, the
 * saved original and the type that selects the validator. contentsCustomised compares the two
 * values. validate returns null when the text passes, or otherwise a ValidationError holding the
 * string resource id of the first rule that failed.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails

import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.phone.util.isMobilePhoneNumber
import nz.co.fenrevel.fenrevel.R

@Instrumented
class BookTestDriveChangeMemberDetailsViewModel : ViewModel() {

    /**
     * The original value from init; it stays null until then, and while both values are null
     * contentsCustomised returns false.
     */
    private var memberDetail: String? = null

    var type: MemberDetailsType = MemberDetailsType.NAME
        private set

    val text: MutableLiveData<String> = MutableLiveData()

    fun init(
        text: String,
        type: MemberDetailsType
    ) {
        this.text.value = text
        memberDetail = text
        this.type = type
    }

    fun contentsCustomised(): Boolean = text.value != memberDetail

    fun validate(): ValidationError? {
        return when (type) {
            MemberDetailsType.NAME -> validateName(text.value)
            MemberDetailsType.PHONE -> validatePhone(text.value)
            MemberDetailsType.EMAIL -> validateEmail(text.value)
        }
    }

    /**
     * A name only needs to be non-empty.
     */
    private fun validateName(name: String?): ValidationError? =
        if (name.isNullOrEmpty()) {
            ValidationError(R.string.book_test_drive_change_member_details_name_empty)
        } else null

    /**
     * The empty check comes before the format check, so an empty phone gets the empty message
     * rather than the invalid one.
     */
    private fun validatePhone(phone: String?): ValidationError? =
        if (phone.isNullOrEmpty()) {
            ValidationError(R.string.book_test_drive_change_member_details_phone_empty)
        } else if (!isValidPhoneNumber(phone)) {
            ValidationError(R.string.book_test_drive_change_member_details_phone_invalid)
        } else null

    private fun isValidPhoneNumber(phone: String?): Boolean = !phone.isNullOrEmpty() && phone.isMobilePhoneNumber()

    private fun validateEmail(email: String?): ValidationError? =
        if (email.isNullOrEmpty()) {
            ValidationError(R.string.book_test_drive_change_member_details_email_empty)
        } else if (!isValidEmail(email)) {
            ValidationError(R.string.book_test_drive_change_member_details_email_invalid)
        } else null

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS with matches(), so the whole string must fit the
     * pattern.
     */
    private fun isValidEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Holds only a string resource id, which the fragment turns into the layout's error text.
     */
    @Instrumented
    data class ValidationError(val messageResId: Int)
}
