/*
 * Shows backpack entities as pages inside giftBanner. Each page is bound as an inner vertical
 * RecyclerView, and an indicator tracks the pages. initView builds the outer adapter and
 * subscribes to view-model and LiveEventBus events. initData starts the load and fills the adapter
 * when backpackData first delivers. selectedEntity is chosen from the "PACK_ID" argument and
 * shared with the count and selection observers. Those observers change entity fields in place,
 * then rebind the lists.
 */
package app.live.ui2

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.easyadapter.EasyAdapter
import app.live.request.BackpackLoader
import app.live.request.BackpackVM
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.BaseFragment
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.groupByCount
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.post
import com.lxj.androidktx.core.vertical
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentBackpackPagerBinding
import com.fenvidex.liveapp.vm.BackpackEntity

private const val DEFAULT_INDEX = 0

class BackpackPagerFragment : BaseFragment<FragmentBackpackPagerBinding>() {
    var pageIndex = DEFAULT_INDEX
    /**
     * Outer adapter; each item is one page, a list of entities.
     */
    var giftAdapter: EasyAdapter<List<BackpackEntity>>? = null
    /**
     * Set when an entity matches PACK_ID. Until then the count and GiftSelectChange observers do
     * nothing.
     */
    var selectedEntity: BackpackEntity? = null
    /**
     * Page holding selectedEntity; read after binding to scroll the pager there.
     */
    var selectedIndex = 0
    /**
     * Page position to the outer row view, which is the inner RecyclerView.
     */
    var itemViews: HashMap<Int, View> = HashMap()
    val viewModel by lazy {
        getVM<BackpackVM>(BackpackVM::class.java)
    }

    override fun initView() {
        binding.stateLayout.config(retryAction = {
            BackpackLoader.loadBackPack()
        })
        giftAdapter = object : EasyAdapter<List<BackpackEntity>>(mutableListOf(), R.layout.backpack_pager_row) {
            override fun bind(holder: AdapterViewHolder, t: List<BackpackEntity>, position: Int) {
                // The row layout's root must be a RecyclerView, or this cast throws.
                val pagerList: RecyclerView = holder.itemView as RecyclerView
                // GiftItemBinder gets the fragment, page position, holder and this adapter. The
                // inner list is tagged with its page index.
                pagerList.vertical(5).bindData(data[position], R.layout.backpack_pager_column,
                        itemListener = GiftItemBinder(
                                this@BackpackPagerFragment,
                                position,
                                holder,
                                this
                        )).setTag(position)
                // The view last bound at a position is kept, under that position only. The BackpackSelectChange
                // observer refreshes the inner lists through these views.
                itemViews.values.remove(holder.itemView)
                itemViews[position] = holder.itemView
            }
        }
        binding.giftBanner.adapter = giftAdapter
        // Subtracts each emitted value from the selected entity's checkNum. For example, 5 minus
        // an emitted 2 leaves 3. Nothing happens while no entity is selected.
        viewModel.countState.observe(
                this@BackpackPagerFragment,
                Observer {
                    selectedEntity?.let { entity ->
                        entity.checkNum -= it
                        // Rebinding the outer pages redraws the inner lists with the new count.
                        giftAdapter?.notifyDataSetChanged()
                    }
                })
        // The payload is ignored. This resets the selected entity's count and check mark, but
        // selectedEntity itself stays set.
        LiveEventBus.get<Any>("GiftSelectChange").observe(
                this@BackpackPagerFragment,
                Observer {
                    selectedEntity?.checkNum = 0
                    selectedEntity?.isChecked = false
                    giftAdapter?.notifyDataSetChanged()
                })

        LiveEventBus.get<Int>("RefreshBackPack").observe(
                this@BackpackPagerFragment) {

        }

        LiveEventBus.get<BackpackEntity>("BackpackSelectChange").observe(
                this@BackpackPagerFragment, Observer {
            // This is a toggle. If the posted entity is already in use, every entity is cleared.
            // Otherwise every entity with the same id is marked in use. The posted object's
            // own flag is flipped to match.
            if (it.isUse) {
                giftAdapter?.run {
                    data?.forEach { page ->
                        page.forEach { entity ->
                            entity.isUse = false
                        }
                    }
                    notifyDataSetChanged()
                }
                it.isUse = false
            } else {
                // Example: posting an entity with id 7 that is not in use sets isUse on every id-7
                // entity and clears it on all others.
                giftAdapter?.run {
                    data?.forEach { page ->
                        page.forEach { backpackEntity ->
                            backpackEntity.isUse = backpackEntity.id == it.id
                        }
                    }
                    notifyDataSetChanged()
                }
                it.isUse = true
            }
            // Rows bound earlier keep their inner adapters, so each cached inner list is refreshed
            // directly as well.
            itemViews.forEach { entry ->
                (entry.value as RecyclerView).adapter?.notifyDataSetChanged()
            }
        })

        // The Int payload is ignored; all pages are simply rebound.
        LiveEventBus.get<Int>("RefreshBackPackItem").observe(
                this@BackpackPagerFragment,
                Observer<Int> {
                    giftAdapter?.notifyDataSetChanged()
                })
    }

