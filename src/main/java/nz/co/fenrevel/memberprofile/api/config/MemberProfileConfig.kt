package nz.co.fenrevel.memberprofile.api.config

/**
 * Whether the member profile screens are offered; the host app supplies it.
 */
interface MemberProfileConfig {
    val isMemberProfileEnabled: Boolean
}
