/*
 * Wraps a blocking, untitled loading dialog with a see-through window; show and hide check
 * isShowing first, so repeated calls do nothing.
 */
package com.norlafen.taxi218driver.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.norlafen.taxi218driver.R

class LoadingDialog(context: Context) {
    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // Back presses and outside taps cannot close it; within this class only hideLoading
        // dismisses it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
