/*
 * Holds one listed PDF's name, path, file URI and formatted date, time and size.
 */
package com.example.mathsSolution.getPdf

import android.net.Uri

data class FilesData (
    val fileName : String ,
    val filePath :String ,
    val uri :Uri,
    val date : String ,
    val time:String ,
    val size : String
)
