// Stand-in for the KSY streamer patch module (cn.rainbowlive.patch), never published: the calls the app makes.
package cn.rainbowlive.patch

object KsyPatch {
    @JvmStatic fun patch() {}
    @JvmStatic fun refresh(force: Boolean) {}
}
