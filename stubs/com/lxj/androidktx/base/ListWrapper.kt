// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: one page of a paged list response.
package com.lxj.androidktx.base

data class ListWrapper<T>(
    var records: ArrayList<T> = arrayListOf(),
    var total: Int = 0,
    var current: Int = 0,
    var pages: Int = 0
)