    override fun initData() {
        // The load starts here; the list content is built only in firstCallback below.
        BackpackLoader.loadBackPack()

        binding.stateLayout.observeState(this, BackpackLoader.backpackData,
                firstCallback = {
                    binding.stateLayout.showContent()
                    BackpackLoader.backpackData.value?.let { packs ->
                        val pageResult = packs.groupByCount(10)
                        // With no pages the empty state is shown and the adapter is left
                        // untouched.
                        if (pageResult.isEmpty()) {
                            binding.stateLayout.showEmpty()
                        } else {
                            // Matching compares against id.toString(), so the argument must equal
                            // the id's string form exactly. Each match also posts
                            // BackpackSelectChange, which the toggle observer handles, and this
                            // happens before the adapter receives the pages.
                            arguments?.getString("PACK_ID")?.let {
                                LogUtils.dTag("PACK_ID", "initData = $it")
                                // every page is scanned; the last matching entity wins
                                pageResult.forEachIndexed { index, groupEntity ->
                                    for (childEntity in groupEntity) {
                                        if (childEntity.id.toString() == it) {
                                            LogUtils.dTag("PACK_ID", "forEach childId = ${childEntity.id} packId = $it currentIndex = $selectedIndex")
                                            selectedEntity = childEntity
                                            LiveEventBus.get<BackpackEntity>("BackpackSelectChange").post(selectedEntity)
                                            selectedIndex = index
                                        }
                                    }
                                }
                            }

                            // The pages replace the adapter data wholesale, then everything is
                            // rebound.
                            giftAdapter?.data = pageResult
                            giftAdapter?.notifyDataSetChanged()

                            // Tablets size the slider with pt2Px, other devices with dp2px. Height
                            // is 4, and the two widths are 4 and 12 units.
                            binding.indicatorView.setSliderHeight(
                                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f).toFloat() else SizeUtils.dp2px(4f).toFloat()
                            )
                            binding.indicatorView.setSliderWidth(
                                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f).toFloat() else SizeUtils.dp2px(4f).toFloat(),
                                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f).toFloat() else SizeUtils.dp2px(12f).toFloat()
                            )
                            // Runs after the pages are set on the adapter.
                            binding.indicatorView.setupWithViewPager(binding.giftBanner)

                            // Page 0 is the pager's starting page, so only a nonzero index needs a
                            // scroll.
                            if (selectedIndex != 0) {
                                // Deferred with post, so setCurrentItem runs after this callback,
                                // once the pager holds the new pages.
                                post {
                                    LogUtils.dTag("PACK_ID", "giftBanner currentIndex = $selectedIndex ")
                                    binding.giftBanner.setCurrentItem(selectedIndex)
                                }
                            }
                        }
                    }
                }
        )
    }
}
