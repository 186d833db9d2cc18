package com.lxj.androidktx.core
import android.view.View
import android.widget.TextView
internal fun zzTry(v: View, t: TextView, h: (View) -> Unit) {
    v.click { }
    t.click { it.alpha }
    v.click(200) { }
    v.click(block = h); v.click(onClick = h); v.click(listener = h); v.click(clickHandler = h)
    t.sizeDrawable(1, 2, 3)
    v.disable(); v.disable(0.3f); v.disable(1); v.disable(null, 2); v.disable(alpha = .5f); v.disable(disableAlpha = .5f)
    v.enable(); v.enable(1); v.enable(null, 1)
    v.margin(top = 1); v.margin(0, 1, 0, 0); v.margin(topMargin = 1)
}
internal fun zzTry2(r: androidx.recyclerview.widget.RecyclerView, l: List<String>, b: FullBind<String>, p: PartialBind<String>) {
    r.bindData(l, 1) { h, s, i -> }
    r.bindData(l, 1, { s -> s }) { h, s, i -> }
    r.bindData(l, 1, { h, s, i, pl -> }, { h, s, i -> })
    r.bindData(l, 1, null, b)
    r.bindData(l, 1, null, b, null)
    r.bindData(l, 1, p, b)
    r.bindData(items = l, layoutId = 1, binder = b)
    r.bindData(data = l, id = 1, bind = { h, s, i, pl -> }, bindFull = { h, s, i -> })
    r.bindData(data = l, layoutId = 1, { h, s, i, pl -> }, onBindItem = { h, s, i -> })
    r.bindData(l, layoutId = 1, binder = b)
    r.vertical(2).divider(1, 8.dp).bindData(l, 1, bindFn = b)
}
internal fun zzTry3(s: com.lxj.androidktx.livedata.StateLiveData<String?>, o: androidx.lifecycle.LifecycleOwner) {
    s.value = null
    s.observe(o) { }
    s.observe(o, { }, true)
    s.state.value = com.lxj.androidktx.livedata.StateLiveData.State.Loading
}
internal fun zzTry4(v: android.view.View, t: android.widget.TextView, h: (android.view.View) -> Unit, s: com.lxj.androidktx.livedata.StateLiveData<String>, r: androidx.recyclerview.widget.RecyclerView, l: List<String>) {
    v.click { }; v.click(200) { }; v.click(h); v.click(action = h); v.click(0L, onClick = h); v.click(2000, {}, h)
    t.click { it.alpha }
    t.sizeDrawable(1, 2, rightDrawable = 3)
    s.launchAndSmartPost(task = { "x" }); s.launchAndSmartPost { "y" }; s.launchAndSmartPost(block = { "z" })
    s.postValueAndSuccess(s.value)
    r.bindData(l, 1, { h2, x, p -> })
    r.bindData(l, 1) { h2, x, p -> }
    val s2 = com.lxj.androidktx.livedata.StateLiveData(ArrayList<String>())
}
internal fun zzTry5(s: com.lxj.androidktx.livedata.StateLiveData<String>) {
    s.launchAndSmartPost(false, false, { "x" }); s.launchAndSmartPost({ "x" }); s.launchAndSmartPost(fetch = { "f" })
}
internal fun zzTry6(v: android.view.View, r: androidx.recyclerview.widget.RecyclerView, l: List<String>, f: FullBind<String>, p: PartialBind<String>, a: Function1<Any?, Any?>) {
    v.click(action = a); v.click { 1 }
    r.bindData(l, 1, f, p); r.bindData(list = l, itemLayout = 1, convert = { h, x, i -> }); r.bindData(items = l, layoutId = 1, binder = f)
    r.bindData(l, 1, null, f, null); r.bindData(l, 1, p, f)
}
internal fun zzTry7(s: com.lxj.androidktx.livedata.StateLiveData<String>, o: androidx.lifecycle.LifecycleOwner, l: com.lxj.statelayout.StateLayout) {
    s.observeWithStateLayout(o, l, { x -> }); s.observeWithStateLayout(o, l, androidx.lifecycle.Observer { }, true)
}
