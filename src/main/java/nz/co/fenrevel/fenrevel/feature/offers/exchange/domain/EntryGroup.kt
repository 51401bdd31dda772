package nz.co.fenrevel.fenrevel.feature.offers.exchange.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.offers.LimitedMember

/**
 * Entries group, grouping Items that are from the same [actor]
 */
@Parcelize
data class EntryGroup(
    val actor: LimitedMember,
    private val _entries: MutableList<Entry> = mutableListOf(),
    val isBuyerEntryGroup: Boolean = false
) : Parcelable {

    /**
     * Get the entries within this group
     *
     * @return [List] of [Entry]
     */
    fun getEntries(): List<Entry> = _entries

    /**
     * Add an [Entry] to this group if the entry's member matches the group [actor]
     *
     * @param entry [Entry] Item to add to the group
     * @return [Boolean] true if the entry was added to this group
     */
    fun addEntry(entry: Entry): Boolean {
        // Membership is decided by memberId alone, so entries are only ever appended when they
        // share the group's actor. On a mismatch the list is left untouched, and the caller must
        // start a new group.
        if (actor.memberId == entry.member.memberId) {
            _entries.add(entry)
            return true
        }
        return false
    }
}
