package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType
import nz.co.fenrevel.wrapper.model.offers.LimitedMember
import nz.co.fenrevel.wrapper.model.offers.PaymentOption
import nz.co.fenrevel.wrapper.model.offers.ShippingOption

/**
 * An entry in an offer transaction between buyer and seller. Note member is the user who
 * performed the action.
 */
sealed class Entry(val entryData: Data, val member: LimitedMember) : Parcelable {
    data class Data(
        val offerId: String,
        val date: Date,
        val price: Double,
        val payment: PaymentOption,
        val shipping: ShippingOption,
        val shippingPrice: Double,
        val shippingMethod: String? = null,
        val expireDate: Date,
        val isCounterOffer: Boolean = false,
        var isLatestOffer: Boolean = false,
        val backgroundRecheckEligibilityType: BackgroundRecheckEligibilityType? = null,
        val offerBuyerFeeLine: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                object : Parcelable.Creator<Data> {
                    override fun createFromParcel(parcel: Parcel): Data {
                        // Fields are read in exactly the order writeToParcel writes them. Adding,
                        // removing or reordering a field means changing both methods together, or
                        // every later value is misread.
                        return Data(
                            offerId = parcel.readString()!!,
                            date = parcel.readSerializable() as Date,
                            price = parcel.readDouble(),
                            payment = PaymentOption.valueOf(parcel.readString()!!),
                            shipping = ShippingOption.valueOf(parcel.readString()!!),
                            shippingPrice = parcel.readDouble(),
                            shippingMethod = parcel.readString(),
                            expireDate = parcel.readSerializable() as Date,
                            isCounterOffer = parcel.readInt() != 0,
                            isLatestOffer = parcel.readInt() != 0,
                            backgroundRecheckEligibilityType = when {
                                // A 0 marker means the type was null and no name follows. Any
                                // other value means its name string comes next, so the marker must
                                // be read before that string.
                                parcel.readInt() == 0 -> null
                                else -> BackgroundRecheckEligibilityType.valueOf(parcel.readString()!!)
                            },
                            offerBuyerFeeLine = parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Enums are stored by name and read back with valueOf. Renaming a constant makes valueOf
         * throw IllegalArgumentException for parcels written under the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(offerId)
                writeSerializable(date)
                writeDouble(price)
                writeString(payment.name)
                writeString(shipping.name)
                writeDouble(shippingPrice)
                // Nullable strings are written as-is. readString() on the other side gives back
                // null for them, unlike offerId, whose read is forced non-null with !!.
                writeString(shippingMethod)
                writeSerializable(expireDate)
                // Booleans travel as 1 or 0. The reader treats any nonzero int as true.
                writeInt(if (isCounterOffer) 1 else 0)
                writeInt(if (isLatestOffer) 1 else 0)
                // Writes a presence marker before the name because valueOf cannot take a null. For
                // example, a null type writes just 0, and a set type writes 1 followed by its
                // name.
                if (backgroundRecheckEligibilityType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(backgroundRecheckEligibilityType.name)
                }
                writeString(offerBuyerFeeLine)
            }
        }
    }

    data class Accepted(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Accepted> =
                object : Parcelable.Creator<Accepted> {
                    // Reads the actor with this class's loader so the LimitedMember class
                    // resolves. The !! throws if a null actor was written, which the non-null
                    // constructor type rules out.
                    override fun createFromParcel(parcel: Parcel): Accepted {
                        return Accepted(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Accepted::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Accepted?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Data is written inline, without a class name, followed by the actor. createFromParcel
         * reads them in that same order, using Data.CREATOR directly rather than readParcelable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    data class Declined(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Declined> =
                object : Parcelable.Creator<Declined> {
                    override fun createFromParcel(parcel: Parcel): Declined {
                        return Declined(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Declined::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Declined?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    data class DeclinedDueToFailedBackgroundCheck(private val offerData: Data, private val actor: LimitedMember) :
        Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeclinedDueToFailedBackgroundCheck> =
                object : Parcelable.Creator<DeclinedDueToFailedBackgroundCheck> {
                    override fun createFromParcel(parcel: Parcel): DeclinedDueToFailedBackgroundCheck {
                        return DeclinedDueToFailedBackgroundCheck(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(DeclinedDueToFailedBackgroundCheck::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<DeclinedDueToFailedBackgroundCheck?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    data class Expired(private val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Expired> =
                object : Parcelable.Creator<Expired> {
                    override fun createFromParcel(parcel: Parcel): Expired {
                        return Expired(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Expired::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Expired?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }

    data class Offered(val offerData: Data, private val actor: LimitedMember) : Entry(offerData, actor) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offered> =
                object : Parcelable.Creator<Offered> {
                    override fun createFromParcel(parcel: Parcel): Offered {
                        return Offered(
                            Data.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(Offered::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Offered?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                offerData.writeToParcel(dest, flags)
                writeParcelable(actor, flags)
            }
        }
    }
}
