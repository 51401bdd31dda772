/*
 * A parcelable pair of a fragment's argument bundle and its class, where either may be null.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

@Parcelize
class StackElement<T : Fragment>(val bundle: Bundle?, val fragmentClass: Class<T>?) : Parcelable
