/*
 * Carries the StickerConfig type so Gson can parse into it in Sticker.init.
 */
package com.fenvidex.liveapp.vm

import com.google.gson.reflect.TypeToken

class StickerConfigTypeToken:TypeToken<StickerConfig>()
