/*
 * A full-screen dialog for editing a job profile's basic details: it shows a Compose screen backed
 * by a view model and returns the saved JobProfileBasics to whoever opened it. Callers use one of
 * the show overloads. Each one first registers a result listener under a shared request key on the
 * host's fragment manager, then shows the dialog in that same manager. On save, finishWithResult
 * posts the result under that key and dismisses. After a recreation, onCreate registers the
 * listener again, and onCreateView seeds the view model each time its view is built.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.update.details.compose.UpdatePersonalDetailsScreen
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import timber.log.Timber

class UpdatePersonalDetailsDialogFragment : DaggerDialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<UpdatePersonalDetailsViewModel>

  /**
   * Scoped to this fragment, so it survives configuration changes. viewModelFactory must already
   * be injected when viewModel is first read, which is in onCreateView.
   */
  private val viewModel: UpdatePersonalDetailsViewModel by viewModels { viewModelFactory }

  /**
   * Rebuilt on every onCreateView. Reading it before the first view exists throws, since it is
   * lateinit.
   */
  private lateinit var childHandler: UpdatePersonalDetailsChildHandler

  override fun inject(component: DaggerComponent) {
    // A null component passes this cast and makes the inject below do nothing. A non-null
    // component of another type throws ClassCastException.
    this.inject(component = component as UpdatePersonalDetailsComponent?)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs in onCreate because a dialog style must be set before the dialog itself is created.
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

    // The listener registered by show() went with the host it was given; after a recreation it is
    // registered again on the new host, so the saved details still reach it.
    if (savedInstanceState != null) {
      // Mirrors the two show overloads: the parent fragment when shown from its child manager,
      // otherwise the activity.
      val host: LifecycleOwner = parentFragment ?: requireActivity()
      parentFragmentManager.setFragmentResultListener(REQUEST_KEY, host) { _, result ->
        val updatedBasicDetails =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable(
              ARG_UPDATED_PERSONAL_DETAILS,
              JobProfileBasics::class.java,
            )
          } else {
            result.getParcelable(ARG_UPDATED_PERSONAL_DETAILS)
          }

        // Delivering details takes priority. A host that only implements RefreshDetailsListener,
        // or a result without details, falls back to refreshPage.
        if (host is PersonalDetailsUpdateListener && updatedBasicDetails != null) {
          host.onDetailsUpdated(updatedBasicDetails)
        } else if (host is RefreshDetailsListener) {
          host.refreshPage()
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    childHandler =
      UpdatePersonalDetailsChildHandler(
        requireContext(),
        viewModel,
        this,
        childFragmentManager,
        parentFragmentManager,
      )

    // The typed getParcelable overload is only available from API 33.
    val personalDetails =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(ARG_PERSONAL_DETAILS, JobProfileBasics::class.java)
      } else {
        arguments?.getParcelable(ARG_PERSONAL_DETAILS)
      }
    // getInt yields 0 for a missing key. For example, show with a null profileId never stores the
    // key, so this reads 0 and takes the back-end branch below.
    val profileId = arguments?.getInt(ARG_PROFILE_ID)

    if (profileId == null || profileId == 0) {
      viewModel.setBasicsFromBackEnd(initialValuesSaved = false)
    } else {
      viewModel.setBasics(personalDetails, profileId, initialValuesSaved = false)
    }

    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the fragment's view lifecycle rather than to the
      // view's window attachment.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        TangramTheme {
          TGSurface {
            // The save callback routes through finishWithResult. The dismiss callback closes
            // without posting any result, so no listener fires.
            UpdatePersonalDetailsScreen(
                     viewModel,
                     childHandler,
                     { r -> finishWithResult(r) },
                     { dismiss() },
                     ::launchLearnMoreScreen,
            )
          }
        }
      }
    }
  }

  override fun createComponent(): UpdatePersonalDetailsComponent {
    return getProfileUpdatePersonalDetailsComponent(this)
  }

  fun inject(component: UpdatePersonalDetailsComponent?) {
    component?.inject(this)
  }

  private fun launchLearnMoreScreen() {
    BrowserUtil.openUrlWithCustomTab(requireActivity(), viewModel.learnMoreURL, true)
  }

  private fun finishWithResult(updatedPersonalDetails: JobProfileBasics) {
    Timber.d("Profile completing")
    // Posted to parentFragmentManager, the manager the show overloads listen on. The listener
    // receives it once its owner is at least started. The result is set before dismiss so it is
    // queued before the dialog leaves.
    setFragmentResult(
      REQUEST_KEY,
      bundleOf(
        Pair(ARG_UPDATED_PERSONAL_DETAILS, updatedPersonalDetails),
      ),
    )
    // Clears submission state in the activity-scoped view model. Without this, a stale submission
    // state could remain there.
    viewModel.clearSubmissionState()
    dismiss()
  }

  companion object {
    /**
     * One key shared by the sender and all three listener registrations. Changing it affects both
     * sides consistently.
     */
    private const val REQUEST_KEY = "updatePersonalDetails"
    private const val ARG_PERSONAL_DETAILS = "personalDetails"
    private const val ARG_UPDATED_PERSONAL_DETAILS = "personalDetailsBundle"
    private const val ARG_PROFILE_ID = "profileId"

    fun show(
      profileId: Int,
      basicDetails: JobProfileBasics?,
      activity: FragmentActivity,
      tag: String,
    ) {
      val dialog = newInstance(profileId, basicDetails)
      // Registered before showing, so the result cannot arrive before a listener exists. A
      // listener tied to a lifecycle owner replaces any earlier one for this key and is removed
      // when the activity is destroyed.
      activity.supportFragmentManager.setFragmentResultListener(
        REQUEST_KEY,
        activity,
      ) { _, result ->
        val updatedBasicDetails =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable(
              ARG_UPDATED_PERSONAL_DETAILS,
              JobProfileBasics::class.java,
            )
          } else {
            result.getParcelable(ARG_UPDATED_PERSONAL_DETAILS)
          }

        if (activity is PersonalDetailsUpdateListener && updatedBasicDetails != null) {
          activity.onDetailsUpdated(updatedBasicDetails)
        } else if (activity is RefreshDetailsListener) {
          activity.refreshPage()
        }
      }
      dialog.show(activity.supportFragmentManager, tag)
    }

    /**
     * Unlike the activity overload, profileId may be null here, which leads the dialog to load
     * details from the back end.
     */
    fun show(
      profileId: Int?,
      basicDetails: JobProfileBasics?,
      fragment: Fragment,
      tag: String,
    ) {
      val dialog = newInstance(profileId, basicDetails)
      fragment.childFragmentManager.setFragmentResultListener(
        REQUEST_KEY,
        fragment,
      ) { _, result ->
        val updatedBasicDetails =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable(
              ARG_UPDATED_PERSONAL_DETAILS,
              JobProfileBasics::class.java,
            )
          } else {
            result.getParcelable(ARG_UPDATED_PERSONAL_DETAILS)
          }

        if (fragment is PersonalDetailsUpdateListener && updatedBasicDetails != null) {
          fragment.onDetailsUpdated(updatedBasicDetails)
        } else if (fragment is RefreshDetailsListener) {
          fragment.refreshPage()
        }
      }
      dialog.show(fragment.childFragmentManager, tag)
    }

    /**
     * Only non-null values are stored. Since they travel as fragment arguments, they are still
     * available after the dialog is recreated.
     */
    private fun newInstance(
      profileId: Int?,
      basicDetails: JobProfileBasics?,
    ): UpdatePersonalDetailsDialogFragment {
      val fragment = UpdatePersonalDetailsDialogFragment()

      val args = Bundle().apply {
        if (basicDetails != null) {
          putParcelable(ARG_PERSONAL_DETAILS, basicDetails)
        }
        if (null != profileId) {
          putInt(ARG_PROFILE_ID, profileId)
        }
      }

      fragment.arguments = args

      return fragment
    }
  }

  /**
   * A host implementing this receives the updated details directly. A host implementing
   * RefreshDetailsListener instead is only asked to reload.
   */
  interface PersonalDetailsUpdateListener {
    fun onDetailsUpdated(personalDetails: JobProfileBasics)
  }

}
