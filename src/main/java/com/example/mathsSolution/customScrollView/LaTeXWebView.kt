package com.example.mathsSolution.customScrollView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows a solution text as a local HTML page. The text is HTML-escaped and its line breaks kept;
 * inline math stays as written. Nothing is fetched from the network, and the page load ends in the
 * WebViewClient's onPageFinished like any other load.
 */
class LaTeXWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    fun setLaTeXText(text: String) {
        val body = TextUtils.htmlEncode(text)
            .replace("\r\n", "\n")
            .replace("\n", "<br>")
        val html = "<!DOCTYPE html><html><head>" +
            "<meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:12px;font-family:sans-serif;font-size:16px;line-height:1.5;" +
            "color:#000000;word-wrap:break-word;}</style>" +
            "</head><body>" + body + "</body></html>"
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
