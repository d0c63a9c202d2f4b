/*
 * Lets a layout set checkboxColor on an AppCompatCheckBox, and the adapter turns that color into
 * the box's tint.
 */
package com.gardenor.webescan.utils

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BindingAdapter

@BindingAdapter("checkboxColor")
fun setAppCompatCheckBoxColors(_checkbox: AppCompatCheckBox, _checkedColor: Int){
    val colorStateList = arrayOf(
        intArrayOf(-android.R.attr.state_checked), // unchecked
        intArrayOf(android.R.attr.state_checked) // checked
    )

    // Both states get the same color, so the tint stays the same whether the box is checked or
    // not.
    val colorList = intArrayOf(
        _checkedColor,
        _checkedColor
    )

    _checkbox.supportButtonTintList = ColorStateList(colorStateList,colorList)
}
