/*
 * Holds the config screen's one flag, whether a changed value needs an app restart; reduce returns
 * a copy carrying each ConfigRestartStateChanged event's flag, and the flag is parcelled as a
 * single int so the state can be saved and restored.
 */
package nz.co.fenrevel.fenrevel.config.activity

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

/**
 * State of the config screen: whether a value changed there needs the app to restart.
 */
@Instrumented
data class ConfigState(
    val restartRequired: Boolean = false,
) : ParcelableState<ConfigEvent, ConfigState> {

    override fun reduce(event: ConfigEvent): ConfigState {
        return when (event) {
            is ConfigRestartStateChanged -> copy(restartRequired = event.required)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Read back by createFromParcel, where any nonzero int means true; new fields must be
        // written and read in the same order.
        dest.writeInt(if (restartRequired) 1 else 0)
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<ConfigState> {
        override fun createFromParcel(parcel: Parcel): ConfigState {
            return ConfigState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ConfigState?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Events that change the config screen state.
 */
sealed class ConfigEvent

@Instrumented
data class ConfigRestartStateChanged(val required: Boolean) : ConfigEvent()
