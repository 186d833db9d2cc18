/*
 * Click handler for one country row: it posts the chosen CountryItem on the "SelectCountry" event
 * bus channel, then finishes the region screen.
 */
package com.fenvidex.liveapp.ui.login

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.CountryItem

class CountrySelectClickListener(
    private val countryItem: CountryItem,
    private val activity: SelectRegionActivity
) : (View) -> Unit {

    override fun invoke(v: View) {
        LiveEventBus.get<Any?>("SelectCountry").post(countryItem)
        activity.finish()
    }
}
