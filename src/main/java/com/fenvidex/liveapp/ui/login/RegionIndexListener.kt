package com.fenvidex.liveapp.ui.login

import androidx.recyclerview.widget.LinearLayoutManager

/** The letter index of the region list: scrolls to the first country of the touched letter. */
class RegionIndexListener(private val activity: SelectRegionActivity) : (String) -> Unit {
    override fun invoke(letter: String) {
        val index = activity.viewModel.countries.value?.indexOfFirst { it.key == letter } ?: -1
        if (index < 0) return
        (activity.childBinding.rvRegion.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }
}
