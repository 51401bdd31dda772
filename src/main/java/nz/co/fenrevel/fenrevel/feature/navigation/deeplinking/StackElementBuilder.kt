package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Parcelable

import androidx.fragment.app.Fragment

abstract class StackElementBuilder<T : Fragment> (val activityClass: Class<*>? = null) : Parcelable {

    /**
     * Creates the stack element for the fragment
     */
    abstract fun buildStackElement(): StackElement<T>

    fun buildFragment(): T {
        with(buildStackElement()) {
            // newInstance needs a public no-argument constructor, so reflection errors surface
            // here.
            val fragment = fragmentClass?.newInstance() ?: throw IllegalStateException("can't build a fragment without fragment class")
            // A null bundle leaves the fragment without arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
