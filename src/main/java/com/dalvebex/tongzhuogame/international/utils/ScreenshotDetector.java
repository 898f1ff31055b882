/*
 * Emits file paths of new screenshots by watching the external images content URI.
 * detectScreenshots first requests READ_EXTERNAL_STORAGE and, only when granted, subscribes to
 * observeMediaStore. That method registers a ContentObserver and, for each change to a single
 * image row, queries the row and emits its path if the path looks like a screenshot and was added
 * within ten seconds of now. Unsubscribing unregisters the observer on the main thread through
 * runOnMainThread; the stream never completes by itself.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public final class ScreenshotDetector {

    private static final String TAG = "RxScreenshotDetector";

    private static final String imagesUriString = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    static String getImagesUriString() {
        return imagesUriString;
    }

    /**
     * Only the English check lowercases the path, so "Screenshot_1.png" matches; the second
     * substring is matched exactly as written.
     */
    private static boolean isScreenshotPath(String path) {
        return path.toLowerCase().contains("screenshot") || path.contains("截屏");
    }

    private static final String[] PROJECTION = new String[] {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
    };
    private static final String SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";
    // Max seconds between the image's date_added and now.
    private static final long TIME_TOLERANCE_SECONDS = 10;

    /**
     * Wraps the action in a Subscription whose unsubscribe runs it at once when already on the
     * main looper, or else posts it to a main-thread worker that unsubscribes itself after running
     * it.
     */
    private static Subscription runOnMainThread(final Action0 runnable) {
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.call();
                } else {
                    Scheduler.Worker worker = AndroidSchedulers.mainThread().createWorker();
                    worker.schedule(new Action0() {
                        @Override
                        public void call() {
                            runnable.call();
                            worker.unsubscribe();
                        }
                    });
                }
            }
        });
    }

    /**
     * Emits the file path whenever a screenshot is taken.
     *
     * @param activity Currently visible activity, used to request the
     *                 READ_EXTERNAL_STORAGE permission.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static Observable<String> detectScreenshots(final Activity activity) {
        // A denied permission becomes a SecurityException error, so subscribers should supply an
        // error handler.
        return new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .flatMap(isGranted ->
                        isGranted ? observeMediaStore(activity) : Observable.error(new SecurityException("Permission not granted"))
                );
    }

    private static Observable<String> observeMediaStore(final Context context) {
        final ContentResolver resolver = context.getContentResolver();
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                final ContentObserver observer = new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        Timber.d("onChange: " + selfChange + ", " + uri.toString());
                        // Only the URI of exactly one image row, the images URI followed by a
                        // slash and digits, is queried; changes reported on the collection URI
                        // itself are skipped.
                        if (uri.toString().matches(getImagesUriString() + "/[0-9]+")) {
                            Cursor cursor = null;
                            try {
                                cursor = resolver.query(uri, PROJECTION, null, null, SORT_ORDER);
                                if (cursor != null && cursor.moveToFirst()) {
                                    final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                    final long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                                    // date_added is stored in seconds, so the current time is
                                    // divided by 1000 before comparing.
                                    final long currentTime = System.currentTimeMillis() / 1000;
                                    Timber.d("path: " + path + ", dateAdded: " + dateAdded + ", currentTime: " + currentTime);
                                    if (isScreenshotPath(path) && isWithinTolerance(currentTime, dateAdded)) {
                                        subscriber.onNext(path);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception from the query or from reading the row, including
                                // a null path, is logged and dropped, so one bad change does not
                                // end the stream.
                                Log.d(TAG, "open cursor fail");
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        super.onChange(selfChange, uri);
                    }
                };
                // Passing true also delivers changes on descendant URIs, which is how the per-row
                // URIs matched above arrive.
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
                subscriber.add(runOnMainThread(new Action0() {
                    @Override
                    public void call() {
                        resolver.unregisterContentObserver(observer);
                    }
                }));
            }
        });
    }

    private static boolean isWithinTolerance(long currentTime, long dateAdded) {
        // Uses the absolute difference, so a date slightly ahead also passes: with now at 1008,
        // dateAdded 1000 passes (8) and 997 fails (11).
        return Math.abs(currentTime - dateAdded) <= TIME_TOLERANCE_SECONDS;
    }

    private ScreenshotDetector() {
        // No instances.
    }
}
