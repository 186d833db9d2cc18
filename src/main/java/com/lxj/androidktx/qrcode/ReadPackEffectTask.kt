// R8-merged app runnable that ended up in this package.
package com.lxj.androidktx.qrcode

import app.live.request.BackpackLoader
import com.fenvidex.liveapp.vm.PackEffectEntity

/** Kind 3: a downloaded pack is in place; its effect goes to [callback] when it can be read. */
class ReadPackEffectTask(private val callback: ((PackEffectEntity) -> Unit)?, private val packId: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) BackpackLoader.readPackEffect(packId)?.let { callback?.invoke(it) }
    }
}
