/*
 * Shows a profile's CV as a button labelled with the document's display name, plus a remove
 * button. When the profile has no usable CV resource, it shows an empty-state panel with an add
 * action instead. updateViewHolder shows a loading label at once and fetches the display name
 * through ProfileManager on the io scheduler, then writes it back on the main thread. Pending
 * lookups are held in disposables, which onRecycled clears. Each click goes to
 * OnUpdateCvClickListener and also sends an analytics event.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileCvBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.util.cvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile

import timber.log.Timber

@Instrumented
class ProfileCvViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileCvBinding,
    private val listener: OnUpdateCvClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    private val disposables = CompositeDisposable()

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun onRecycled() {
        disposables.clear()
    }

    override fun updateViewHolder(profile: JobProfile) {
        val cvJobResource = profile.cvJobResource
        val resourceId = cvJobResource?.resourceId
        // documentId comes from resourceKey, not resourceId. View clicks send this value, while
        // remove clicks send resourceId.
        val documentId = cvJobResource?.resourceKey?.toInt()

        // A CV counts only if the resource, its resourceId and its Int-converted resourceKey are
        // all non-null. Missing any one of them shows the empty state.
        if (cvJobResource == null || resourceId == null || documentId == null) {
            showEmptyState()
        } else {
            // Hides the empty panel first, so a holder recycled from a profile without a CV shows
            // the CV panel.
            binding.emptyStateContainer.root.isGone = true
            binding.cvContainer.root.isVisible = true
            // The loading text stays if the lookup returns an empty optional or fails, because
            // neither path changes the label.
            binding.cvContainer.cvButton.text =
                fragment.getString(R.string.cv_name_loading)
            // The lookup is added to disposables, so onRecycled disposes it and it stops labelling
            // the button once the holder is recycled.
            profileManager.retrieveResourceDisplayName(cvJobResource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ displayName ->
                    if (displayName.isPresent) {
                        binding.cvContainer.cvButton.text = displayName.get()
                    }
                }, { throwable ->
                    Timber.w(throwable, "Could not find document")
                })
                .addTo(disposables)

            binding.cvContainer.cvButton.setOnClickListener {
                listener.onViewCvClick(documentId)
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-cv-view",
                    ProfileGenericClickAction
                )
            }

            binding.cvContainer.removeCvButton.setOnClickListener {
                listener.onRemoveCvClick(resourceId)
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-cv-remove",
                    ProfileGenericClickAction
                )
            }
        }
    }

    private fun showEmptyState() {
        // As in the certificate holder, updateViewHolder shows cvContainer again when a CV is
        // present.
        binding.cvContainer.root.isGone = true
        binding.emptyStateContainer.apply {
            titleTextView.setText(R.string.profile_details_cv)
            imageView.setImageResource(R.drawable.vd_empty_state_cv)
            descriptionTextView.setText(R.string.profile_details_empty_state_cv_description)
            callToActionButton.setText(R.string.profile_details_empty_state_cv_call_to_action)
            callToActionButton.setOnClickListener {
                listener.onAddCvClick()
                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-cta-add-cv",
                    ProfileGenericClickAction
                )
            }
            root.isVisible = true
        }
    }

    /**
     * onViewCvClick receives the Int form of the resource key and onRemoveCvClick receives the
     * resource id. onAddCvClick fires only from the empty-state button.
     */
    @Instrumented
    interface OnUpdateCvClickListener {
        fun onAddCvClick()
        fun onViewCvClick(documentId: Int)
        fun onRemoveCvClick(resourceId: Int)
    }

    companion object {
        /**
         * Inflates without attaching to parent; RecyclerView attaches the item view itself.
         */
        fun newInstance(fragment: Fragment, parent: ViewGroup, listener: OnUpdateCvClickListener): ProfileCvViewHolder {
            val layoutInflater = LayoutInflater.from(fragment.context)
            val cvBinding = ItemProfileCvBinding
                .inflate(layoutInflater, parent, false)
            return ProfileCvViewHolder(fragment, cvBinding, listener)
        }
    }
}
