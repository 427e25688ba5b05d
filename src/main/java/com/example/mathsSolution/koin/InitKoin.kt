/*
 * Starts the global Koin container with this Application as its Android context and Android
 * logging on, then loads diModule into it.
 */
package com.example.mathsSolution.koin

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class InitKoin(var context: Application) {

   fun load(){
       startKoin {
           androidContext(context)
           androidLogger()
           loadKoinModules(listOf(diModule))
       }


   }
}
