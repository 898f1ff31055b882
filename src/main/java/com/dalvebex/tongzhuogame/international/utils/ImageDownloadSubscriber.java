/*
 * Saves an image fetched through a Fresco data source to a file under the external cache's
 * image_download_dir, reporting progress, success or failure to subclass hooks. Each instance
 * picks a random UUID file name at construction, so one subscriber writes one file. The finished
 * flag stops progress reports once success or the data source's failure has been handled. It is
 * volatile so a value written by one callback thread is seen by another.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.dalvebex.common.utils.file.PathManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

public abstract class ImageDownloadSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {

    private final File targetFile;
    private volatile boolean finished;

    public ImageDownloadSubscriber(Context context) {
        // If the directory does not exist, FileOutputStream throws FileNotFoundException, an
        // IOException, which onNewResultImpl passes to onFailure.
        File downloadDir = new File(PathManager.externalCacheDir(context, "image_download_dir"));
        targetFile = new File(downloadDir, UUID.randomUUID().toString());
    }


    @WorkerThread
    protected abstract void onProgress(int progress); // 0 - 100

    @WorkerThread
    protected abstract void onSuccess(File file);

    @WorkerThread
    protected abstract void onFailure(Throwable error);

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        if (!finished) {
            // Fresco progress runs from 0 to 1 and is scaled and truncated, so 0.425 is reported
            // as 42.
            onProgress((int) (dataSource.getProgress() * 100));
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        finished = true;
        onFailure(new RuntimeException("onFailureImpl"));
    }

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        // Only a finished source's result is written. Intermediate results return without touching
        // the file.
        CloseableReference<PooledByteBuffer> result = dataSource.isFinished() ? dataSource.getResult() : null;
        if (result == null) {
            return;
        }
        PooledByteBufferInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = new PooledByteBufferInputStream(result.get());
            outputStream = new FileOutputStream(targetFile);
            IOUtils.copy(inputStream, outputStream);
            finished = true;
            onSuccess(targetFile);
        } catch (IOException e) {
            onFailure(e);
        } finally {
            // Closes the pooled reference and both streams whether or not the copy succeeded, so
            // the buffer is released back to the pool.
            CloseableReference.closeSafely(result);
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(outputStream);
        }
    }
}
