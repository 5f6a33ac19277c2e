package com.welriren.loveemoticons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import java.io.File

/**
 * The emoticons shipped in assets/emoticons, named by their file names.
 */
class EmoticonRepository(private val context: Context) {

    init {
        instance = this
    }

    // ==============================================================================================
    // Public
    fun getImageNames(): ArrayList<String> {
        return ArrayList(context.assets.list(FOLDER)!!.sorted())
    }

    fun getDrawable(name: String?): Drawable {
        return BitmapDrawable(context.resources, getBitmap(name))
    }

    fun getBitmap(name: String?): Bitmap {
        return context.assets.open("$FOLDER/$name").use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Copies the image to the shared pictures folder, where the app that receives it can read it.
     */
    fun getImageFile(name: String): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER)
        folder.mkdirs()
        val file = File(folder, name)
        context.assets.open("$FOLDER/$name").use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    // ==============================================================================================
    // Companion
    companion object {
        private const val FOLDER = "emoticons"

        /**
         * The repository constructed last.
         */
        @JvmStatic
        lateinit var instance: EmoticonRepository
            private set
    }
}
