/*
 * Parcelable holder of one loading flag, so it can be saved in a Bundle.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoUploadState(val loading: Boolean) : Parcelable
