/*
 * Opens whatever a system notice points to, chosen by its jumpType. The click does something only
 * when isCanJump() is true. Types 0, 4 and 12 open in-app web pages and type 1 opens an external
 * VIEW intent; each of these URLs first goes through UrlHelper.appendCommonParams. Other types
 * start a fixed screen, and notice.url is reused as a game id or a room id. Types 10, 11 and any
 * unlisted value do nothing.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.fenvidex.liveapp.vm.SystemNotice
import app.live.ui3.RoomJumpHelper
import app.live.ui3.UrlHelper

/**
 * 系统消息点击处理：根据 jumpType 执行不同跳转
 */
class SystemNoticeClickHandler(
    private val notice: SystemNotice,
    private val activity: SystemMessageActivity
) : Function1<View, Unit> {
    override fun invoke(item: View) {
        // When the notice cannot jump, the tap is ignored.
        if (notice.isCanJump()) {
            val jumpHelper = RoomJumpHelper
            // ctx is typed as Context, so the `!is Activity` checks below test the actual object.
            val ctx: Context = activity

            when (notice.jumpType) {
                0 -> {
                    // APP 内网页
                    WebActivity.start(url = UrlHelper.appendCommonParams(notice.url))
                }
                // The link is opened as an ACTION_VIEW intent for whichever app handles it.
                1 -> {
                    // 系统浏览器
                    ctx.startActivity(Intent("android.intent.action.VIEW",
                        Uri.parse(UrlHelper.appendCommonParams(notice.url))))
                }
                2 -> {
                    // 充值
                    val intent = Intent(ctx, GoogleRechargeActivity::class.java)
                    // Each explicit screen launch adds NEW_TASK only when ctx is not an Activity.
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                3 -> {
                    // 贵族中心
                    val intent = Intent(ctx, GuiZuCenterActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                4 -> {
                    // 商品网页
                    WebActivity.start(url = UrlHelper.appendCommonParams(UrlHelper.goodsUrl))
                }
                5 -> {
                    // 商店
                    val intent = Intent(ctx, ShopActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                6 -> {
                    // 游戏
                    val intent = Intent(ctx, GameCenterActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Here notice.url carries the game id, passed under the extra key "gameId".
                    intent.putExtras(arrayOf("gameId" to notice.url).toBundle()!!)
                    ctx.startActivity(intent)
                }
                // notice.url is passed to RoomJumpHelper.openAnchorLive as the room to open.
                7 -> {
                    // 直播房间
                    jumpHelper.openAnchorLive(ctx, notice.url)
                }
                8 -> {
                    // 粉丝或关注
                    val intent = Intent(ctx, FansOrFollowActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                9 -> {
                    // 我的背包
                    val intent = Intent(ctx, BackpackDetailActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                // The big-wheel page opens through UrlHelper.openWebPage, with a title taken from
                // a string resource.
                12 -> {
                    // 大转盘 H5 页面
                    val helper = UrlHelper
                    helper.openWebPage(
                        helper.appendCommonParams(UrlHelper.bigWheelUrl),
                        ctx.string(2131821368)
                    )
                }
                13 -> {
                    // 每日任务
                    val intent = Intent(ctx, DailyTaskActivity::class.java)
                    if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
                else -> {}
            }
        }
    }
}
