/*
 * Gson type token for BaseResponse wrapping ArrayList<Sticker>, used on server replies.
 */
package app.live.request

import com.google.gson.reflect.TypeToken
import com.fenvidex.liveapp.vm.BaseResponse
import com.fenvidex.liveapp.vm.Sticker

class StickerListType : TypeToken<BaseResponse<ArrayList<Sticker>>>()
