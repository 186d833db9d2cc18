// Stand-in for WheelView (com.zyyoona7.wheel, R8-renamed wf), not served by any registry: OnItemSelectedListener.
package wf

import com.zyyoona7.wheel.WheelView

interface b_2 {
    fun d(wheelView: WheelView?, adapter: uf.a_2<*>?, position: Int)
}
