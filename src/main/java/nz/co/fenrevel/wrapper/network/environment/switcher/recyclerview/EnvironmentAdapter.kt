/*
 * Feeds a mixed list of section titles, environment rows and a no-results placeholder into a
 * RecyclerView. Callers submit Model lists through ListAdapter, and DIFF_CALLBACK decides which
 * rows changed. getItemViewType maps each Model subtype to an integer, onCreateViewHolder turns
 * that integer back into a holder, and onBindViewHolder fills it. Selection clicks are passed to
 * the callback given at construction.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.switcher.DisplayableEnvironment

public class EnvironmentAdapter(
    private val onEnvironmentSelected: (ApiEnvironment) -> Unit
) : ListAdapter<EnvironmentAdapter.Model, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    private companion object {
        /** DiffUtil for the RecyclerView that supports [Model] */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Model>() {
            // Environment rows count as the same item when they wrap the same ApiEnvironment, so a
            // row whose name or selection changes is updated in place rather than removed and
            // re-added. Titles and the no-results object fall back to equality.
            override fun areItemsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return when {
                    oldItem is Model.Environment && newItem is Model.Environment -> {
                        oldItem.environment.environment == newItem.environment.environment
                    }
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return when {
                    oldItem is Model.Environment && newItem is Model.Environment -> {
                        oldItem.environment == newItem.environment
                    }
                    else -> oldItem == newItem
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Model.Title -> ViewType.TITLE.position
            is Model.Environment -> ViewType.ENVIRONMENT.position
            Model.NoResults -> ViewType.NO_RESULTS.position
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reverses getItemViewType's numbers, so 1 gives an ApiEnvironmentViewHolder; any number
        // outside 0 to 2 throws.
        return when (viewType) {
            ViewType.TITLE.position -> TitleViewHolder(parent)
            ViewType.ENVIRONMENT.position -> ApiEnvironmentViewHolder(parent)
            ViewType.NO_RESULTS.position -> NoResultsViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // NoResultsViewHolder matches no branch, so it is shown as inflated. The casts below hold
        // because each holder type was picked from this same item's type.
        when (holder) {
            is TitleViewHolder -> holder.bind((model as Model.Title).title)
            is ApiEnvironmentViewHolder -> {
                model as Model.Environment
                holder.bind(
                    environment = model.environment,
                    isSelected = model.environment.isSelected,
                    onItemSelected = onEnvironmentSelected
                )
            }
        }
    }

    public sealed class Model {
        public data class Title(val title: String) : Model()
        public data class Environment(
            val environment: DisplayableEnvironment
        ) : Model()
        public object NoResults : Model()
    }

    private enum class ViewType(val position: Int) {
        TITLE(position = 0),
        ENVIRONMENT(position = 1),
        NO_RESULTS(position = 2)
    }
}
