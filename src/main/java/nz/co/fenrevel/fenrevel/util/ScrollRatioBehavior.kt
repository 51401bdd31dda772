/*
 * Stores a scroll offset in a Bundle under "scrollY"; reading returns 0 when the key is absent.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.Bundle

internal var Bundle.scrollY: Int
    set(value) = putInt("scrollY", value)
    get() = getInt("scrollY")
