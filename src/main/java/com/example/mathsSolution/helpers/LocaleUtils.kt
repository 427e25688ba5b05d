/*
 * Keeps one chosen Locale in a singleton and applies it either as the JVM default, to a
 * ContextThemeWrapper's override configuration, or to the application's resources; both
 * updateConfig overloads do nothing until setLocale has stored a non-null locale.
 */
package com.example.mathsSolution.helpers

import android.app.Application
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale

object LocaleUtils {
    private var sLocale: Locale? = null

    // 设置语言
    fun setLocale(locale: Locale?) {
        sLocale = locale
        // Passing null clears the stored locale but leaves the current default untouched.
        if (sLocale != null) {
            Locale.setDefault(sLocale!!)
        }
    }

    // 更新配置上下文
    fun updateConfig(wrapper: ContextThemeWrapper) {
        if (sLocale != null) {
            val configuration = Configuration()
            configuration.setLocale(sLocale)
            // Android accepts this only before the wrapper first reads its resources or assets.
            wrapper.applyOverrideConfiguration(configuration)
        }
    }

    // 更新配置application
    fun updateConfig(app: Application, configuration: Configuration) {
        if (sLocale != null) {
            // Copies the incoming configuration so the caller's object keeps its own locale.
            val config = Configuration(configuration)
            config.locale = sLocale
            val context = app.baseContext
            context.resources.updateConfiguration(
                config, context.resources
                    .displayMetrics
            )
        }
    }
}
