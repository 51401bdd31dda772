package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

/**
 * This interface is for classes that are used in the case there might be a salary, or hourly rate
 */
interface PayValue : Parcelable {
    /**
     * Label and value come straight from the JSON "Label" and "Value" fields of either
     * implementation.
     */
    val label: String
    val value: Int
}
