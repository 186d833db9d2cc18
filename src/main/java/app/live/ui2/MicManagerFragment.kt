/*
 * Shows a live room's mic list: a waiting header followed by waiting guests, then a guests header
 * followed by guests on mic. The row kind is MMicInfo.type: 1 is the waiting header, 3 a waiting
 * guest, 2 the guests header and 4 an on-mic guest. Each type has its own adapter delegate.
 * initView reads anchormanId and builds the RecyclerView. initData then sets up the state layout
 * and pull-to-refresh and observes manyMicInfo on one of two view models, chosen by
 * MicState.isAnchorMode(). loadMicList posts a fetch result into that LiveData, and on success the
 * rows are rebuilt, diffed against the last shown list and handed to the adapter. initData depends
 * on mAdapter and anchormanId, so initView must have run first.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import app.adapter.AdapterDelegate
import app.adapter.AdapterViewHolder
import app.adapter.BaseMessageAdapter
import app.live.request.MicState
import app.live.request.AudioMicFetcher
import app.live.request.SelectMikeOrderCoroutine
import app.live.request.MicViewModel
import app.live.ui3.LevelHelper
import app.live.ui3.MicDiffCallback
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.FragmentMicManagerBinding
import com.fenvidex.liveapp.vm.MicViewModel as AnchorMicViewModel
import com.fenvidex.liveapp.vm.ManyMickInfo
import com.fenvidex.liveapp.vm.MMicInfo
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class MicManagerFragment : PagerLazyFragment<FragmentMicManagerBinding>() {
    /**
     * Set in initView from the "anchormanId" argument; as a lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var anchormanId: String

    /**
     * Created in initView over displayList; its rows are replaced by setData after each successful
     * load.
     */
    private lateinit var mAdapter: BaseMessageAdapter<MMicInfo>
    /**
     * Both view models share a simple name from different packages; each call site picks one by
     * MicState.isAnchorMode() at that moment.
     */
    private val micViewModel by lazy { getVM(MicViewModel::class.java) }
    private val anchorViewModel by lazy { getVM(AnchorMicViewModel::class.java) }

    internal var onNameClick: ((String) -> Unit)? = null
    internal var onAvatarClick: ((String) -> Unit)? = null
    internal var onNumberClick: ((String) -> Unit)? = null
    /**
     * Called from the on-mic voice switch with the guest id (empty when null) and the switch's
     * selected state before the tap.
     */
    internal var onMicStateChanged: ((String, Boolean) -> Unit)? = null
    internal var onUserClick: ((SimpleUser) -> Unit)? = null

    // 等待人数（由 adapter 渲染时使用）
    private var waitCount = 0

    // 用于差分更新的当前列表与上一次列表
    private var displayList: List<MMicInfo> = ArrayList()
    /**
     * The rows last given to the adapter, used as the old side of the next diff; after each
     * successful update it is the same list as displayList.
     */
    private var previousList: List<MMicInfo> = ArrayList()

    override fun initData() {
        // 空页面与错误页共用的布局
        val stateLayoutId: Int? = 2131493157
        // The shared layout id goes in both layout slots with the no-user-found text, and the
        // trailing block requests the list again.
        binding.refresh.stateLayout.config(
            null, stateLayoutId, stateLayoutId, string(R.string.Search_nouserfound),
            null, null, null, null, null, null, null, null
        ) {
            loadMicList()
        }
        val smartRefresh = binding.refresh.smartRefresh
        // Every block passed to observeState below calls finishRefresh, so the pull spinner stops
        // on each outcome.
        smartRefresh.setEnableRefresh(true)
        smartRefresh.setOnRefreshListener { loadMicList() }

        // The mode is read once here, so this observed LiveData stays fixed, while loadMicList and
        // the success block check the mode again on each call.
        val data = if (MicState.isAnchorMode())
            anchorViewModel.manyMicInfo
        else
            micViewModel.manyMicInfo
        // The first block handles loaded data; the other two only stop the refresh.
        binding.refresh.stateLayout.observeState(this, data, 0L, false, null, {
            binding.refresh.smartRefresh.finishRefresh()

            // The value is read again from the view model chosen by the current mode, not taken
            // from data.
            val micInfo: ManyMickInfo? = if (MicState.isAnchorMode()) {
                anchorViewModel.manyMicInfo.value
            } else {
                micViewModel.manyMicInfo.value
            }

            micInfo?.let { mickInfo ->
                // 如果 connList 和 waitList 都为空，则展示空页面
                if ((mickInfo.connList.isNullOrEmpty() ?: true) && (mickInfo.waitList.isNullOrEmpty() ?: true)) {
                    // Returning here leaves previousList and the adapter unchanged, so the next
                    // non-empty load is diffed against the last rows shown.
                    binding.refresh.stateLayout.showEmpty()
                    return@observeState
                }

                // === 构建等待/连麦列表，并标记类型 ===
                val newList = mutableListOf<MMicInfo>()
                // Example: 2 waiting and 3 connected give [header(size 2), w, w, header(size 3),
                // c, c, c], seven rows, and waitCount 2.
                newList.add(MMicInfo(type = 1 , size = mickInfo.waitList?.size ?: 0 ))
                // Kept for the on-mic delegate, which subtracts it to number its rows from 1.
                waitCount = mickInfo.waitList?.size ?: 0
                mickInfo.waitList?.let { waitList ->
                    waitList.forEach { it.type = 3 }
                    newList.addAll(waitList)
                }
                newList.add(MMicInfo(type = 2 , size = mickInfo.connList?.size ?: 0 ))
                mickInfo.connList?.let { connList ->
                    connList.forEach { it.type = 4 }
                    newList.addAll(connList)
                }

                // === 更新 ===
                displayList = newList
                // MicDiffCallback compares the previous and new rows, with move detection on, and
                // the resulting notifications are sent before the new list is set.
                DiffUtil.calculateDiff(
                    MicDiffCallback(previousList, displayList),
                    true
                ).dispatchUpdatesTo(mAdapter)
                mAdapter.setData(displayList)
                // Keeps this list as the old side for the next load.
                previousList = displayList
            }
        }, {
            binding.refresh.smartRefresh.finishRefresh()
        }, {
            binding.refresh.smartRefresh.finishRefresh()
        })

        // Starts the first load; its result reaches the observer above.
        loadMicList()
    }

    /**
     * Runs the fetcher for the current mode and posts the result into that view model's
     * manyMicInfo through launchAndSmartPost. An empty anchormanId is passed on unchanged.
     */
    fun loadMicList() {
        if (MicState.isAnchorMode()) {
            anchorViewModel.manyMicInfo.launchAndSmartPost {
                AudioMicFetcher(anchormanId).fetch()
            }
        } else {
            micViewModel.manyMicInfo.launchAndSmartPost {
                SelectMikeOrderCoroutine.selectMikeOrder(anchormanId)
            }
        }
    }

    override fun initView() {
        // Falls back to an empty string when there are no arguments or no such key.
        anchormanId = arguments?.getString("anchormanId", "") ?: ""

        mAdapter = BaseMessageAdapter<MMicInfo>(displayList)
        // With clipping off, item content may draw past its own bounds and the list padding.
        binding.refresh.recyclerView.setClipChildren(false)
        binding.refresh.recyclerView.setClipToPadding(false)
        // Sizes use 14 pt through AdaptScreenUtils on tablets and 14 dp elsewhere; the avatar (36)
        // and level sizes below follow the same rule.
        binding.refresh.recyclerView
            .vertical()
            .divider(color(R.color.background5), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f))
            .setAdapter(
                mAdapter.addItemDelegate(object : AdapterDelegate<MMicInfo> {
                    override fun getViewType() = R.layout.item_guests
                    // Matches waiting guests only; headers and on-mic guests go to the other
                    // delegates.
                    override fun isForViewType(item: MMicInfo, position: Int): Boolean = item.type == 3

                    override fun convert(holder: AdapterViewHolder, item: MMicInfo, position: Int) {
                        // Waiting 内的嘉宾项
                        holder.findView<TextView>(R.id.tvNick).setText(item.name)
                        // The waiting header sits at position 0, so waiting guests are numbered
                        // from "1.".
                        holder.findView<TextView>(R.id.tvNum).setText("${holder.adapterPosition}" + ".")

                        // 第一条动作（完整 bean）
                        holder.findView<View>(R.id.tvInviteOnMic).click(
                            listener = MicFirstActionListener(this@MicManagerFragment, item)
                        )
                        val imageView = holder.findView<SealUserAvatarView>(R.id.ivAvatar)
                        imageView.setUp(item.avatar,
                            item?.userDecorationsVO?.avatarDecorateResourceUrl,
                            if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 36f) else ConvertUtils.dp2px(36f),
                            item.isGoodNumber,
                            item.isAgent);
                        // 点击用户信息（完整 bean）
                        holder.itemView.click(listener = MicUserInfoListener(this@MicManagerFragment, item))
                        holder.findView<View>(R.id.tvSwitchMic).click(
                            listener = MicSecondActionListener(this@MicManagerFragment, item)
                        )
                        // A missing grade or dan is passed as 0.
                        holder.findView<LevelTextView>(R.id.tvLevel).applyLevel((item?.userGrade ?: 0) , item?.userDan ?: 0 , if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 14f) else ConvertUtils.dp2px(14f) ,if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 2f) else ConvertUtils.dp2px(2f))

                        holder.findView<ImageView>(R.id.tvLevelnobility).run {
                            // The icon is hidden when nobilityGrade is null or not positive, so a
                            // recycled row does not keep a previous icon.
                            if ((item.nobilityGrade ?: 0) > 0) {
                                setImageResource(LevelHelper.levelIcon(item.nobilityGrade ?: 0))
                                visible()
                            } else {
                                gone()
                            }
                        }
                        // Only sex 1 gets the male icon; any other value, including null, gets the
                        // female one.
                        holder.findView<ImageView>(R.id.ivSex).setImageResource(
                            if (item.sex == 1) R.mipmap.bga_pp_ic_male else R.mipmap.bga_pp_ic_female
                        )
                        holder.findView<ImageView>(R.id.iv_num).setImageResource(item.getAppRoleNumIcon());

                    }
                })
                    .addItemDelegate(GuestHeaderDelegate())   // 分组头：Guests
                    .addItemDelegate(WaitingHeaderDelegate()) // 分组头：Waiting
                    // —— 麦上嘉宾(type=4)的渲染：与上面的绑定逻辑相同，区别是有语音开关
                    .addItemDelegate(object : AdapterDelegate<MMicInfo> {
                        override fun getViewType() = R.layout.item_host_guests
                        // Matches on-mic guests, the only rows that get the voice switch.
                        override fun isForViewType(item: MMicInfo, position: Int): Boolean = item.type == 4
                        override fun convert(holder: AdapterViewHolder, item: MMicInfo, position: Int) {
                            holder.findView<TextView>(R.id.tvNick).setText(item.name)
                            holder.findView<TextView>(R.id.tvNum)
                                .setText("${(holder.adapterPosition - 1 - waitCount)}" + ".")
                            holder.findView<View>(R.id.tvSwitchMic).click(
                                listener = MicThirdActionListener(this@MicManagerFragment, item)
                            )
                            val imageView = holder.findView<SealUserAvatarView>(R.id.ivAvatar)
                            imageView.setUp(item.avatar,
                                item?.userDecorationsVO?.avatarDecorateResourceUrl,
                                if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 36f) else ConvertUtils.dp2px(36f),
                                item.isGoodNumber,
                                item.isAgent);
                            holder.findView<LevelTextView>(R.id.tvLevel).applyLevel((item?.userGrade ?: 0) , item?.userDan ?: 0 ,  if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 14f) else ConvertUtils.dp2px(14f) , if (DeviceUtils.isTablet() ) AdaptScreenUtils.pt2Px( 2f) else ConvertUtils.dp2px(2f))
                            holder.findView<ImageView>(R.id.tvLevelnobility).run {
                                if ((item.nobilityGrade ?: 0) > 0) {
                                    setImageResource(LevelHelper.levelIcon(item.nobilityGrade ?: 0))
                                    visible()
                                } else {
                                    gone()
                                }
                            }
                            holder.findView<ImageView>(R.id.ivSex).setImageResource(
                                if (item.sex == 1) R.mipmap.bga_pp_ic_male else R.mipmap.bga_pp_ic_female
                            );
                            holder.findView<ImageView>(R.id.iv_num).setImageResource(item.getAppRoleNumIcon())
                            holder.findView<ImageView>(R.id.tvVoiceSwitch).apply {
                                // Selected means the switch shows off: a null anchormanAudioSwitch
                                // counts as false and shows selected.
                                isSelected = !(item.anchormanAudioSwitch ?: false)
                                click {
                                    // The switch flips on screen at once and reports its earlier
                                    // state, so a tap from selected to unselected passes true.
                                    // Nothing here reloads the list.
                                    val wasSelected = isSelected
                                    isSelected = !isSelected
                                    onMicStateChanged?.invoke(item.id.orEmpty(), wasSelected)
                                }
                            }
                        }
                    })
            )

        // The observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        LiveEventBus.get<Any>("RefreshMicInfo").observe(viewLifecycleOwner, com.lxj.androidktx.livedata.a_2(this))
    }

    /**
     * Header row for type 2, showing the connected count stored in size.
     */
    private class GuestHeaderDelegate : AdapterDelegate<MMicInfo> {
        override fun getViewType() = R.layout.item_img
        override fun isForViewType(item: MMicInfo, position: Int): Boolean = item.type == 2

        override fun convert(holder: AdapterViewHolder, item: MMicInfo, position: Int) {
            holder.findView<ImageView>(R.id.ic).setImageResource(R.mipmap.icon_host)
            holder.findView<TextView>(R.id.tvNick).setText("Guests " + item.size)
        }
    }

    /**
     * Header row for type 1, showing the waiting count stored in size; it shares item_img with the
     * guests header, and type alone tells them apart.
     */
    private class WaitingHeaderDelegate : AdapterDelegate<MMicInfo> {
        override fun getViewType() = R.layout.item_img
        override fun isForViewType(item: MMicInfo, position: Int): Boolean = item.type == 1
        override fun convert(holder: AdapterViewHolder, item: MMicInfo, position: Int) {
            holder.findView<ImageView>(R.id.ic).setImageResource(R.mipmap.icon_host)
            holder.findView<TextView>(R.id.tvNick).setText("Waitting " + item.size)
        }
    }
}
