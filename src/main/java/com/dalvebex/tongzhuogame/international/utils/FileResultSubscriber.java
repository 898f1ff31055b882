/*
 * Copies a finished encoded image from Fresco's data source into a new file in the cache
 * directory, then calls onFileReady. A missing result, a copy failure or a failed data source go
 * to onError, and progress goes to onProgress as a percent. Subclasses supply the three callbacks.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Receives an encoded image from Fresco's pipeline and hands it on as a file in the app's cache.
 */
public abstract class FileResultSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {

    private final Context context;

    public FileResultSubscriber(Context context) {
        // Keeps only the application context, so a pending request does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    protected abstract void onFileReady(File file);

    protected abstract void onError(Throwable t);

    protected abstract void onProgress(int percent);

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        // Intermediate results are skipped; only the final one is written.
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<PooledByteBuffer> result = dataSource.getResult();
        if (result == null) {
            onError(new IOException("no image data"));
            return;
        }
        // The nanoTime suffix gives each download its own file name.
        File file = new File(context.getCacheDir(), "fresco_" + System.nanoTime());
        try (InputStream in = new PooledByteBufferInputStream(result.get()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            onError(e);
            return;
        } finally {
            // The pooled buffer is released whether the copy worked or not, and before onFileReady
            // runs, because the file no longer needs it.
            CloseableReference.closeSafely(result);
        }
        onFileReady(file);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        onError(dataSource.getFailureCause());
    }

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        // Progress runs from 0 to 1; for example, 0.456 gives 45, because the cast truncates.
        onProgress((int) (dataSource.getProgress() * 100));
    }
}
