/*
 * Renders the certificate section of the profile details list, showing either an empty-state panel
 * with an add call-to-action or one row per certificate, capped at a resource-defined limit unless
 * the show-more toggle is checked. Each bind rebuilds the rows from the given profile and
 * reassigns the click listeners. Edit and add clicks are forwarded to the listener, and every
 * click logs a button-click analytics event. The analytics logger is injected from the fragment's
 * profile-details component when the holder is constructed.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.min
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileCertificateBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.feature.details.view.RowItemView
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.JobProfile

class ProfileCertificateViewHolder(
    private val fragment: Fragment,
    private val binding: ItemProfileCertificateBinding,
    private val listener: OnUpdateCertificateClickListener
) : BaseProfileDetailsViewHolder(binding.root) {

    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    override fun onRecycled() {
        disposables.clear()
    }

    init {
        // Injection runs at construction, so analyticsLogger is set before any click listener
        // assigned in updateViewHolder can fire.
        fragment.getProfileDetailsComponent().inject(this)
    }

    override fun updateViewHolder(profile: JobProfile) {
        // A null list and an empty list both lead to the empty state.
        if (profile.certificates.isNullOrEmpty()) {
            showEmptyState()
        } else {
            // Rows from the previous bind are removed first, so rebinding a reused holder does not
            // append duplicate rows.
            binding.certificatesLinearLayout.removeAllViews()

            profile.certificates?.let { certificates ->
                val limit = fragment.resources.getInteger(R.integer.profile_certificate_limit)

                // The toggle keeps its checked state across binds. Example: with a limit of 3 and
                // 5 certificates, an unchecked toggle gives 3 rows and a checked one gives 5.
                val size =
                    if (binding.showMoreToggleButton.isChecked) certificates.size else min(
                        certificates.size,
                        limit
                    )

                repeat(size) { index ->
                    binding.certificatesLinearLayout.addView(createCertificateView(certificates[index]))
                }

                binding.showMoreToggleButton.visibility = if (certificates.size > limit) View.VISIBLE else View.GONE
                binding.showMoreToggleButton.setOnClickListener {
                    // The toggle has already flipped its checked state when this runs. So checked
                    // means expand by appending rows limit through size-1, and unchecked means
                    // collapse by removing the extra rows; with 5 certificates and a limit of 3,
                    // this takes two steps.
                    repeat(certificates.size - limit) { index ->
                        binding.showMoreToggleButton.isEnabled = false

                        if (binding.showMoreToggleButton.isChecked) {
                            binding.certificatesLinearLayout.addView(createCertificateView(certificates[limit + index]))
                        } else {
                            // Removing at the fixed index limit works because each removal shifts
                            // the later rows down by one.
                            binding.certificatesLinearLayout.removeViewAt(limit)
                        }

                        binding.showMoreToggleButton.isEnabled = true
                    }

                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-certificate-show-more",
                        ProfileGenericClickAction
                    )
                }
            }

            binding.addImageButton.setOnClickListener {
                listener.onAddCertificateClick()

                analyticsLogger.sendButtonClickEvent(
                    "profile",
                    "profile-add-certificate",
                    ProfileGenericClickAction
                )
            }

            showContents()
        }
    }

    /**
     * Each row is built in the fragment's context, and its edit callback forwards the id reported
     * by the row to the listener.
     */
    private fun createCertificateView(certificate: Certificate): RowItemView {
        return RowItemView(fragment.requireContext()).apply {
            setRowItem(certificate.toRowItem(), object : RowItemView.OnEditListener {
                override fun onEdit(id: Int) {
                    listener.onEditCertificateClick(id)

                    analyticsLogger.sendButtonClickEvent(
                        "profile",
                        "profile-edit-certificate",
                        ProfileGenericClickAction
                    )
                }
            })
        }
    }

    /**
     * Fills the shared empty-state layout with certificate text and image. Its call-to-action logs
     * its own event name, separate from the header add button's.
     */
    private fun showEmptyState() {
        binding.contentsContainer.visibility = View.GONE
        binding.emptyStateContainer.titleTextView.setText(R.string.profile_details_certificate)
        binding.emptyStateContainer.imageView.setImageResource(R.drawable.vd_empty_state_certificate)
        binding.emptyStateContainer.descriptionTextView.setText(R.string.profile_details_empty_state_certificate_description)
        binding.emptyStateContainer.callToActionButton.setText(R.string.add_certificate_document)
        binding.emptyStateContainer.callToActionButton.setOnClickListener {
            listener.onAddCertificateClick()

            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-cta-add-certificate",
                ProfileGenericClickAction
            )
        }
        binding.emptyStateContainer.root.visibility = View.VISIBLE
    }

    /**
     * The contents and empty-state containers are kept mutually exclusive.
     */
    private fun showContents() {
        binding.emptyStateContainer.root.visibility = View.GONE
        binding.contentsContainer.visibility = View.VISIBLE
    }

    /**
     * Maps the certificate onto the generic row model, with the issue date as the start and the
     * expiry date as the end.
     */
    private fun Certificate.toRowItem(): RowItemView.RowItem {
        return RowItemView.RowItem(
            id = certificateId,
            title = certificateTypeName,
            subtitle = issuer,
            startMonth = issueMonth,
            startYear = issueYear,
            endMonth = expiryMonth,
            endYear = expiryYear,
            current = isCurrent,
            attachmentName = resourceFileName
        )
    }

    interface OnUpdateCertificateClickListener {

        fun onEditCertificateClick(certificateId: Int)

        fun onAddCertificateClick()
    }

    companion object {

        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateCertificateClickListener
        ): ProfileCertificateViewHolder {
            // The view is not attached to the parent here, because the RecyclerView attaches item
            // views itself.
            val binding = ItemProfileCertificateBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            )
            return ProfileCertificateViewHolder(fragment, binding, listener)
        }
    }
}
