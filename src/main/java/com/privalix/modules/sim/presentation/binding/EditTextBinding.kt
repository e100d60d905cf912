/*
 * Makes the shared text-change listener usable as onTextChanged in this module, passing a null
 * callback through unchanged.
 */
package com.privalix.modules.sim.presentation.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("onTextChanged")
fun addTextChangeListener(editText: EditText, onTextChanged: ((String) -> Unit)?) =
    com.privalix.androidnativermg.binding.addTextChangeListener(editText, onTextChanged)
