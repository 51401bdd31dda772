package nz.co.fenrevel.memberprofile.api.model

/**
 * Whose profile is being opened, as seen from the signed-in member: it decides which sections the
 * member profile shows. Passed through fragment arguments as a Serializable.
 */
enum class MemberType {
    MEMBER,
    BUYER,
    SELLER,
    STORE,
    MYSELF,
}
