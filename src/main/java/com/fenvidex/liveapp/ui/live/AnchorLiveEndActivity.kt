/*
 * Summary screen shown to the host after a broadcast ends. It clears the stored PLAY_URL. The
 * header comes from the current user in AppVM.userLiveData, and the stats come from the LiveResult
 * passed as the "liveResult" serializable extra. Each social icon shares the same randomly chosen
 * text plus the H5 link. Every platform except Twitter first renders shareView to a PNG in the
 * share directory and attaches that file. onActivityResult hands results to ShareHelper so
 * platform share flows can finish.
 */
package com.fenvidex.liveapp.ui.live

import android.content.Intent
import android.graphics.Bitmap
import app.live.actions.PopupActionRunnable
import app.live.request.AppVM
import app.live.ui3.NumberFormats
import app.share2.ShareHelper
import storage.AppStorage
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.toBitmap
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.util.DirManager
import com.fenvidex.liveapp.databinding.ActivityLiveEndBinding
import com.fenvidex.liveapp.third.share.ThirdPlatform
import com.fenvidex.liveapp.vm.LiveResult

class AnchorLiveEndActivity : AdaptActivity<ActivityLiveEndBinding>() {
    override fun isLightStatusBar() = false
    /**
     * The cast throws on first access in initView if the extra is missing or of another type.
     */
    private val liveResult: LiveResult by lazy {
        intent.getSerializableExtra("liveResult") as LiveResult
    }

    override fun initView() {
        AppStorage.put("PLAY_URL", "")
        val value = AppVM.userLiveData.value
        binding.sealAvatar.setUp(
            value?.avatar,
            value?.userDecorationsVO?.avatarDecorateResourceUrl,
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(84f) else ConvertUtils.dp2px(84f),
            value?.isGoodNumber,
            value?.isAgent
        )
        binding.ivAnchorBg.load(value?.avatar)
        binding.name.text = AppVM.userLiveData.value?.displayName.toString()
        binding.tvId.text = "ID: ${liveResult.anchormanId}"
        binding.tvDuration.text = liveResult.liveTime


        binding.tvViewCount.text = "${liveResult.audienceNum}"
        binding.tvFanCount.text = "${liveResult.newFansNum}"
        // Only the gift total goes through NumberFormats.formatCount, while the other counts are
        // printed raw.
        binding.tvGiftNum.text = "${NumberFormats.formatCount(liveResult.giftSum)}"
        binding.tvLikeCount.text = "${liveResult.likeNum}"

        binding.ivClose.click {
            finish()
        }
        val tip1="Recommending a good host ${liveResult.name} to you, everyone is there and having fun!"
        val tip2="With so many viewers in the ${liveResult.name} live broadcast room, what is happening? Come join in the fun!"
        val tip3="${liveResult.name} invites you, let’s chat and make new friends~"
        // One of the texts is picked at random
        val shareText=listOf(tip1,tip2,tip3).random()
        // shareText is chosen once per initView, so all buttons share the same text. Twitter gets
        // an empty image path, so no screenshot is saved for it.
        binding.ivTwitter.click {
            ShareHelper.share(
                this,
                ThirdPlatform.Twitter,
                shareText,
                DomainVM.getH5(),
                "",
                true
            ){ }
        }
        binding.ivWhatsapp.click {
            // The millisecond timestamp keeps each tap's screenshot in its own file. The PNG is
            // written before the share call reads imagePath.
            val imagePath = DirManager.getShareDir() + "/share-" + System.currentTimeMillis() + ".png"
            ImageUtils.save(
                binding.shareView.toBitmap(),
                imagePath,
                Bitmap.CompressFormat.PNG
            )
            ShareHelper.share(
                this,
                ThirdPlatform.Whatsapp,
                shareText,
                DomainVM.getH5(),
                imagePath,
                true
            ){ }
        }
        binding.ivLine.click {
            // Same capture-then-share steps as WhatsApp, with Line as the target.
            val imagePath = DirManager.getShareDir() + "/share-" + System.currentTimeMillis() + ".png"
            ImageUtils.save(
                binding.shareView.toBitmap(),
                imagePath,
                Bitmap.CompressFormat.PNG
            )
            ShareHelper.share(
                this,
                ThirdPlatform.Line,
                shareText,
                DomainVM.getH5(),
                imagePath,
                true
            ){ }
        }
        binding.ivFacebook.click {
            val imagePath = DirManager.getShareDir() + "/share-" + System.currentTimeMillis() + ".png"
            ImageUtils.save(
                binding.shareView.toBitmap(),
                imagePath,
                Bitmap.CompressFormat.PNG
            )
            ShareHelper.share(
                this,
                ThirdPlatform.Facebook,
                shareText,
                DomainVM.getH5(),
                imagePath,
                true
            ){ }
        }
        binding.ivIns.click {
            val imagePath = DirManager.getShareDir() + "/share-" + System.currentTimeMillis() + ".png"
            ImageUtils.save(
                binding.shareView.toBitmap(),
                imagePath,
                Bitmap.CompressFormat.PNG
            )
            ShareHelper.share(
                this,
                ThirdPlatform.Instagram,
                shareText,
                DomainVM.getH5(),
                imagePath,
                true
            ){ }
        }
        // shareView is filled here, so screenshots taken later on click include these stats. The
        // runnable is posted and runs on the main thread after initView returns.
        binding.shareView.setData(liveResult)
        binding.shareView.post(PopupActionRunnable(this))
    }

    /**
     * All content comes from the intent and AppVM in initView, so nothing is loaded here.
     */
    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareHelper.onActivityResult(requestCode, resultCode, data)
    }
}
