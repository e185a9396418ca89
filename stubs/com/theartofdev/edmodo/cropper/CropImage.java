// Stands in for com.theartofdev.edmodo.cropper.CropImage (android-image-cropper 2.8, not served): no crop screen; the picked image's uri is handed back as the result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.io.InputStream;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    private static final String EXTRA_URI = "CROP_IMAGE_EXTRA_URI";
    private static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    private CropImage() {}

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null
                : new ActivityResult(data.getParcelableExtra(EXTRA_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri uri;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        /** Delivers the result to the fragment's onActivityResult: the image itself if it can be read, else the error. */
        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            // getUri gives back this picked uri itself, while the library saves the cropped image
            // to a file of its own and returns that uri.
            Intent data = new Intent().putExtra(EXTRA_URI, uri);
            int resultCode = Activity.RESULT_OK;
            // Only opening the stream is tried, not decoding it as an image, as the library does
            // before cropping.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new java.io.FileNotFoundException("Cannot read " + uri);
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
            }
            int code = resultCode;
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, code, data));
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
