/*
 * Gson type token for ArrayList<Sticker>, used to parse the stored list.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.Sticker

class StickerCacheType : TypeToken<ArrayList<Sticker>>()
