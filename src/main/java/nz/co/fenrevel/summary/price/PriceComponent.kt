/*
 * Models a price line with an optional learn-more block, which can hold a table of rate items, and
 * writes the whole tree to an Android Parcel by hand. Each class writes its fields in a fixed
 * order, and its Parcel constructor reads them back in that same order. A nested optional object
 * is preceded by an int flag, 0 for absent and 1 for present, and the parent writes its fields
 * inline. Equality, hash codes and toString are written out by hand over every field, so two trees
 * holding the same values compare equal.
 */
package nz.co.fenrevel.summary.price

import android.os.Parcel
import android.os.Parcelable

/**
 * A price line with its label and optional learn more details.
 * @param amount the price amount
 * @param label the label shown for the price
 * @param labelSubtitle optional subtitle shown with the label
 * @param learnMoreComponent consist of sdui properties like link, title, body...
 * */
class PriceComponent(
    val amount: String,
    val label: String,
    val labelSubtitle: String? = null,
    val learnMoreComponent: LearnMoreComponent? = null,
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. amount and label use !! because
     * writeToParcel takes them from non-null properties, so a parcel holding null there throws.
     * The int before learnMoreComponent is the presence flag: 0 gives null, and any other value
     * hands the same parcel to LearnMoreComponent to read its inline fields.
     */
    constructor(parcel: Parcel) : this(
        amount = parcel.readString()!!,
        label = parcel.readString()!!,
        labelSubtitle = parcel.readString(),
        learnMoreComponent = if (parcel.readInt() == 0) null else LearnMoreComponent(parcel)
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(amount)
        destination.writeString(label)
        destination.writeString(labelSubtitle)
        // The flag tells the reader whether nested fields follow; changing the flag values or
        // their position breaks the constructor above.
        if (this.learnMoreComponent == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            // The nested fields follow inline with no type marker, which is why the constructor
            // calls LearnMoreComponent(parcel) directly.
            this.learnMoreComponent.writeToParcel(destination, flags)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the Android
     * framework looks up to rebuild PriceComponent instances.
     */
    companion object CREATOR : Parcelable.Creator<PriceComponent> {

        override fun createFromParcel(parcel: Parcel) = PriceComponent(parcel)

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator.newArray
         * requires.
         */
        override fun newArray(size: Int) = Array<PriceComponent?>(size) { null }
    }

    /**
     * Compares every field by value; learnMoreComponent uses LearnMoreComponent.equals, so nested
     * rates and rate items also compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PriceComponent) return false
        if(amount != other.amount) return false
        if(label != other.label) return false
        if(labelSubtitle != other.labelSubtitle) return false
        if(learnMoreComponent != other.learnMoreComponent) return false
        return true
    }
    /**
     * Combines the field hashes with multiplier 31 in declaration order and uses 0 for a null
     * subtitle or learn-more component, covering the same fields that equals checks.
     */
    override fun hashCode(): Int {
        return ((amount.hashCode() * 31 +
                label.hashCode()) * 31 +
                (labelSubtitle?.hashCode() ?: 0)) * 31 +
                (learnMoreComponent?.hashCode() ?: 0)
    }
    override fun toString(): String {
        return "PriceComponent(amount=$amount, label=$label, labelSubtitle=$labelSubtitle, learnMoreComponent=$learnMoreComponent)"
    }

    /**
     * PriceComponent <-- LearnMoreComponent
     * @property learnMoreLink Link to navigate learn more page
     */
    class LearnMoreComponent(
        val body: String?,
        val dismissLabel: String?,
        val learnMoreLink: String?,
        val rates: Rates?,
        val title: String?
    ) : Parcelable {

        /**
         * Mirrors writeToParcel: body, dismissLabel and learnMoreLink first, then the rates flag
         * with inline Rates fields when the flag is non-zero, and title last, only after any rate
         * data has been read.
         */
        constructor(parcel: Parcel) : this(
            body = parcel.readString(),
            dismissLabel = parcel.readString(),
            learnMoreLink = parcel.readString(),
            rates = if (parcel.readInt() == 0) null else Rates(parcel),
            title = parcel.readString()
        )
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.body)
            dest.writeString(this.dismissLabel)
            dest.writeString(this.learnMoreLink)
            if (this.rates == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.rates.writeToParcel(dest, flags)
            }
            dest.writeString(this.title)
        }
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is LearnMoreComponent) return false
            if(body != other.body) return false
            if(dismissLabel != other.dismissLabel) return false
            if(learnMoreLink != other.learnMoreLink) return false
            if(rates != other.rates) return false
            if(title != other.title) return false
            return true
        }

        /**
         * The nullable fields use Kotlin's Any?.hashCode extension, which gives 0 for null instead
         * of throwing.
         */
        override fun hashCode(): Int {
            return (((body.hashCode() * 31 +
                    dismissLabel.hashCode()) * 31 +
                    learnMoreLink.hashCode()) * 31 +
                    rates.hashCode()) * 31 +
                    title.hashCode()
        }
        override fun toString(): String {
            return "LearnMoreComponent(body=$body, dismissLabel=$dismissLabel, learnMoreLink=$learnMoreLink, rates=$rates, title=$title)"
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<LearnMoreComponent> {
                    override fun createFromParcel(parcel: Parcel) = LearnMoreComponent(parcel)
                    override fun newArray(size: Int) = Array<LearnMoreComponent?>(size) { null }
                }
        }
    }

    class Rates(
        val purchaseRangeHeader: String?,
        val serviceFeeHeader: String?,
        val rateItems: List<RateItem>?
    ) : Parcelable {

        /**
         * The first int is the null flag for rateItems and the second is the list length. For two
         * items the parcel holds 1, then 2, then each item's purchaseRange and serviceFee strings.
         * Items are read through RateItem.CREATOR, which calls the RateItem constructor.
         */
        constructor(parcel: Parcel) : this(
            purchaseRangeHeader = parcel.readString(),
            serviceFeeHeader = parcel.readString(),
            rateItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) { RateItem.CREATOR.createFromParcel(parcel) }
        )
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.purchaseRangeHeader)
            dest.writeString(this.serviceFeeHeader)
            val rateItems = this.rateItems
            // For a null list only the flag is written, and the early return keeps the stream in
            // step with the reader, which reads no length when the flag is 0.
            dest.writeInt(if(rateItems == null) 0 else 1)
            if(rateItems == null) return
            // An empty list writes flag 1 and size 0, and it reads back as an empty list rather
            // than null.
            dest.writeInt(rateItems.size)
            rateItems.forEach { it.writeToParcel(dest, flags) }
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is Rates) return false
            if(purchaseRangeHeader != other.purchaseRangeHeader) return false
            if(serviceFeeHeader != other.serviceFeeHeader) return false
            // List equality checks the sizes first and then compares the items pairwise in order
            // with RateItem.equals, so the same items in a different order are not equal.
            if(rateItems != other.rateItems) return false
            return true
        }

        /**
         * Null headers or a null list hash to 0 through Any?.hashCode; a non-null list hash is
         * built from each RateItem.hashCode.
         */
        override fun hashCode(): Int {
            return ((purchaseRangeHeader.hashCode() * 31 + serviceFeeHeader.hashCode()) * 31) + rateItems.hashCode()
        }

        override fun toString(): String {
            return "Rates(purchaseRangeHeader=$purchaseRangeHeader, serviceFeeHeader=$serviceFeeHeader, rateItems=$rateItems)"
        }
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Rates> {
                    override fun createFromParcel(parcel: Parcel) = Rates(parcel)
                    override fun newArray(size: Int) = Array<Rates?>(size) { null }
                }
        }
    }

    class RateItem(
        val purchaseRange: String?,
        val serviceFee: String?
    ) : Parcelable {

        /**
         * Reads purchaseRange and then serviceFee, the order writeToParcel uses; either one may
         * come back null.
         */
        constructor(parcel: Parcel) : this(
            purchaseRange = parcel.readString(),
            serviceFee = parcel.readString()
        )
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.purchaseRange)
            dest.writeString(this.serviceFee)
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is RateItem) return false
            if(purchaseRange != other.purchaseRange) return false
            if(serviceFee != other.serviceFee) return false
            return true
        }

        /**
         * With both fields null this gives 0 * 31 + 0 = 0.
         */
        override fun hashCode(): Int {
            return purchaseRange.hashCode() * 31 + serviceFee.hashCode()
        }

        override fun toString(): String {
            return "RateItem(purchaseRange=$purchaseRange, serviceFee=$serviceFee)"
        }
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<RateItem> {
                    override fun createFromParcel(parcel: Parcel) = RateItem(parcel)
                    override fun newArray(size: Int) = Array<RateItem?>(size) { null }
                }
        }
    }
}
