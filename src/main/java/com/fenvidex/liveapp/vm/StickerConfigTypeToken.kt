package com.fenvidex.liveapp.vm

import db.a_2

/**
 * Supplies the StickerConfig type that Sticker.init passes to Gson's fromJson.
 */
class StickerConfigTypeToken:a_2<StickerConfig>()
