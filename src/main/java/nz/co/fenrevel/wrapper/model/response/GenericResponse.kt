package nz.co.fenrevel.wrapper.model.response

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.RootModel

/**
 * The API's plain outcome body ("Success", "Description") and the base of the responses that add
 * their own fields. Built empty and filled by Jackson through its fields, or by hand.
 */
@Instrumented
open class GenericResponse : RootModel() {

    open var success: Boolean = false

    var description: String? = null

    /** The outcome as Java reads it (isSuccess()); a subclass that holds its own flag overrides it. */
    open val isSuccess: Boolean
        get() = success

    override fun toString(): String = "success=$isSuccess, description='$description'"
}
