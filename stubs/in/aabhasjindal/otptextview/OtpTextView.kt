// Stands in for in.aabhasjindal.otptextview (OTP input view, not served): a digit field that calls OTPListener.onOTPComplete once all digits are typed.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}

/** Six digits, the length of every code the app sends. */
class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    var otpListener: OTPListener? = null
    private val length = 6

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        doAfterTextChanged { text ->
            otpListener?.onInteractionListener()
            if (text?.length == length) otpListener?.onOTPComplete(text.toString())
        }
    }
}
