/*
 * Loads the country list from a JSON asset chosen by the app language, flattens its groups into
 * CountryItem entries, sorts them by key and hands them to the owning CountryCodeStore. The asset
 * bytes are buffered in memory, decoded to text and parsed with Gson as a list of CountryGroup.
 * Each group's item strings are then split on '+'. The sorted list is appended to
 * owner.countryList and posted through owner.countries.
 */
package app.live.request

import com.fenvidex.liveapp.vm.CountryGroup
import com.fenvidex.liveapp.vm.CountryItem
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException

class LoadCountryCoroutine(private val owner: CountryCodeStore) {

    suspend fun execute() {
        // Only the language code is compared, so any Chinese locale, with or without a region,
        // picks the zh file; every other language gets English.
        val fileName = if (com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().language == "zh") {
            "country/country-zh.json"
        } else {
            "country/country-en.json"
        }
        // Read and decode errors are printed rather than thrown.
        val json = try {
            val stream = com.blankj.utilcode.util.Utils.getApp().assets.open(fileName)
            val bytes = if (stream == null) {
                null
            } else {
                var output: ByteArrayOutputStream?
                try {
                    output = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        // A read may return fewer than 8192 bytes, so only the count read is
                        // written; a 20000-byte asset takes reads of 8192, 8192 and 3616, then -1
                        // ends the loop.
                        val read = stream.read(buffer, 0, 8192)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    output = null
                } finally {
                    // The asset stream is closed whether reading succeeded or failed.
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                output!!.toByteArray()
            }
            if (bytes != null) {
                // no charset name is given
                if (com.blankj.utilcode.util.r0_2.i(null)) {
                    String(bytes)
                } else {
                    try {
                        java.lang.String(bytes, null as String?).toString()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        ""
                    }
                }
            } else {
                ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        // The date format affects only Date fields; the token supplies the generic list type.
        val countryList = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            .fromJson<ArrayList<CountryGroup>>(json, CountryGroupListTypeToken().type)
        val countryItems = arrayListOf<CountryItem>()
        countryList.forEach { group ->
            countryItems.addAll(group.items.map {
                // Splits at '+' and trims both parts, so "X + 1" gives "X" and "1"; an entry
                // without '+' makes split[1] throw, and any text after a second '+' is ignored.
                val split = it.split("+")
                CountryItem(group.key, split[0].trim(), split[1].trim())
            })
        }
        // sortWith is stable, so items with equal keys keep their order from the file.
        if (countryItems.size > 1) {
            countryItems.sortWith(CountryKeyComparator())
        }
        // Appends without clearing, so each run adds the full list again.
        owner.countryList.addAll(countryItems)
        owner.countries.postValueAndSuccess(countryItems)
    }
}
