package refine.cell

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference

/**
 * Base of the refine dialog's rows: each row gives its layout, binds a view of it and may handle
 * clicks. The context is held weakly, so a row that outlives its screen does not keep it alive.
 */
abstract class RegionBuilder(context: Context?) : View.OnClickListener {

    private val contextReference = WeakReference(context)

    /** Null once the context has been collected; callers must check. */
    val context: Context?
        get() = contextReference.get()

    /**
     * Called on each bind, including for recycled views, so every field and listener has to be set
     * again here.
     */
    abstract fun bindView(view: View)

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onClick(v: View) {
    }
}
