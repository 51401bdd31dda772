/*
 * Immutable state for the theme preference screen. reduce returns an updated copy for each event,
 * and the Parcelable methods save and restore both fields.
 */
package nz.co.fenrevel.fenrevel.feature.account.themepreferences

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.manager.apppreferences.ThemeSettings

data class ThemePreferencesState(
        val showSystemDefault: Boolean,
        val selectedTheme: ThemeSettings
) : ParcelableState<ThemePreferencesEvent, ThemePreferencesState> {

    /**
     * InitialConfigRetrieved replaces both fields, while ThemePreferencesChanged changes only the
     * theme and keeps showSystemDefault.
     */
    override fun reduce(event: ThemePreferencesEvent): ThemePreferencesState =
            when (event) {
                is InitialConfigRetrieved ->
                    copy(
                            showSystemDefault = event.systemThemeSupported,
                            selectedTheme = event.savedTheme
                    )
                is ThemePreferencesChanged ->
                    copy(
                            selectedTheme = event.newThemePreference
                    )
            }

    /**
     * Writes must stay in the same order as the reads in createFromParcel: the Boolean as an int,
     * then the enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showSystemDefault) 1 else 0)
        parcel.writeString(selectedTheme.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemePreferencesState> = object : Parcelable.Creator<ThemePreferencesState> {
            override fun createFromParcel(parcel: Parcel): ThemePreferencesState = ThemePreferencesState(
                    parcel.readInt() != 0,
                    ThemeSettings.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<ThemePreferencesState?> = arrayOfNulls(size)
        }
    }
}
