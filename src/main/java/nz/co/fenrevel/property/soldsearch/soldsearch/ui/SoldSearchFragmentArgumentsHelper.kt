/*
 * Extension properties read SoldSearchFragment's arguments by the builder's keys; the entry
 * coordinates are required, and the other values are optional.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

val SoldSearchFragment.soldSearchEntryType: EntryCoordinates
    get() {
        return arguments!!.getParcelable("soldSearchEntryType") ?: throw IllegalStateException()
    }

val SoldSearchFragment.initialAddress: Array<String>?
    get() {
        return arguments?.getStringArray("initialAddress")
    }

/**
 * Null only when the arguments are missing; an absent justSold key reads as false, the getBoolean
 * default.
 */
val SoldSearchFragment.justSold: Boolean?
    get() {
        return arguments?.getBoolean("justSold")
    }
