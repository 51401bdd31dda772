/*
 * Renders the CV section of the profile details list, showing either an empty-state panel with an
 * add call-to-action or a CV button with view and remove actions. The button label is fetched
 * asynchronously through profileManager, and that subscription is held in disposables. onRecycled
 * clears disposables, so a late result is not written into a reused holder. Clicks forward the
 * relevant id to the listener and log a button-click analytics event. Both dependencies are
 * injected from the fragment's profile-details component at construction.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileCvBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.getCvJobResource
import nz.co.fenrevel.wrapper.model.JobProfile
import timber.log.Timber

class ProfileCvViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileCvBinding,
    private val listener: OnUpdateCvClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var profileManager: ProfileManager

    override fun onRecycled() {
        disposables.clear()
    }

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun updateViewHolder(profile: JobProfile) {
        profile.getCvJobResource().let {
            val resourceId = it?.resourceId
            // The resource key is parsed with toInt(), so a non-numeric key throws
            // NumberFormatException rather than leading to the empty state.
            val documentId = it?.resourceKey?.toInt()

            // A missing resource, resource id or parsed key leads to the empty state. Otherwise
            // the key is used to view the CV and the resource id to remove it.
            if (it == null || resourceId == null || documentId == null) {
                showEmptyState()
            } else {
                binding.emptyStateContainer.root.visibility = View.GONE
                binding.cvContainer.root.visibility = View.VISIBLE
                // This placeholder stays on the button if the lookup fails or returns an empty
                // Optional.
                binding.cvContainer.cvButton.setText(fragment.getString(R.string.cv_name_loading))

                // The lookup runs on the io scheduler, and its result is applied on the main
                // thread, where views may be touched. Errors are only logged.
                profileManager.retrieveResourceDisplayName(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ name ->
                        if (name.isPresent) {
                            binding.cvContainer.cvButton.text = name.get()
                        }
                    }, { e ->
                        Timber.w(e, "Could not find document")
                    }).addTo(disposables)

                binding.cvContainer.cvButton.setOnClickListener { _ ->
                    listener.onViewCvClick(documentId)

                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-cv-view",
                        ProfileGenericClickAction
                    )
                }

                // Removal is keyed by resourceId, while viewing uses the numeric resource key.
                binding.cvContainer.removeCvButton.setOnClickListener { _ ->
                    listener.onRemoveCvClick(resourceId)

                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-cv-remove",
                        ProfileGenericClickAction
                    )
                }
            }
        }
    }

    /**
     * Fills the shared empty-state layout with CV text and image and routes its call-to-action to
     * onAddCvClick.
     */
    private fun showEmptyState() {
        binding.cvContainer.root.visibility = View.GONE
        binding.emptyStateContainer.titleTextView.setText(R.string.profile_details_cv)
        binding.emptyStateContainer.imageView.setImageResource(R.drawable.vd_empty_state_cv)
        binding.emptyStateContainer.descriptionTextView.setText(R.string.profile_details_empty_state_cv_description)
        binding.emptyStateContainer.callToActionButton.setText(R.string.profile_details_empty_state_cv_call_to_action)
        binding.emptyStateContainer.callToActionButton.setOnClickListener {
            listener.onAddCvClick()

            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-cta-add-cv",
                ProfileGenericClickAction
            )
        }
        binding.emptyStateContainer.root.visibility = View.VISIBLE
    }

    interface OnUpdateCvClickListener {
        fun onViewCvClick(documentId: Int)

        fun onRemoveCvClick(resourceId: Int)

        fun onAddCvClick()
    }

    companion object {

        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateCvClickListener
        ): ProfileCvViewHolder {
            // The view is not attached to the parent here, because the RecyclerView attaches item
            // views itself.
            val binding = ItemProfileCvBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            )

            return ProfileCvViewHolder(fragment, binding, listener)
        }
    }
}
