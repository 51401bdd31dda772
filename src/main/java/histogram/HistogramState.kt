/*
 * Folds histogram actions into a new immutable state and parcels that state. In reduce,
 * OnDataReady replaces the data outright, and OnSelectionChanged copies the existing data with new
 * bounds. writeToParcel writes a 1/0 presence flag and then hands off to HistogramData's own
 * writer. The creator reads that flag and reuses HistogramData.CREATOR, so the nested layout has
 * to match.
 */
package histogram

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Instrumented
internal data class HistogramState(val histogramData: HistogramData? = null) : ParcelableState<HistogramAction, HistogramState> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistogramState> = HistogramStateCreator()
    }

    override fun reduce(event: HistogramAction): HistogramState {
        return when (event) {
            is OnDataReady -> HistogramState(event.data)
            is OnSelectionChanged -> {
                // When no data has arrived yet, the selection change is dropped and the state
                // stays empty.
                val newHistogramData = histogramData?.copy(selectedFrom = event.from, selectedTo = event.to)
                HistogramState(newHistogramData)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (histogramData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            histogramData.writeToParcel(dest, flags)
        }
    }

    @Instrumented
    class HistogramStateCreator : Parcelable.Creator<HistogramState> {
        override fun createFromParcel(parcel: Parcel): HistogramState {
            // A 0 flag means no data was written, so nothing more is read.
            return HistogramState(if (parcel.readInt() == 0) null else HistogramData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HistogramState?> = arrayOfNulls(size)
    }

}
