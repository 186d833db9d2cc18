package app.live.request

import com.google.gson.reflect.TypeToken
import com.lxj.androidktx.core.putObject
import com.lxj.androidktx.core.sp

/**
 * 屏蔽主播管理工具类
 * 提供屏蔽主播功能的业务逻辑和数据管理
 */
  object BlockedAnchors {
    /**
     * 屏蔽主播ID列表
     */
    private var loadedKey: String? = null
    private var loadedList: ArrayList<String> = ArrayList()
    val blockedAnchors: ArrayList<String>
        @Synchronized get() {
        // 获取本地存储的屏蔽主播ID列表
        val preferences = sp()
        // The list is read again whenever the current user id changes and is keyed by that id. A
        // null id gives the key "block-anchor-null".
        val key = "block-anchor-${AppVM.userLiveData.value?.id}"
        if (key == loadedKey) return loadedList
        var list: ArrayList<String>? = null
        val string = preferences.getString(key, null)
        // A missing or empty stored value yields an empty list.
        if (!string.isNullOrEmpty()) {
            val json = preferences.getString(key, null)
            if (json != null) {
                list = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type)
            }
        }
        loadedList = list ?: ArrayList<String>()
        loadedKey = key
        return loadedList
    }
    val loadedAnchors = ArrayList<String>()
    val pendingAnchors = ArrayList<String>()
    
    /**
     * 检查主播是否被屏蔽
     * @param anchorId 主播ID
     * @return Boolean true表示主播被屏蔽，false表示未被屏蔽
     */
    fun isBlocked(anchorId: String): Boolean = blockedAnchors.contains(anchorId)
    
    /**
     * 屏蔽主播
     * @param anchorId 主播ID
     */
    fun blockAnchor(anchorId: String) {
        if (!blockedAnchors.contains(anchorId)) {
            // Each newly added id rewrites the whole list under the current user's key. Repeated
            // ids are ignored.
            blockedAnchors.add(anchorId)
            // 将屏蔽列表保存到本地存储
            sp().putObject("block-anchor-${AppVM.userLiveData.value?.id}", blockedAnchors)
        }
    }

    /**
     * 添加待处理主播，最多保留3个
     * @param anchorId 主播ID
     */
    fun addPendingAnchor(anchorId: String) {
        // size <= 2 admits at most 3 ids. Once the list is full, new ids are dropped instead of
        // replacing older ones.
        if (!pendingAnchors.contains(anchorId) && pendingAnchors.size<=2) {
            pendingAnchors.add(anchorId)
        }
    }

}
