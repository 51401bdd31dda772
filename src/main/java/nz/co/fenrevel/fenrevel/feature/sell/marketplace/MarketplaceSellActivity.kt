/*
 * Hosts the marketplace sell flow as a SellActivity whose pages sit in a view pager driven by a
 * stepper. Dagger fills the presenter, category manager and injector fields first, then the
 * presenter is bound. On resume and pause the presenter gets the current page and the page types
 * so it can time each page. The activity also styles the toolbar and toggles the photo picker
 * progress bar. When asked, it looks up the saved draft and offers a dialog whose start-again
 * choice restarts the flow.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityProgressCallback
import nz.co.fenrevel.fenrevel.component.stepper.Stepper
import nz.co.fenrevel.fenrevel.manager.CategoryManager
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor
import nz.co.fenrevel.fenrevel.util.resolveColorStateList

class MarketplaceSellActivity : SellActivity(), SellActivityProgressCallback, MVPView, HasAndroidInjector {

    @Inject
    lateinit var lazyAndroidInjector: dagger.Lazy<DispatchingAndroidInjector<Any>>

    /**
     * Delegated to retained, which reads the lazily provided dispatching injector on first access.
     * androidInjector returns this value.
     */
    private val injector by retained {
        lazyAndroidInjector.get()
    }

    @Inject
    internal lateinit var marketplacePresenter: MarketplaceSellActivityPresenter

    @Inject
    internal lateinit var categoryManager: CategoryManager

    /**
     * Holds the draft lookup started by showResumeSellProcessDialog, so a repeat call or onDestroy
     * can dispose it.
     */
    private var resumeDialogDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun start(context: Activity, showResumeDialog: Boolean) {
            // Launches with request code 402 and passes the resume-dialog flag and sell type 1 as
            // extras. The result codes set here, such as 1421, go back to the caller.
            val intent = Intent(context, MarketplaceSellActivity::class.java)
            intent.putExtra("show_resume_dialog", showResumeDialog)
            intent.putExtra("sell_type", 1)
            context.startActivityForResult(intent, 402)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the @Inject fields before anything in this method
        // reads them, and bindView needs marketplacePresenter.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        marketplacePresenter.bindView(this)
    }

    @SuppressLint("NewApi")
    override fun initialiseToolbar(toolBarTitle: String) {
        toolbar.setTitleTextColor(this.resolveColorStateList(android.R.attr.textColorPrimary))
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // Removing the state list animator and zeroing the elevation keep the transparent app bar
        // flat, with no shadow.
        appBaLayout.stateListAnimator = null
        ViewCompat.setElevation(appBaLayout, 0f)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The close icon replaces the up arrow and is tinted with the theme's secondary text
        // colour. A null drawable would fail the non-null assertion.
        val tint = this.colorStateListDefaultColor(android.R.attr.textColorSecondary)
        val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_close_black_transparent_24dp)
        TintUtil.tintDrawable(drawable!!, tint)
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    override fun onResume() {
        super.onResume()

        // A dialog already present under the resumeDialog tag, such as one restored after
        // recreation, gets its start-again listener attached again here.
        val fragment = supportFragmentManager.findFragmentByTag("resumeDialog") as? ResumeDraftListingDialogFragment
        fragment?.setOnStartAgainClickListener { startAgain() }

        // The presenter uses currentItem to index its timer tags, so the index must be below the
        // number of tags it builds from sellPages.
        marketplacePresenter.onResume(viewPager.currentItem, sellPages)
        val stepper = findViewById<Stepper>(R.id.stepper)
        stepper.setFinishAction(getString(R.string.marketplace_sell_start_abbreviated))
    }

    override fun onPause() {
        super.onPause()
        marketplacePresenter.onPause(sellPages)
    }

    override fun onDestroy() {
        resumeDialogDisposable?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving through the home button finishes with result code 1421 instead of going
                // up.
                setResult(1421)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun moveToPage(index: Int) {
        super.moveToPage(index)
        // Hides the soft keyboard after each page change, so it does not carry over from the
        // previous page's input.
        KeyboardUtil.hideKeyboard(this)
    }

    override fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.photo_picker_progressbar)
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.photo_picker_progressbar)
        progressBar.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts. INVISIBLE and GONE both return false.
     */
    override fun isProgressVisible(): Boolean {
        val progressBar = findViewById<ProgressBar>(R.id.photo_picker_progressbar)
        return progressBar.visibility == View.VISIBLE
    }

    override fun setToolbarTitle(toolbarTitle: String) {
        toolbar.title = toolbarTitle
    }

    override fun showResumeSellProcessDialog() {
        // The category lookup blocks, but that is fine because the chain runs on the io scheduler.
        // A template with no title or category makes the chain fail through an
        // IllegalStateException, and a category with no path skips the dialog. The subscription is
        // disposed when the activity is destroyed.
        resumeDialogDisposable?.dispose()
        resumeDialogDisposable = listingTemplateManager.get().initializeListingTemplateAsync()
                .flatMap { listingTemplate ->
                    val title = listingTemplate.title
                            ?: throw IllegalStateException("Expected listing to have a title")
                    val mcat = listingTemplate.category
                            ?: throw IllegalStateException("Expected listing to have a category")
                    // Pairs the title with the category looked up from the template's mcat; the
                    // subscriber reads them as first and second.
                    return@flatMap Single.just(Pair(title, categoryManager.getCategoryByMcat(mcat).blockingGet()))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    val categoryPath = pair.second.path
                            ?: return@subscribe
                    // Shown under the resumeDialog tag that onResume uses to find this dialog
                    // again.
                    ResumeDraftListingDialogFragment.newInstance(
                            pair.first,
                            categoryPath,
                            callback = { startAgain() }
                    ).show(supportFragmentManager, "resumeDialog")
                }, { })
    }

    /**
     * Looks the stepper up on each call, as the other stepper and progress methods here do.
     */
    fun setNextButtonEnabled(isEnabled: Boolean) {
        val stepper = findViewById<Stepper>(R.id.stepper)
        stepper.setNextButtonEnabled(isEnabled)
    }

    /**
     * Fragments hosted here are injected from this retained injector.
     */
    override fun androidInjector() = injector
}
