package com.fenvidex.liveapp.ui.live

import androidx.annotation.Keep

@Keep
enum class ExitSource {
    BackPressed,//返回(手势或返回键)
    SlideOut,//退出(上滑动退出)
    ClickExit,//退出(点击退出)
    ForceExit//强制退出(被踢出)
}
