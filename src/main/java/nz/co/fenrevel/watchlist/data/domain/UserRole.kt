package nz.co.fenrevel.watchlist.data.domain

/**
 * The member's role in a shared collection.
 */
enum class UserRole {
    OWNER,
    MEMBER
}
