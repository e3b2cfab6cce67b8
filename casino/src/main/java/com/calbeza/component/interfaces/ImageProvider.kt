package com.calbeza.component.interfaces

import android.util.Log
import android.widget.ImageView

/**
 * Loads an image from a URL into an ImageView, showing the placeholder drawable until (or
 * instead of) the image. A URL that is a drawable resource id written as a number loads that
 * drawable.
 */
interface ImageProvider {

    /** Told how a load ended. */
    interface ImageCallback {
        fun onSuccess()
        fun onError(url: String?)
    }

    fun loadImage(url: String?, placeholder: Int, imageView: ImageView, callback: ImageCallback?)

    /** As loadImage, without the fade-in. */
    fun loadImageNoAnimation(url: String?, imageView: ImageView, placeholder: Int, callback: ImageCallback?)

    fun loadImageNoAnimation(url: String?, imageView: ImageView, callback: ImageCallback?) =
        loadImageNoAnimation(url, imageView, 0, callback)

    fun loadImageWithRoundedCorners(url: String?, placeholder: Int, imageView: ImageView, radiusPx: Int, callback: ImageCallback?)

    companion object {
        /** A callback that logs failed loads under the caller's tag. */
        @JvmStatic
        fun sourceCallback(source: String): ImageCallback = sourceAndTypeCallback(source, "")

        /** A callback that logs failed loads under the caller's tag and the image's kind. */
        @JvmStatic
        fun sourceAndTypeCallback(source: String, type: String): ImageCallback = object : ImageCallback {
            override fun onSuccess() {}
            override fun onError(url: String?) {
                Log.w(source, "image load failed ($type): $url")
            }
        }
    }
}
