/*
 * Lists the PDF files in a named subfolder of the app's external files directory, newest first,
 * and turns each into a FilesData with display strings for date, time and size. pdfReader does the
 * scan and calls the three private formatters for each file. No state is kept between calls.
 */
package com.example.mathsSolution.getPdf

import android.content.Context
import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentPDfRepo(val context: Context) {

    fun pdfReader(directoryName: String) :ArrayList<FilesData>{
        val pdfFiles = ArrayList<FilesData>()

        val rootDirectory = context.getExternalFilesDir(null)
        val directory = File(rootDirectory, directoryName)

        // A missing folder, or a path that is a plain file, yields an empty list rather than an
        // error.
        if (directory.exists() && directory.isDirectory) {
            // Only regular files whose name ends in lowercase .pdf are kept. listFiles returns
            // null on an I/O error, and the safe calls below turn that into an empty list.
            val files = directory.listFiles { file -> file.isFile && file.name.endsWith(".pdf") }
            files?.sortedByDescending { it.lastModified() }
                ?.forEach { file ->
                    pdfFiles.add(
                        FilesData(
                            fileName =  file.name,
                            filePath = file.path,
                            uri = Uri.fromFile(file),
                            date = formatDate(file.lastModified()),
                            time = formatTime(file.lastModified()),
                            size =formatSize(file.length())
                        )
                    )
                }
        }
        return pdfFiles
    }


    private fun formatDate(lastModified: Long): String {
        val date = Date(lastModified)
        // Day without padding and the full month name in the device locale, for example 5 March.
        // The year is not shown.
        val format = SimpleDateFormat("d MMMM", Locale.getDefault())
        return format.format(date)
    }

    private fun formatTime(lastModified: Long): String {
        val date = Date(lastModified)
        // Twelve-hour clock with an AM/PM marker in the device locale.
        val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return format.format(date)
    }

    private fun formatSize(size: Long): String {
        // Integer division truncates: 1,048,575 bytes gives 1023 KB, 1,572,864 bytes gives 1 MB,
        // and anything under 1024 bytes shows as 0 KB.
        val kb = size / 1024
        val mb = kb / 1024
        return if (mb < 1){
            "$kb KB"
        }else{
            "$mb MB"
        }
    }
}
