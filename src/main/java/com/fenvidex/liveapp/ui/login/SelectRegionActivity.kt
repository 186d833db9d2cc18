/*
 * Shows a searchable list of countries and dialing codes, grouped under letter headers, for
 * choosing a region. The activity asks CountryCodeStore to load countries 300 ms after initData
 * and binds its countries LiveData to a state layout, with a letter index beside it.
 * CountryItemBinder draws each row from the same list the adapter shows. SearchWatcher rebuilds
 * that observed list in place from the full countryList whenever the search text changes. Both
 * nested classes reach shared state only through the activity's viewModel.
 */
package com.fenvidex.liveapp.ui.login

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.liveroom.LiveDataObserver
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.lxj.androidktx.core.*
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivitySelectRegionBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.CountryItem
import java.util.ArrayList
import java.util.Locale
import app.live.request.CountryCodeStore

class SelectRegionActivity : BaseTitleBarActivity<ActivitySelectRegionBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: CountryCodeStore by lazy { getVM(CountryCodeStore::class.java) }

    override fun initData() {
        postDelay(300) { viewModel.loadCountry() }
    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.select_region))
        // The state layout follows the countries LiveData. SearchWatcher updates that same
        // LiveData, so a search result shows up here like a fresh load.
        viewModel.countries.observeWithStateLayout(this, childBinding.stateLayout, LiveDataObserver(this))
        childBinding.letterIndex.setOnIndexChangedListener(RegionIndexListener(this))
    }

    //如果修改了 CountryItem 的字段，就需要修改这里的界面显示逻辑
    class CountryItemBinder(private val list: ArrayList<CountryItem>, private val activity: SelectRegionActivity) :
        (AdapterViewHolder, CountryItem, Int) -> Unit {
        /**
         * The header view is set up in both branches, including its visibility, because recycled
         * holders keep whatever the previous row left on them.
         */
        override fun invoke(holder: AdapterViewHolder, item: CountryItem, position: Int) {
            with(holder.getView<TextView>(R.id.tvCountryName)) { text = item.country }
            with(holder.getView<TextView>(R.id.tvCountryCode)) { text = "+${item.code}" }
            // Row 0 always gets the auto-detect header, whatever its key, and the next row
            // compares its key against this row.
            if (position == 0) {
                with(holder.getView<TextView>(R.id.tvKey)) {
                    visible()
                    text = string(R.string.auto_detect)
                    setTextColor(Color.parseColor("#888888"))
                    setBackgroundColor(Color.TRANSPARENT)
                    // Tablets get padding in pt through AdaptScreenUtils and phones get it in dp.
                    // For example, 16 becomes either pt2Px(16f) or dp2px(16f) pixels.
                    setPadding(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f), 0,
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                    )
                }
            } else {
                with(holder.getView<TextView>(R.id.tvKey)) {
                    text = item.key
                    setTextColor(Color.parseColor("#000000"))
                    setBackgroundColor(Color.parseColor("#e9e9ea"))
                    setPadding(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f),
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f), 0,
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f)
                    )
                }
                // It is safe to index here because position is at least 1. It relies on list being
                // the exact list the adapter binds, in display order.
                val preItem = list[position - 1]
                // A letter header shows only at the first row of each key group. With keys A, A,
                // B, rows 1 and 2 get headers A and B, and a following A row hides its header.
                if (item.key == preItem.key) {
                    holder.getView<TextView>(R.id.tvKey).gone()
                } else {
                    holder.getView<TextView>(R.id.tvKey).visible()
                }
            }
            // Each tap builds a new CountrySelectClickListener for this row's item.
            with(holder.getView<View>(R.id.item)) { click { CountrySelectClickListener(item, activity).invoke(it) } }
        }
    }

    //搜索文本变化监听中做搜索
    class SearchWatcher(private val activity: SelectRegionActivity) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            with(activity.viewModel) {
                val text = s.toString()
                // When countries has no value yet, the search does nothing. It does not post
                // anything either.
                countries.value?.let {
                    // The displayed list is cleared and refilled in place. This needs countryList
                    // to be a separate list, or clear() would also wipe the source.
                    it.clear()
                    // Empty text restores every country. Text of digits that does not start with 0
                    // matches on dialing code. Any other text matches on country name, ignoring
                    // case only when the app language is "en".
                    if (text.isEmpty()) {
                        it.addAll(countryList)
                    } else if (RegexUtils.isMatch("^[1-9]\\d*$", text)) {
                        // This is a substring match. For example, "86" matches code 86 and also
                        // 886. "0" or "08" fail the regex and fall through to the name search.
                        it.addAll(countryList.filter { item -> item.code.contains(text) })
                    } else {
                        //需要区分国际化语言和其他
                        if (LanguageUtils.getAppContextLanguage().language == "en") {
                            //英文需要忽略大小写
                            it.addAll(countryList.filter { item ->
                                item.country.lowercase(Locale.getDefault())
                                    .contains(text.lowercase(Locale.getDefault()))
                            })
                        } else {
                            // Outside English the name match is case-sensitive.
                            it.addAll(countryList.filter { item ->
                                item.country.contains(text)
                            })
                        }
                    }
                    // The same list instance is posted back marked as a success, so observers
                    // redraw with the filtered rows.
                    countries.postValueAndSuccess(it)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }
}
