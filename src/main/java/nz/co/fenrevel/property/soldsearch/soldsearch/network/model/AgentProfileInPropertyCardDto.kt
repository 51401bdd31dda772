/*
 * Holds the agent and agency profile shown on a property card, decoded from JSON by
 * kotlinx.serialization with PascalCase keys mapped to camelCase properties. Every field has a
 * default, so absent keys decode without error.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list fields default to empty but stay nullable, so an explicit JSON null still gives null.
 */
@Serializable
data class AgentProfileInPropertyCardDto(
    @SerialName("FirstName") val firstName: String? = null,
    @SerialName("LastName") val lastName: String? = null,
    @SerialName("AgentProfilePhoto") val agentProfilePhoto: String? = null,
    @SerialName("AgencyName") val agencyName: String? = null,
    @SerialName("AgencyLogoUrl") val agencyLogoUrl: String? = null,
    @SerialName("Experience") val experience: ExperienceDto? = null,
    @SerialName("RecentSoldListingsCount") val recentSoldListingsCount: Int? = null,
    @SerialName("UrlSlug") val urlSlug: String? = null,
    @SerialName("KeySkills") val keySkills: List<KeySkillDto>? = emptyList(),
    @SerialName("Testimonials") val testimonials: List<TestimonialDto>? = emptyList(),
    @SerialName("BrandingBackgroundColor") val brandingBackgroundColour: String? = null,
    @SerialName("IsPremium") private val premium: Boolean = false,
) {
    /**
     * Returns the private premium flag, which is false when "IsPremium" is missing.
     */
    fun isPremium(): Boolean = premium
}
