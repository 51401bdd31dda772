/*
 * Holds the details of the agency or individual behind a listing, built from JSON through the
 * Jackson constructor and carried between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order: trading name, agent type name,
 * links, member level, description, branding. Each nullable list or object is preceded by an int
 * flag, 0 for null and 1 for present, so the reader knows whether more data follows.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Details about the agency or individual behind a listing.
 *
 * @property tradingName Trading name of the member listing.
 * @property agentType Type of the member listing.
 * @property links Links the member provides about themselves.
 * @property memberLevel Member level of the seller.
 * @property description A description of the member.
 * @property agentBranding Branding of the agency, if any.
 */
@Instrumented
data class AgentInformation @JsonCreator constructor(
    @JsonProperty("TradingName")
    val tradingName: String?,

    @JsonProperty("AgentType")
    val agentType: AgentType,

    @JsonProperty("Links")
    val links: List<ActionLink>?,

    @JsonProperty("MemberLevel")
    val memberLevel: String?,

    @JsonProperty("Description")
    val description: String?,

    @JsonProperty("AgentBranding")
    val agentBranding: AgentBranding?
) : Parcelable {

    @Instrumented
    class Creator : Parcelable.Creator<AgentInformation> {
        override fun createFromParcel(parcel: Parcel): AgentInformation {
            val tradingName = parcel.readString()
            // The type is stored by its enum name, so valueOf rebuilds it and throws if the name
            // matches no AgentType constant.
            val agentType = AgentType.valueOf(parcel.readString()!!)
            // A flag of 1 is followed by a count and then each ActionLink in order. For example,
            // two links are written as 1, 2, link, link.
            val links = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<ActionLink>(count).apply {
                    for (i in 0 until count) {
                        add(ActionLink.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val memberLevel = parcel.readString()
            val description = parcel.readString()
            // After a 1 flag, the branding's own fields follow in the order
            // AgentBranding.writeToParcel writes them.
            val agentBranding =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AgentBranding.CREATOR.createFromParcel(parcel)
                }
            return AgentInformation(
                tradingName = tradingName,
                agentType = agentType,
                links = links,
                memberLevel = memberLevel,
                description = description,
                agentBranding = agentBranding
            )
        }

        override fun newArray(size: Int): Array<AgentInformation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradingName)
        dest.writeString(agentType.name)
        if (links == null) {
            dest.writeInt(0)
        } else {
            // The 1 flag goes before the count, matching the read order in createFromParcel.
            dest.writeInt(1).apply {
                dest.writeInt(links.size)
                links.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(memberLevel)
        dest.writeString(description)
        if (agentBranding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1).apply {
                agentBranding.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgentInformation> = Creator()
    }
}
