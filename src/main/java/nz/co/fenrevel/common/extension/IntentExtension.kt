/*
 * Exposes a boolean intent extra as a property, reading false when the extra is absent.
 */
package nz.co.fenrevel.common.extension

import android.content.Intent

var Intent.keepActivityStack: Boolean
    get() = getBooleanExtra("extra_keep_activity_stack", false)
    set(value) {
        putExtra("extra_keep_activity_stack", value)
    }
