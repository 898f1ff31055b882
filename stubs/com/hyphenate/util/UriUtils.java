// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.util.UriUtils (does the file behind
// a file:// or content:// Uri exist).
package com.hyphenate.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class UriUtils {
    public static boolean isFileExistByUri(Context context, Uri fileUri) {
        if (fileUri == null) {
            return false;
        }
        if (fileUri.getScheme() == null || "file".equals(fileUri.getScheme())) {
            return fileUri.getPath() != null && new File(fileUri.getPath()).exists();
        }
        try (InputStream in = context.getContentResolver().openInputStream(fileUri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
