package app.live.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.CountryItem

/**
 * 国家区号 Store
 */
class CountryCodeStore : ViewModel() {
    val countries = StateLiveData<ArrayList<CountryItem>>()
    var countryList = arrayListOf<CountryItem>()

    /**
     * Falls back to "62" when no code has been stored.
     */
    fun getCountryCode(): String = sp().getString("country_code", "62") ?: "62"

    /** Reads the bundled country list off the main thread and posts it to [countries]. */
    fun loadCountry() {
        viewModelScope.launch(Dispatchers.IO) { LoadCountryCoroutine(this@CountryCodeStore).execute() }
    }
}
