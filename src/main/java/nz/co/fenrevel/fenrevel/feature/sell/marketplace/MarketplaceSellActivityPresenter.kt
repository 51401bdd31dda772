/*
 * Drives a Timer that measures time spent in the quick list sell flow, with one tag for the whole
 * flow and one per page. Tags are built in page order from the page type list, so index i names
 * page i's timer. onResume resumes the flow timer and the current page's timer. onPause pauses the
 * flow timer and every page timer.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.fenrevel.manager.Timer

class MarketplaceSellActivityPresenter(
    private val timer: Timer
) : MVPPresenter<MVPView>() {

    private var quickListFragmentTimerTag: Array<String> = emptyArray()

    fun onResume(
        currentIndex: Int,
        fragmentTypeList: List<Int>
    ) {
        timer.resume("timeManagerTagEntireQuickList")

        // resume timer for current fragment
        quickListFragmentTimerTag = this.getQuickListFragmentTimerTag(fragmentTypeList)
        // Throws if currentIndex is past the tag count, which is four plus one for each of types 7
        // and 8.
        val currentTag = quickListFragmentTimerTag[currentIndex]
        timer.resume(currentTag)
    }

    fun onPause(
        fragmentTypeList: List<Int>
    ) {
        quickListFragmentTimerTag = this.getQuickListFragmentTimerTag(fragmentTypeList)
        timer.pause("timeManagerTagEntireQuickList", *quickListFragmentTimerTag)
    }

    override fun onDestroy() {}

    /**
     * For a list containing 7 but not 8 this gives five tags: photo picker, price, attributes,
     * description, premiums. Index 2 then maps to attributes.
     */
    private fun getQuickListFragmentTimerTag(fragmentTypeList: List<Int>): Array<String> {
        val fragmentTimerTags = ArrayList<String>()
        fragmentTimerTags.add("timeManagerTagPhotoPicker")
        fragmentTimerTags.add("timeManagerTagPrice")
        // optional pages only get a timer tag when they are part of the flow
        if (fragmentTypeList.contains(7))
            fragmentTimerTags.add("timeManagerTagAttributes")
        fragmentTimerTags.add("timeManagerTagDescription")
        if (fragmentTypeList.contains(8))
            fragmentTimerTags.add("timeManagerTagShipping")
        fragmentTimerTags.add("timeManagerTagPremiums")
        return fragmentTimerTags.toTypedArray()
    }
}
