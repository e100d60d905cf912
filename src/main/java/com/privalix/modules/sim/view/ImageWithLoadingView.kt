/*
 * Pairs a full-size ImageView with a centered ProgressBar, plus a binding adapter that loads a
 * path with Glide and shows the spinner until the request succeeds or fails.
 */
package com.privalix.modules.sim.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image with a spinner over it while it loads.
 */
class ImageWithLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Added after the image, so it is drawn on top; hidden until a load starts.
     */
    val progressBar = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        it.visibility = GONE
    }
}

/**
 * With requireAll false any subset of attributes may be bound; an unbound Int arrives as null and
 * isCenterCrop as false.
 */
@BindingAdapter(
    value = ["path", "errorImage", "placeholderImage", "progressColor", "isCenterCrop"],
    requireAll = false
)
fun ImageWithLoadingView.setPath(
    path: String?,
    errorImage: Int?,
    placeholderImage: Int?,
    progressColor: Int?,
    isCenterCrop: Boolean
) {
    // Without progressColor the spinner keeps its current tint.
    progressColor?.let { progressBar.indeterminateTintList = ColorStateList.valueOf(it) }
    // An empty or null path starts no request: the spinner hides and the error image, if given, is
    // shown; otherwise the image is cleared.
    if (path.isNullOrEmpty()) {
        progressBar.visibility = View.GONE
        if (errorImage != null) imageView.setImageResource(errorImage) else imageView.setImageDrawable(null)
        return
    }
    progressBar.visibility = View.VISIBLE
    var request = Glide.with(context).load(path)
    if (placeholderImage != null) request = request.placeholder(placeholderImage)
    if (errorImage != null) request = request.error(errorImage)
    if (isCenterCrop) request = request.centerCrop()
    // Both callbacks return false so Glide still delivers the image or error drawable to the view;
    // they only hide the spinner.
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            return false
        }
    }).into(imageView)
}
