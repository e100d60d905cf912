/*
 * Binding adapters that hand image loading and password-toggle state to the shared functions in
 * com.privalix.androidnativermg.binding.
 */
package com.privalix.modules.sim.presentation.binding

import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.binding.setPath as setPathOrDefault

/**
 * Any of the three attributes may be omitted; a missing or null is_center_crop is passed on as
 * false.
 */
@BindingAdapter(value = ["path", "img_default_resource", "is_center_crop"], requireAll = false)
fun ImageView.setPath(path: String?, imgDefaultResource: Int?, isCenterCrop: Boolean?) =
    setPathOrDefault(path, imgDefaultResource, isCenterCrop == true)

@BindingAdapter(value = ["passwordField", "isPasswordVisible"])
fun setPasswordVisibility(toggle: ImageView, passwordField: EditText, isPasswordVisible: Boolean) =
    com.privalix.androidnativermg.binding.setPasswordVisibility(toggle, passwordField, isPasswordVisible)
