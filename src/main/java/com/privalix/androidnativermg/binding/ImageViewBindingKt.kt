/*
 * Lets data-binding layouts set an ImageView from a web URL, a local file path or a fallback
 * drawable resource; every attribute is optional.
 */
@file:JvmName("ImageViewBindingKt")

package com.privalix.androidnativermg.binding

import android.util.Patterns
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.io.File

@BindingAdapter(value = ["path", "img_default_resource", "is_center_crop"], requireAll = false)
fun ImageView.setPath(path: String?, imgDefaultResource: Int?, isCenterCrop: Boolean = false) {
    if (!path.isNullOrEmpty()) {
        // Strings matching the web URL pattern load as URLs; anything else, such as /sdcard/a.png,
        // is treated as a file path.
        if (Patterns.WEB_URL.matcher(path).matches()) {
            if (isCenterCrop) Glide.with(context).load(path).centerCrop().into(this)
            else Glide.with(context).load(path).into(this)
        } else {
            // Local files skip the memory cache, so a file changed at the same path is not served
            // from memory.
            Glide.with(context)
                .load(File(path))
                .skipMemoryCache(true)
                .let { if (isCenterCrop) it.centerCrop() else it }
                .into(this)
        }
    } else {
        // A null or empty path shows the default resource, or clears the image when none is given.
        if (imgDefaultResource != null) {
            setImageDrawable(ContextCompat.getDrawable(context, imgDefaultResource))
        } else {
            setImageDrawable(null)
        }
    }
}
