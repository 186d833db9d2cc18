// Stand-in for an R8-made class of SVGAPlayer in vc, not served by any registry: i_2.a is the SoundPool load listener that SVGASoundManager.init sets (a lambda in the library, so it has no name there).
package vc

import android.media.SoundPool

object i_2 {
    @JvmField val a = SoundPool.OnLoadCompleteListener { _, _, _ -> }
}
