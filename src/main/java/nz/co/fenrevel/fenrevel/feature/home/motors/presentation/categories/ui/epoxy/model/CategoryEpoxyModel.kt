/*
 * Epoxy model for a motors category row: the generated subclass carries the category and click
 * callback, and bind hands both to the holder, which fills the title and listing count text views
 * and sets the click on the row's frame layout.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.epoxy.model

import android.widget.FrameLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.motors_category_row)
abstract class CategoryEpoxyModel : EpoxyModelWithHolder<CategoryEpoxyModel.Holder>() {

    @EpoxyAttribute
    public lateinit var category: Category

    /**
     * DoNotHash keeps the lambda out of the model's equality check, so a new callback instance
     * alone does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public lateinit var onCategoryClick: (Category) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(category, onCategoryClick)
    }

    public class Holder : BaseEpoxyHolder() {

        public fun bindData(category: Category, onCategoryClick: (Category) -> Unit) {
            val mView = this.itemView
            mView.findViewById<FrameLayout>(R.id.layout).setOnClickListener {
                onCategoryClick.invoke(category)
            }
            mView.findViewById<TextView>(R.id.titleTextView).text = category.name
            mView.findViewById<TextView>(R.id.numListingsTextView).text = category.count
        }
    }
}
