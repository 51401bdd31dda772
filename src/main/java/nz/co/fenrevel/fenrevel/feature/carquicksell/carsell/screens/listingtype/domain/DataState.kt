/*
 * Parcelable root for the listing type data states, such as Loading and Error. Because the class
 * is sealed, `when` checks over it can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import android.os.Parcelable

sealed class DataState : Parcelable
