/*
 * Holds one listing record returned through Apollo's GraphQL fragment support as a plain immutable
 * value, with nested classes for its taxonomy, price, attribute, auction and aggregate-state
 * sub-objects. Every class overrides equals, hashCode and toString by hand over all its
 * constructor properties. The outer methods call the nested classes' methods through list and
 * property comparisons, so two listings are equal only when their whole object trees match. No
 * state is shared, and no call order is needed.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

/**
 * Nullable properties may be absent, while lists are always present. A null yourPrice is not equal
 * to an empty list: hashCode gives 0 for null but 1 for an empty list. __typename takes part in
 * equality too, so identical data under a different typename compares unequal.
 */
@Instrumented
class ListingModel(val id: String, val lister: String, val organizationId: String?, val startDate: Instant?, val endDate: Instant?, val taxonomies: List<Taxonomy>, val yourPrice: List<YourPrice>?, val type: String?, val version: Long, val aggregateStates: List<AggregateState>, val attributes: List<Attribute>, val auctionInformation: AuctionInformation?, val __typename: String) : Fragment.Data {
    @Instrumented
    class Taxonomy(val key: String, val value: String) {
        /**
         * The is-check also rejects null. Because Kotlin classes are final by default, it matches
         * only Taxonomy itself and never a subclass.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Taxonomy) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: key "a" (hash 97) and value "b" (hash 98) give 31*97+98 = 3105.
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String = "Taxonomy(key=$key, value=$value)"
    }

    @Instrumented
    class Item(val __typename: String, val attributeValue: AttributeValue) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Item) return false

            if (__typename != other.__typename) return false
            // This comparison uses AttributeValue's own equals, so Item equality is only as deep
            // as that type defines.
            if (attributeValue != other.attributeValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + attributeValue.hashCode()
            return result
        }

        override fun toString(): String = "Item(__typename=$__typename, attributeValue=$attributeValue)"
    }

    @Instrumented
    class YourPrice(val __typename: String, val priceComponent: PriceComponent) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is YourPrice) return false

            if (__typename != other.__typename) return false
            // This delegates to PriceComponent's equals in the same way that Item delegates to
            // AttributeValue's.
            if (priceComponent != other.priceComponent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + priceComponent.hashCode()
            return result
        }

        override fun toString(): String = "YourPrice(__typename=$__typename, priceComponent=$priceComponent)"
    }

    @Instrumented
    class Attribute(val __typename: String, val onArrayAttributeValue: OnArrayAttributeValue?, val attributeValue: AttributeValue) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Attribute) return false

            if (__typename != other.__typename) return false
            if (onArrayAttributeValue != other.onArrayAttributeValue) return false
            if (attributeValue != other.attributeValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null sub-object contributes 0. This keeps two Attributes with null
            // onArrayAttributeValue equal and equally hashed, which matches equals treating null
            // == null as true.
            result = 31 * result + (onArrayAttributeValue?.hashCode() ?: 0)
            result = 31 * result + attributeValue.hashCode()
            return result
        }

        override fun toString(): String = "Attribute(__typename=$__typename, onArrayAttributeValue=$onArrayAttributeValue, attributeValue=$attributeValue)"
    }

    @Instrumented
    class AuctionInformation(val __typename: String, val auctionInformationModel: AuctionInformationModel) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AuctionInformation) return false

            if (__typename != other.__typename) return false
            if (auctionInformationModel != other.auctionInformationModel) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + auctionInformationModel.hashCode()
            return result
        }

        override fun toString(): String = "AuctionInformation(__typename=$__typename, auctionInformationModel=$auctionInformationModel)"
    }

    @Instrumented
    class OnArrayAttributeValue(val items: List<Item>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnArrayAttributeValue) return false

            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes to 0 and an empty list to 1. This agrees with equals, which
            // treats the two as unequal.
            return items?.hashCode() ?: 0
        }

        override fun toString(): String = "OnArrayAttributeValue(items=$items)"
    }

    @Instrumented
    class AggregateState(val key: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // AggregateState has the same shape as Taxonomy, but the type check keeps
            // AggregateState("a","b") unequal to Taxonomy("a","b").
            if (other !is AggregateState) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String = "AggregateState(key=$key, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListingModel) return false

        if (id != other.id) return false
        if (lister != other.lister) return false
        if (organizationId != other.organizationId) return false
        // Instant equality compares the exact point in time, down to nanoseconds.
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // List equality is element by element and depends on order. The same taxonomies in a
        // different order make the listings unequal.
        if (taxonomies != other.taxonomies) return false
        if (yourPrice != other.yourPrice) return false
        if (type != other.type) return false
        if (version != other.version) return false
        if (aggregateStates != other.aggregateStates) return false
        if (attributes != other.attributes) return false
        if (auctionInformation != other.auctionInformation) return false
        if (__typename != other.__typename) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next property's hash, so order matters, and Int
        // overflow just wraps around. Property order here must follow equals to keep equal objects
        // hashing alike.
        var result = id.hashCode()
        result = 31 * result + lister.hashCode()
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + taxonomies.hashCode()
        result = 31 * result + (yourPrice?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Long.hashCode folds the value to an Int by XOR-ing its high and low 32 bits. Different
        // versions can therefore collide, but equals still tells them apart.
        result = 31 * result + version.hashCode()
        result = 31 * result + aggregateStates.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + (auctionInformation?.hashCode() ?: 0)
        result = 31 * result + __typename.hashCode()
        return result
    }

    /**
     * Nested objects and lists print through their own toString, so the output shows the full tree
     * of sub-objects.
     */
    override fun toString(): String = "ListingModel(id=$id, lister=$lister, organizationId=$organizationId, startDate=$startDate, endDate=$endDate, taxonomies=$taxonomies, yourPrice=$yourPrice, type=$type, version=$version, aggregateStates=$aggregateStates, attributes=$attributes, auctionInformation=$auctionInformation, __typename=$__typename)"
}
