/*
 * Holds the form state for booking a test drive on a listing and moves it forward through reduce,
 * where each event yields a new copy with only the affected fields changed. The listing, test
 * drive conditions and optional car details come from the constructor, and reduce never changes
 * them. The state is also Parcelable: writeToParcel and the CREATOR companion handle every field
 * in one fixed order, so the state can be saved and restored.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveLocation
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * Date and time both default to the moment the state is built, and emailMeCopy starts on.
 */
data class BookTestDriveState(
    val listing: Listing,
    val testDriveConditions: TestDriveConditions,
    val simpleCarDetails: SimpleCarDetails?,
    val isTestDriveConditionsExpanded: Boolean = false,

    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val selectedLocation: TestDriveLocation = TestDriveLocation.DEALERSHIP,
    val date: Date = Date(),
    val time: Date = Date(),
    val emailMeCopy: Boolean = true,
    val message: String = "",
    val otherAddress: DeliveryAddress? = null
) : ParcelableState<BookTestDriveEvent, BookTestDriveState> {

    override fun reduce(event: BookTestDriveEvent): BookTestDriveState {
        // The when has no else branch, so a new event type needs its own branch here before this
        // compiles.
        return when (event) {
            is SetSummary -> {
                val summary = event.summary
                val otherAddress = summary.membershipAddress
                val name = "${summary.firstName} ${summary.lastName}"
                val email = event.summary.email ?: ""
                // Mobile wins over landline, so a summary with mobile "021" and landline "09"
                // gives "021". With both null or empty, the phone is "".
                val phoneNumber = when {
                    !summary.mobilePhoneNumber.isNullOrEmpty() -> summary.mobilePhoneNumber
                    !summary.landlinePhoneNumber.isNullOrEmpty() -> summary.landlinePhoneNumber
                    else -> ""
                }
                // Any name, phone or email already typed is overwritten. The chosen location,
                // date, time and message are kept, and otherAddress is replaced by the membership
                // address even when that is null.
                copy(
                    name = name,
                    phone = phoneNumber,
                    email = email,
                    otherAddress = otherAddress
                )
            }
            is OnTestDriveConditionsExpanded -> {
                copy(
                    isTestDriveConditionsExpanded = event.isExpanded
                )
            }
            is OnLocationChanged -> {
                copy(
                    selectedLocation = event.location
                )
            }
            is OnNameChanged -> {
                copy(name = event.name)
            }
            is OnPhoneChanged -> {
                copy(phone = event.phone)
            }
            is OnEmailChanged -> {
                copy(email = event.email)
            }
            is OnDateChanged -> {
                copy(date = event.date)
            }
            is OnTimeChanged -> {
                copy(time = event.time)
            }
            is OnViewingAddressChosen -> {
                copy(
                    otherAddress = event.address
                )
            }
            is OnEmailMeCopyChanged -> {
                copy(
                    emailMeCopy = event.emailMeCopy
                )
            }
            is OnMessageChanged -> {
                copy(
                    message = event.message
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel field for field, or values
     * land in the wrong fields. Booleans go out as 1 or 0, and the location goes out as its enum
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(listing, flags)
            writeParcelable(testDriveConditions, flags)
            writeParcelable(simpleCarDetails, flags)
            writeInt(if (isTestDriveConditionsExpanded) 1 else 0)
            writeString(name)
            writeString(phone)
            writeString(email)
            writeString(selectedLocation.name)
            writeSerializable(date)
            writeSerializable(time)
            writeInt(if (emailMeCopy) 1 else 0)
            writeString(message)
            writeParcelable(otherAddress, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookTestDriveState> {
        /**
         * Every field except the car details and otherAddress is forced non-null with !!. valueOf
         * throws if the stored name no longer matches a TestDriveLocation constant.
         */
        override fun createFromParcel(parcel: Parcel): BookTestDriveState {
            return BookTestDriveState(
                parcel.readParcelable<Listing>(BookTestDriveState::class.java.classLoader)!!,
                parcel.readParcelable<TestDriveConditions>(BookTestDriveState::class.java.classLoader)!!,
                parcel.readParcelable<SimpleCarDetails>(BookTestDriveState::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TestDriveLocation.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readParcelable<DeliveryAddress>(BookTestDriveState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BookTestDriveState?> {
            return arrayOfNulls(size)
        }
    }
}
