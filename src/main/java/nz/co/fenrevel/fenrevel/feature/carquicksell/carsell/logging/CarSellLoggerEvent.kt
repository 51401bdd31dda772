/*
 * Defines the events the car-sell flow can log, each stamped with its creation time. Their
 * toString and equals decide which repeats the logger drops. toString gives the class name plus an
 * optional payload with spaces removed. Equality holds only for events built with allowDuplicates
 * false whose strings match.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.logging

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellScreenType

/**
 * When false, an event equals any other event with the same toString text, so the logger drops it
 * if it repeats the last entry.
 */
sealed class CarSellLoggerEvent(private val allowDuplicates: Boolean = true) {

    /**
     * Set when the event is constructed, not when it is logged; formatTimestamp measures from
     * this.
     */
    val timestamp: Long = System.currentTimeMillis()

    class AppEnter : CarSellLoggerEvent()
    class AppLeave : CarSellLoggerEvent()
    class Exit : CarSellLoggerEvent()
    class Screen(private val screen: CarSellScreenType) : CarSellLoggerEvent() {
        override fun toString(): String = super.toString() + "_" + screen
    }
    class Error(private val description: String) : CarSellLoggerEvent() {
        override fun toString(): String = super.toString() + "_" + description.replace(" ", "")
    }

    class ListingCreated : CarSellLoggerEvent()

    class CarFoundWithDetails : CarSellLoggerEvent()
    class CarFoundWithoutDetails : CarSellLoggerEvent()
    class CarNotFound : CarSellLoggerEvent()

    class NoPlateInput : CarSellLoggerEvent()
    class ListingType(
            private val listingType: nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
    ) : CarSellLoggerEvent() {
        override fun toString(): String = super.toString() + "_" + listingType
    }
    /**
     * For example, two VehicleDetails("Engine size") in a row both print
     * "VehicleDetails_Enginesize", so the logger keeps only the first.
     */
    class VehicleDetails(private val fieldDescription: String) : CarSellLoggerEvent(allowDuplicates = false) {
        override fun toString(): String = super.toString() + "_" + fieldDescription.replace(" ", "")
    }
    class Bundle(private val bundleId: Int) : CarSellLoggerEvent() {
        override fun toString(): String = super.toString() + "_" + bundleId
    }
    class MoneyOwing : CarSellLoggerEvent()
    class Subtitle : CarSellLoggerEvent(allowDuplicates = false)
    class Kilometers : CarSellLoggerEvent(allowDuplicates = false)
    class DescriptionUpdated : CarSellLoggerEvent()

    class ScrollTo(private val sectionDescription: String) : CarSellLoggerEvent() {
        override fun toString(): String = super.toString() + "_" + sectionDescription.replace(" ", "")
    }
    class OnRoadCosts : CarSellLoggerEvent()

    class AddPhotos : CarSellLoggerEvent(allowDuplicates = false)
    class DeletePhotos : CarSellLoggerEvent(allowDuplicates = false)
    class RearrangePhotos : CarSellLoggerEvent(allowDuplicates = false)

    class CreateListing : CarSellLoggerEvent()
    class Topup : CarSellLoggerEvent()
    class RetryFees : CarSellLoggerEvent()

    class CreateListingRequest : CarSellLoggerEvent()
    class FeesLoaded : CarSellLoggerEvent()

    class ListingField(private val name: String) : CarSellLoggerEvent(allowDuplicates = false) {
        override fun toString(): String = super.toString() + "_" + name.replace(" ", "")
    }

    /**
     * Subclasses append "_" and their payload to this, so the text depends on the class's simple
     * name.
     */
    override fun toString(): String = this::class.java.simpleName

    // Events that allow duplicates never compare equal, so each occurrence is logged
    override fun equals(other: Any?): Boolean {
        // Only the receiver's flag is checked, and a duplicate-allowing event is unequal even to
        // itself.
        if (allowDuplicates || other == null) {
            return false
        }
        return other.toString() == this.toString()
    }

    /**
     * A constant hash keeps equal events with equal hashes, since equality is by string text.
     */
    override fun hashCode(): Int {
        return 0
    }
}
