package com.privalix.androidnativermg.binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter

/**
 * Hands every change of the text to [onTextChanged].
 */
@BindingAdapter("onTextChanged")
fun addTextChangeListener(editText: EditText, onTextChanged: ((String) -> Unit)?) {
    editText.doAfterTextChanged { onTextChanged?.invoke(it?.toString().orEmpty()) }
}

/**
 * Shows or masks the password, keeping the cursor at the end; the toggle icon is selected while
 * the password shows.
 */
@BindingAdapter(value = ["passwordField", "isPasswordVisible"])
fun setPasswordVisibility(toggle: ImageView, passwordField: EditText, isPasswordVisible: Boolean) {
    passwordField.transformationMethod = if (isPasswordVisible) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    passwordField.setSelection(passwordField.text.length)
    toggle.isSelected = isPasswordVisible
}
