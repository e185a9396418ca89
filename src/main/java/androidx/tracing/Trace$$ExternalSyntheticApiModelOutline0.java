/*
 * Static helpers that create platform ad-services measurement and topics request builders or a
 * notification channel, or set a color space on bitmap decode options. They pass arguments
 * straight through, share no state and need no call order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import java.util.List;

/* Outlined calls to platform APIs that are only available on newer API levels. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns a new builder on every call, so callers never share builder state.
     */
    public static DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list is a raw List, so its element type is not checked here before reaching the builder
     * constructor.
     */
    public static WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder m_2(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * As with the source request helper, the raw List reaches the trigger builder unchecked.
     */
    public static WebTriggerRegistrationRequest.Builder m_3(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static GetTopicsRequest.Builder m_4() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Importance is forwarded as given, with no range check in this helper.
     */
    public static NotificationChannel m(String str, CharSequence charSequence, int importance) {
        return new NotificationChannel(str, charSequence, importance);
    }

    public static void m_5() {
    }

    /**
     * Mutates the caller's Options in place, so the color space applies only to decodes that later
     * use this same object.
     */
    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
