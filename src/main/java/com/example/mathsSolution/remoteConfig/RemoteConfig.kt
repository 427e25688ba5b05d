/*
 * Reads ad design settings from a JSON string held in jsonSting, which callers must set before any
 * lookup; while it is null every lookup yields nulls. Each lookup parses the string again, takes
 * the first object of the array stored under the given key and reads its fields. setupAds turns
 * that result into chatAdValue and adCtaColor, which stay in this singleton for other code to
 * read.
 */
package com.example.mathsSolution.remoteConfig

import android.util.Log
import com.example.mathsSolution.extension.log
import org.json.JSONObject

object RemoteConfig {
    var jsonSting: String? = null

    fun getNativeDesignType(key: String): String? {
        // Expects a shape like {"key":[{"native_design_type":...}]} and reads only index 0 of the
        // array; text that is not valid JSON makes the JSONObject constructor throw.
        val json = jsonSting?.let { JSONObject(it) }
        return json?.optJSONArray(key)?.optJSONObject(0)?.optString("native_design_type")
    }

    fun getNativeDesignTypeAndColor(key: String): Pair<String?, String?> {
        val json = jsonSting?.let { JSONObject(it) }
        // Both halves of the returned pair are null when jsonSting, the array or its first element
        // is missing.
        val jsonObject = json?.optJSONArray(key)?.optJSONObject(0)
        val designType = jsonObject?.optString("native_design_type")
        val ctaColor = jsonObject?.optString("ctr_color")

        return designType to ctaColor
    }

    var adCtaColor: String? = null
    /**
     * Holds 2 until setupAds runs; afterwards "4" gives 4 and "big" gives 3.
     */
    var chatAdValue = 2
    private var chatShimLoading: Int? = null
    private var chatAdLayoutView: Int? = null


    fun setupAds(adKey: String): Pair<Int?, Int?> {


        val (adType, adColor) = getNativeDesignTypeAndColor(adKey) ?: (null to null)

        // Falls back to 3 when no numeric design type was found.
        chatAdValue = adType?.toIntOrNull() ?: 3
        log("languageAdCol $adColor", Log.DEBUG, "RemoteConfig")
        adCtaColor = adColor

        return chatShimLoading to chatAdLayoutView
    }


}
