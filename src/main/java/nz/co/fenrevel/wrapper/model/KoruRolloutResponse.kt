/*
 * Holds the category ids enabled by a rollout response, which Jackson deserializes from
 * EnabledListProcessCategoryIds into sduiSellCategoryIds and which are parcelled by hand.
 * writeToParcel emits a presence flag, the list size and each EnabledCategory in turn, and the
 * Creator consumes the same sequence.
 */
package nz.co.fenrevel.wrapper.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressLint("JsonCreatorUsage")
@Instrumented
data class KoruRolloutResponse @JsonCreator constructor(
    @JsonProperty("EnabledListProcessCategoryIds")
    val sduiSellCategoryIds: List<EnabledCategory>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0, while three categories write 1, then 3, then each category's own
        // data.
        sduiSellCategoryIds.let { parcel.writeInt(if (it == null) 0 else 1); if (it != null) { parcel.writeInt(it.size); it.forEach { it.writeToParcel(parcel, flags) } } }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KoruRolloutResponse> = Creator()
    }

    class Creator : Parcelable.Creator<KoruRolloutResponse> {
        override fun createFromParcel(parcel: Parcel): KoruRolloutResponse =
            KoruRolloutResponse(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<EnabledCategory>(size).apply {
                        // Rebuilding depends on EnabledCategory.CREATOR reading exactly what its
                        // writeToParcel wrote. Otherwise later elements read misaligned data.
                        repeat(size) { add(EnabledCategory.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )

        override fun newArray(size: Int): Array<KoruRolloutResponse?> =
            arrayOfNulls(size)
    }
}
