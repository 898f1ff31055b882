// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMFileMessageBody, the base of
// the bodies that carry a file. In the in-process stand-in nothing is uploaded: the remote url of
// a sent file is its local Uri, which the receiver (same process) can read.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    Uri localUri;
    String remoteUrl;

    EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        this.remoteUrl = localUri == null ? null : localUri.toString();
    }

    static Uri toUri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        if (localUri == null) {
            return null;
        }
        return "file".equals(localUri.getScheme()) ? localUri.getPath() : localUri.toString();
    }

    public void setLocalUrl(String localUrl) {
        this.localUri = localUrl == null ? null : Uri.fromFile(new File(localUrl));
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return localUri == null ? null : localUri.getLastPathSegment();
    }
}
