/*
 * Hosts the sell process in a full-screen dialog activity with a toolbar and progress bar, serving
 * as both the progress callback and the event hub for its content. Events passed to publish go
 * into a PublishSubject and are exposed through sellEvents. onCreate inflates the layout and
 * caches the toolbar and progress bar, which the progress and title methods then use, so those
 * methods must not run before onCreate. onPostCreate installs the toolbar as the action bar and
 * sets a close icon on it.
 */
package nz.co.fenrevel.fenrevel.activity.sell2

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.ToolbarUtil
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.databinding.ActivityProgressFragmentToolbarBinding

class SellProcessDialogActivity : BaseFullscreenDialogFragmentActivity(),
    SellActivityProgressCallback,
    SellActivityEventHub, HasAndroidInjector {

    @Inject
    lateinit var lazyAndroidInjector: dagger.Lazy<DispatchingAndroidInjector<Any>>
    private val androidInjector: DispatchingAndroidInjector<Any> by retained { lazyAndroidInjector.get() }

    /**
     * A PublishSubject keeps no history: subscribers see only events published after they
     * subscribe, and events published with no subscriber are dropped.
     */
    private val sellEventPublisher = PublishSubject.create<SellEvent>()
    override fun publish(sellEvent: SellEvent) {
        sellEventPublisher.onNext(sellEvent)
    }

    /**
     * hide() keeps callers from casting back to the subject, so publish is the only way to emit
     * events.
     */
    override val sellEvents: Observable<SellEvent> = sellEventPublisher.hide()

    private lateinit var activityToolbar: Toolbar
    private lateinit var activityProgressBar: ProgressBar
    private lateinit var binding: ActivityProgressFragmentToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class does its setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityProgressFragmentToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityToolbar = binding.toolbar.toolbar
        activityProgressBar = binding.progressbar
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs in onPostCreate because the toolbar reference is only assigned during
        // onCreate.
        ToolbarUtil.enableActionBar(this, toolbar = activityToolbar)
        activityToolbar.setNavigationIcon(R.drawable.ic_vd_close_24dp)
    }

    override fun showProgress() {
        activityProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // GONE also removes the bar from layout, rather than just making it invisible.
        activityProgressBar.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE report false.
     */
    override fun isProgressVisible(): Boolean = activityProgressBar.visibility == View.VISIBLE

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The keyboard is hidden before the superclass handles the up/close press, so it does
            // not stay open as the dialog closes.
            KeyboardUtil.hideKeyboard(this)
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(title: String) {
        activityToolbar.title = title
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

}
