package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
enum class ListDataChange{
    //插入
    Insert,
    //删除
    Remove,
    //改变
    Change
}
