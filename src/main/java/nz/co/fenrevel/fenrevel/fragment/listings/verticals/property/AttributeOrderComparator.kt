package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute

/**
 * [Comparator] to compare [DetailsAttribute]s by the order of their iconised attribute
 */
class AttributeOrderComparator<T> : Comparator<T> {
    /**
     * compareValues puts null before any non-null value, so attributes without an iconised
     * attribute or order sort first. The cast throws if T is not a DetailsAttribute.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as DetailsAttribute).iconisedAttribute?.order, (b as DetailsAttribute).iconisedAttribute?.order)
}
