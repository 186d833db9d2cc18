/*
 * Hosts the home screen pager, with two fixed pages (a follow list and a "Hot" list) followed by
 * one page per tag. Tags come from AppVM.tagListLiveData when it already holds some; otherwise
 * they are fetched through the view model, and the state layout shows content once they arrive.
 * bindTags rebuilds the page and title lists in step, so that tab i names page i. It also binds
 * both lists to the ViewPager2 and tab strip and registers a callback that logs analytics and
 * shows only the selected tag page's web view.
 */
package app.livelist

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.live.request.AppVM
import app.live.request.RoomListViewModel2
import app.live.request.tagList
import com.flyco.tablayout.h
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.PagerStateFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.a_2
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentHomeBinding
import com.fenvidex.liveapp.ui.home.SealRankActivity
import com.fenvidex.liveapp.ui.home.SearchActivity
import com.fenvidex.liveapp.vm.TagEntity

class HomeFragment : PagerStateFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Created on first use, which is in initData.
     */
    private val vm by lazy { getVM(RoomListViewModel2::class.java) }
    /**
     * Parallel to tabTitles: index i in both lists describes the same page.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabTitles = arrayListOf<String>()

    /**
     * Content is shown by hand instead, through observeState on the fetch path or postDelay on the
     * cached path.
     */
    override fun autoShowContent(): Boolean = false

    override fun initView() {
        // Triple ViewPager2's touch slop so horizontal swipes are less sensitive
        try {
            // Reaches into ViewPager2's private RecyclerView field; if either field lookup fails,
            // the catch leaves the default slop in place.
            val mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerView.isAccessible = true
            val mVp2RecyclerView: RecyclerView = mRecyclerView.get(binding.homePager) as RecyclerView
            val mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val mTouchSlopMember = mTouchSlop.get(mVp2RecyclerView) as Int

            // For example, a slop of 10 px becomes 30 px, so a drag must move further before the
            // pager takes it as a swipe.
            mTouchSlop.set(mVp2RecyclerView, mTouchSlopMember * 3)
        } catch (e: Exception) {
        }
    }

    override fun initData() {

        val tagData = AppVM.tagListLiveData.value
        // A null list and an empty list both lead to a fresh fetch.
        if (tagData == null || tagData.isEmpty()) {

            stateLayout?.observeState(
                this, vm.tags,
                350,
                shouldSetContent = {
                    bindTags(vm.tags.value)
                }
            )
            // Starts the tagList request on vm.tags; the observer registered just above reacts to
            // its state.
            vm.tags.launchAndSmartPost { tagList() }
        } else {
            // Uses the same 350 ms delay as the fetch path before content appears.
            postDelay(350) {
                showContent()
            }
            bindTags(AppVM.tagListLiveData.value)
        }

        // Listens for "HomePageChange" bus events for as long as this fragment's lifecycle allows.
        LiveEventBus.get<Any>("HomePageChange").observe(this, a_2(this))
    }

    /**
     * Lazy, so the same two fragment instances are reused each time bindTags runs.
     */
    private val pagerFragments by lazy {
        arrayOf(LiveListFragment(), LiveListFragment2().apply {
            arguments = Bundle().apply {
                putString("cate", "Hot")
            }
        }
        )
    }
    private val titles by lazy {
        arrayOf("  Follow", string(R.string.container_rooms_title0))
    }

    private fun bindTags(list: List<TagEntity>?) {
        // Clearing first lets bindTags run again without duplicate pages or titles.
        fragments.clear()
        tabTitles.clear()
        fragments.addAll(pagerFragments)
        tabTitles.addAll(titles)

        list?.let {
            fragments.addAll(it.mapIndexed {
                i, entity ->
                LiveListFragment3().apply {
                    arguments = Bundle().apply {
                        putString("Entity", entity.toJson())
                        // Offset by the two fixed pages, so the first tag is page 2; the page
                        // callback compares this against it.position.
                        putInt("Position", i + 2)
                    }
                }
            })
        }
        list?.let {
            // Titles use tagNameEn, in the same order as the tag fragments above.
            tabTitles.addAll(it.map { it.tagNameEn })
        }

        binding.homePager.bindFragment(this, fragments)
        binding.slideTabLayout.h(binding.homePager, tabTitles)

        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page selection logs ChangeMainTab to AppsFlyer, to Firebase with an empty
                // bundle, and to Adjust, with install_channel set to GooglePlay where parameters
                // are sent.
                AppsFlyerLib.getInstance().logEvent(
                    AndroidKTX.context, "ChangeMainTab",
                    mapOf(
                        Pair("install_channel", "GooglePlay")
                    )
                )
                val bundle: Bundle = Bundle()
                FirebaseAnalytics.getInstance(AndroidKTX.context).logEvent("ChangeMainTab", bundle)
                val adjustEvent = AdjustEvent("ChangeMainTab")
                adjustEvent.eventToken = "YOUR_ADJUST_EVENT_TOKEN"
                adjustEvent.addCallbackParameter("install_channel", "GooglePlay")
                Adjust.trackEvent(adjustEvent)
                // Only an initialized tag page whose position equals the selected one shows its
                // web view, and every other tag page hides its own; selecting page 3, for example,
                // leaves only the page at position 3 visible.
                fragments.forEach {
                    if (it is LiveListFragment3) {
                        if (it.isInit() && position == it.position) {
                            it.agentWeb?.webCreator?.webView?.visible()
                        } else {
                            it.agentWeb?.webCreator?.webView?.gone()
                        }
                    }
                }
            }
        })
        // The pager opens on index 1, the "Hot" list, rather than on Follow (at once: a smooth
        // scroll started before the pager is laid out never settles, and no page gets resumed).
        binding.homePager.setCurrentItem(1, false)


        binding.ivSearch.click {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        // Opens the rank screen with a CpType extra of "Home"; the !! expects toBundle to return a
        // bundle.
        binding.ivRank.click {
            startActivity(
                Intent(
                    activity,
                    SealRankActivity::class.java,
                ).apply {
                    putExtras(
                        arrayOf(
                            Pair("CpType", "Home"),
                        ).toBundle()!!
                    )
                }
            )
        }

    }

}
