/*
 * Loads font typefaces from the app's assets through the context held by AndroidKTX and keeps them
 * in fields for reuse. loadTypeFace fills all seven lateinit fields at once, and getTypeFace maps
 * a path to its field. Until that field is set, getTypeFace builds a new Typeface from assets on
 * each call without storing it.
 */
package com.lxj.androidktx.util

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.lxj.androidktx.AndroidKTX

/**
 * Suppresses Android lint's static-field-leak check for this singleton.
 */
@SuppressLint("StaticFieldLeak")
object TypeFaceExt {

    /**
     * Holds six asset paths; the DIN-BlackItalic path that loadTypeFace also loads is not among
     * them.
     */
    private val list: ArrayList<String> = arrayListOf(
        "fonts/ArialBlack.ttf", "fonts/DINCond-Bold.otf",
        "fonts/FredokaOne-Regular.ttf", "fonts/Impact.ttf",
        "fonts/BalooBhaina.ttf", "fonts/pk_countdown.otf"
    )

    /**
     * Returns the backing list itself, so a caller that adds or removes entries changes it for
     * every other caller.
     */
    fun getList(): ArrayList<String> {
        return list
    }

    lateinit var ArialBlack: Typeface

    lateinit var DINCondBold: Typeface

    lateinit var FredokaOne: Typeface

    lateinit var Impact: Typeface

    lateinit var PkCountDown: Typeface

    lateinit var DINBlackItalic : Typeface

    lateinit var BalooBhaina: Typeface

    /**
     * Any path matching no listed case goes to the else branch. For example, "fonts/Other.ttf"
     * returns PkCountDown once loadTypeFace has run, and before that loads "fonts/Other.ttf"
     * itself.
     */
    fun getTypeFace(path:String): Typeface  {
        return when (path) {
            "fonts/DIN-BlackItalic.otf" -> if (this::DINBlackItalic.isInitialized)
                DINBlackItalic
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            "fonts/ArialBlack.ttf" -> if (this::ArialBlack.isInitialized)
                ArialBlack
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            "fonts/DINCond-Bold.otf" ->  if (this::DINCondBold.isInitialized)
                DINCondBold
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            "fonts/FredokaOne-Regular.ttf" -> if (this::FredokaOne.isInitialized)
                FredokaOne
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            "fonts/Impact.ttf" ->  if (this::Impact.isInitialized)
                Impact
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            "fonts/BalooBhaina.ttf" ->  if (this::BalooBhaina.isInitialized)
                BalooBhaina
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
            else -> if (this::PkCountDown.isInitialized)
                PkCountDown
            else
                Typeface.createFromAsset(
                    AndroidKTX.context.assets,
                    path
                )
        }
    }

    /**
     * Needs AndroidKTX.context to be set first. If an asset is missing, createFromAsset throws,
     * and the fields after it stay unset, so getTypeFace keeps loading those fonts from assets on
     * each call.
     */
    fun loadTypeFace() {
        ArialBlack =
            Typeface.createFromAsset(AndroidKTX.context.assets, "fonts/ArialBlack.ttf")
        DINCondBold =
            Typeface.createFromAsset(AndroidKTX.context.assets, "fonts/DINCond-Bold.otf")
        FredokaOne =
            Typeface.createFromAsset(
                AndroidKTX.context.assets,
                "fonts/FredokaOne-Regular.ttf"
            )
        Impact = Typeface.createFromAsset(AndroidKTX.context.assets, "fonts/Impact.ttf")
        PkCountDown =
            Typeface.createFromAsset(AndroidKTX.context.assets, "fonts/pk_countdown.otf")
        DINBlackItalic = Typeface.createFromAsset(
            AndroidKTX.context.assets,
            "fonts/DIN-BlackItalic.otf"
        )
        BalooBhaina = Typeface.createFromAsset(
            AndroidKTX.context.assets,
            "fonts/BalooBhaina.ttf"
        )
    }

}
