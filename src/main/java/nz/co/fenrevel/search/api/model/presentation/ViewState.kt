/*
 * Marker interface requiring every view state to be Parcelable.
 */
package nz.co.fenrevel.search.api.model.presentation

import android.os.Parcelable

interface ViewState : Parcelable
