// Stand-in for Matisse: com.zhihu.matisse.Matisse. Picking goes through the system picker
// (ACTION_GET_CONTENT, with the camera offered beside it when capture is on); the result is read back
// as file paths, with the selection's filters applied.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final Activity activity;
    private final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity;
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Paths of the picked (or captured) files that the selection's filters accept. */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse returns the paths its own picker stored in the intent; this stub instead
        // rebuilds them from the returned uris, using the last selection kept in a static field,
        // and gives an empty list when none was made.
        SelectionCreator spec = SelectionCreator.current;
        List<String> paths = new ArrayList<>();
        if (spec == null) return paths;
        Context context = spec.context;
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            if (spec.capturePath != null && new File(spec.capturePath).length() > 0) paths.add(spec.capturePath);
            return paths;
        }
        for (Uri uri : uris) {
            // The system picker sets no count limit, so maxSelectable is applied here and any
            // items past it are dropped.
            if (paths.size() >= spec.maxSelectable) break;
            Item item = item(context, uri);
            IncapableCause cause = check(context, spec.filters, item);
            if (cause != null) {
                // A refused item is skipped; a DIALOG cause still shows only as a toast here,
                // where Matisse shows a dialog.
                if (cause.form != IncapableCause.NONE && cause.message != null) {
                    Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                }
                continue;
            }
            String path = path(context, uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static IncapableCause check(Context context, List<Filter> filters, Item item) {
        for (Filter filter : filters) {
            IncapableCause cause = filter.filter(context, item);
            if (cause != null) return cause;
        }
        return null;
    }

    private static Item item(Context context, Uri uri) {
        long size = 0;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) size = c.getLong(0);
        } catch (RuntimeException ignored) {
        }
        String mimeType = context.getContentResolver().getType(uri);
        long duration = 0;
        if (mimeType != null && mimeType.startsWith("video/")) {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                String d = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) duration = Long.parseLong(d);
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return new Item(uri, mimeType, size, duration);
    }

    /** The file behind the uri, or a copy of its content in the cache folder. */
    private static String path(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String data = c.getString(0);
                if (data != null && new File(data).canRead()) return data;
            }
        } catch (RuntimeException ignored) {
        }
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
