package com.fenvidex.liveapp.ui.my

/**
 * 购买确认事件处理器
 * - 显示加载对话框
 * - 重置 purchasing 标记
 * - 调用 postGoodsSearch 发起购买
 */
class PurchaseConfirmHandler(
    private val activity: ShopDetailActivity
) : Function2<String, String, Unit> {
    /**
     * Steps run in order: the dialog is shown, purchasing is reset to false, then the request is
     * sent with both ids unchanged.
     */
    override fun invoke(priceId: String, receiveId: String) {
        activity.loadingDialog.show()
        activity.purchasing = false
        activity.viewModel.postGoodsSearch(priceId, receiveId)
    }
}
