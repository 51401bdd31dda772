package nz.co.fenrevel.wrapper.model

/** The country of a member's address during personal registration. */
enum class Country {
    NEW_ZEALAND,
    AUSTRALIA
}
