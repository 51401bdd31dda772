/*
 * Runs the photo manager screen of the car sell flow on top of the shared PhotoManagerFragment,
 * handing user actions and lifecycle events to a presenter kept across configuration changes. The
 * presenter is taken from the retained delegate in onAttach, then bound to this view in
 * onCreateView, before any other setup that reaches it. Loading progress is shown on screen and
 * also written to the presenter's carSellRepository as a PhotoUploadState, so others reading that
 * repository see whether an upload is running. The toolbar title shows the current photo count
 * against the presenter's free-photo limit.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.ButterKnife

import javax.inject.Inject

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.CarSellViewPagerScreen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data.PhotoUploadState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.photopicker.presentation.CarSellPhotoManagerPresenter
import nz.co.fenrevel.fenrevel.fragment.sell2.PhotoManagerFragment
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.common.dialog.GenericDialog

class CarSellPhotoManagerFragment : PhotoManagerFragment(), CarSellViewPagerScreen {

    /**
     * Set in onAttach from presenterRetained, so it must not be read before the fragment is
     * attached.
     */
    private lateinit var presenter: CarSellPhotoManagerPresenter

    /**
     * Read only inside the retained initialiser, so a newly injected instance is used only when no
     * retained presenter exists yet.
     */
    @Inject
    internal lateinit var presenterInjected: CarSellPhotoManagerPresenter

    // Keeps the presenter across configuration changes
    private var presenterRetained: CarSellPhotoManagerPresenter by retained { presenterInjected }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = presenterRetained
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Wraps the inflater in the photo manager theme, so the inflated layout takes that style
        // whatever the activity theme is.
        val themeInflater = inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.Theme_FenreVel_PhotoManager)
        )

        val view = themeInflater.inflate(
            R.layout.fragment_material_car_sell_photo_manager, container, false
        )

        // Binds the annotated view fields to the new view before the setup calls below run.
        ButterKnife.bind(this, view)

        presenter.bindView(this)

        setPresenterResources()

        initialiseRecyclerView()
        // Calls the override below, which keeps the base empty state and then swaps in the car
        // sell image.
        initialiseEmptyState(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resize mode makes the window shrink when the soft keyboard opens, instead of the
        // keyboard covering the content.
        requireActivity().window.apply {
            @Suppress("DEPRECATION")
            setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }

        ToolbarUtil.enableNavigationToolbar(requireView().findViewById(R.id.toolbar), true, requireActivity())
        requireView().findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(Color.BLACK)
        // Formats the title from the adapter's item count and the free limit; with 3 photos and a
        // limit of 20, the arguments are 3 and 20.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(
            R.string.photo_manager_standard_title,
            photoManagerAdapter!!.itemCount,
            getPresenter().getMaxFreePhotoCount()
        )
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.onBackSelected()
        }

        ToolbarUtil.enableMenu(requireView().findViewById(R.id.toolbar), this)

        // Swaps the back arrow for a light grey close icon; if the drawable cannot be loaded, the
        // toolbar keeps its current icon.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)
        drawable?.setTint(ContextCompat.getColor(requireContext(), R.color.light_grey))

        drawable?.let {
            ToolbarUtil.setToolbarBackButtonIconDrawable(requireView().findViewById(R.id.toolbar), it)
        }

        ToolbarUtil.enableMenu(requireView().findViewById(R.id.toolbar), this)

        // Each new view starts with the repository marked as not uploading.
        presenter.carSellRepository.setPhotoUploadState(PhotoUploadState(false))

        // The flag lives on the retained presenter, so clearing it stops the picker from opening
        // again after a rotation.
        if (presenter.autoOpenPhotoSelector) {
            presenter.onAddImagesButtonClicked()
            presenter.autoOpenPhotoSelector = false
        }
    }

    override fun initialiseEmptyState(view: View) {
        super.initialiseEmptyState(view)

        val imageView = view.findViewById<ImageView>(R.id.imageViewEmpty)
        imageView.setImageResource(R.drawable.ic_motors_car_sell_photos_empty)
    }

    override fun onStart() {
        super.onStart()

        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Passes false, so the count and empty state refresh on resume without animation.
        updatePhotosCount(false)
        sendScreenViewEventIfVisible()
    }

    override fun onDestroy() {
        super.onDestroy()

        // A rotation reuses the retained presenter, so it is destroyed only when the fragment is
        // really going away.
        if (activity?.isChangingConfigurations != true) {
            presenter.onDestroy()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)

        // The lookup is null-safe, so the colour is set only when the view and a save item view
        // are present.
        view?.findViewById<TextView>(R.id.item_save)?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.kevin_blue))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for other items, so the rest of the menu chain can still handle them.
        return when (item.itemId) {
            R.id.item_save -> {
                presenter.onSaveClicked()
                return true
            }
            else -> {
                false
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        sendScreenViewEventIfVisible()
    }

    /**
     * Called from both onResume and setUserVisibleHint, so the event is sent each time either of
     * them finds the fragment visible with a view.
     */
    private fun sendScreenViewEventIfVisible() {
        if (userVisibleHint && view != null) {
            presenter.sendScreenViewEvent()
        }
    }

    override fun getPresenter(): CarSellPhotoManagerPresenter = presenter

    fun setupSellEventHub() { /*unused*/
    }

    override fun injectDependencies() { /*unused*/
    }

    /**
     * The progress bar and the repository upload state are changed together, so they agree.
     */
    override fun showLoadingProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        presenter.carSellRepository.setPhotoUploadState(PhotoUploadState(true))
    }

    override fun hideLoadingProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
        presenter.carSellRepository.setPhotoUploadState(PhotoUploadState(false))
    }

    /**
     * Does nothing while the fragment is not visible to the user; animate is passed on only to the
     * empty-state update.
     */
    override fun updatePhotosCount(animate: Boolean) {

        if (userVisibleHint) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title =
                getString(
                    R.string.photo_manager_standard_title,
                    photoManagerAdapter!!.itemCount,
                    getPresenter().getMaxFreePhotoCount()
                )

            // Updated only while an action mode is open, since a null actionMode skips the
            // assignment.
            actionMode?.title =
                getString(
                    R.string.photo_manager_deletion_title,
                    getPresenter().getPhotosMarkedForDeletionCount()
                )

            updateFabVisibility()
            updateEmptyState(animate)
        }
    }

    /**
     * Only the confirm button leads to presenter.navigateBack; cancelling or pressing back just
     * dismisses the dialog.
     */
    fun showConfirmDiscardDialog() {
        val dialog: GenericDialog = GenericDialog.newInstance(
            requireContext(), GenericDialog.DialogType.OK_CANCEL,
            null, requireContext().getString(R.string.car_sell_discard_dialog_message)
        )

        dialog.setConfirmButtonText(getString(R.string.discard))
        dialog.setBackButtonDismisses()
        dialog.setListener(GenericDialogListener { buttonClicked, _ ->
            if (buttonClicked == R.id.button_dialog_generic_confirm) {
                presenter.navigateBack()
            }
        })

        dialog.show(requireFragmentManager(), "EXIT_CAR_SELL_DIALOG")
    }
}
