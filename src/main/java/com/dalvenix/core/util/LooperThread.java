/*
 * Wraps a Looper (one it starts on its own HandlerThread, one passed in, or the calling thread's)
 * and creates MessagePoster objects that send messages and runnables to it. Each poster owns a
 * QueuedHandler. That handler records every message it sends and, when its enabled flag is set,
 * keeps one WakeLockManager acquire per message until the message is dispatched or removed. The
 * flag given to the LooperThread is only the default for posters created without their own.
 */
package com.dalvenix.core.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.Vector;

public class LooperThread {
    /**
     * Null only after the no-argument constructor; getLooper then resolves the looper of whichever
     * thread calls it.
     */
    private Looper looper;
    /**
     * Default passed to posters created without an explicit enabled flag.
     */
    private boolean enabled;
    private HandlerThread thread;

    public LooperThread() {
        this.init((Looper)null, true);
    }

    private void init(Looper looper, boolean enabled) {
        this.looper = looper;
        this.enabled = enabled;
    }

    /**
     * With no fixed looper this returns Looper.myLooper(), so a poster binds to the looper of the
     * thread that creates it, and this is null on a thread without a looper.
     */
    public Looper getLooper() {
        return this.looper != null?this.looper:Looper.myLooper();
    }

    public String getThreadName() {
        return this.getLooper().getThread().getName();
    }

    public LooperThread(String threadName) {
        this(threadName, true);
    }

    public LooperThread.MessagePoster createPoster() {
        return this.createPoster(null);
    }

    public LooperThread(String threadName, boolean enabled) {
        // HandlerThread.getLooper blocks until the started thread has prepared its looper, so
        // start must come before it.
        this.thread = new HandlerThread(threadName);
        this.thread.start();
        this.init(this.thread.getLooper(), enabled);
    }

    public LooperThread.MessagePoster createPoster(boolean enabled) {
        return this.createPoster((LooperThread.MessageCallback)null, enabled);
    }

    public LooperThread.MessagePoster createPoster(LooperThread.MessageCallback callback) {
        return this.createPoster(callback, this.enabled);
    }

    public LooperThread.MessagePoster createPoster(LooperThread.MessageCallback callback, boolean enabled) {
        return new LooperThread.MessagePoster(this.getLooper(), callback, enabled);
    }

    public LooperThread(Looper looper) {
        this.init(looper, true);
    }

    // Tracks sent messages so that a wake lock is held while any of them is pending.
    private static class QueuedHandler extends Handler {
        private Vector<Message> pending = new Vector<>();
        private MessageCallback callback;
        private boolean enabled;

        public QueuedHandler(Looper looper, MessageCallback callback, boolean enabled) {
            super(looper);
            this.callback = callback;
            this.enabled = enabled;
        }

        /**
         * Each add is paired with one acquire, and dequeue releases once for each entry it
         * actually removes.
         */
        public synchronized void enqueue(Message msg) {
            if(this.enabled) {
                this.pending.add(msg);
                WakeLockManager.getInstance().acquire();
            }
        }

        public synchronized void dequeue(Message msg) {
            if(this.enabled) {
                // Releasing only when remove found the message keeps acquires and releases
                // balanced when a message is dequeued twice or was never recorded, as with a
                // disabled handler.
                if(this.pending.remove(msg)) {
                    WakeLockManager.getInstance().release();
                }
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Dequeue runs after handling, so the wake lock stays held while the callback or
            // runnable executes.
            super.dispatchMessage(msg);
            this.dequeue(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            if(this.callback != null) {
                this.callback.handleMessage(msg);
            }

        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler's send and post methods all route through sendMessageAtTime, so every
            // message this handler sends is recorded. Recording before the send keeps the looper
            // thread from dispatching, and so dequeuing, a message that is not yet in the list.
            this.enqueue(msg);
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        /**
         * Called by MessagePoster before Handler.removeMessages drops the queued copies. Those
         * messages never reach dispatchMessage, so without this their wake-lock holds would stay
         * unreleased.
         */
        private synchronized void removeByWhat(int what, Object object) {
            if(this.enabled) {
                for(int ndx = 0; ndx < this.pending.size(); ++ndx) {
                    Message msg = this.pending.get(ndx);
                    // Same matching as Handler.removeMessages: a null object matches any obj.
                    if(msg.what == what && (object == null || msg.obj == object)) {
                        this.dequeue(msg);
                        // Dequeue shifted the later entries down by one, so the index steps back
                        // to revisit the same slot.
                        --ndx;
                    }
                }
            }
        }

        /**
         * Matches by equals rather than identity, and a null tag matches every entry, just as
         * removeCallbacksAndMessages(null) clears the whole queue.
         */
        public synchronized void removeByObject(Object data) {
            if(this.enabled) {
                for(int ndx = 0; ndx < this.pending.size(); ++ndx) {
                    Message msg = this.pending.get(ndx);
                    if(data == null || data.equals(msg.obj)) {
                        this.dequeue(msg);
                        --ndx;
                    }
                }
            }

        }
    }

    public static class MessagePoster {
        private LooperThread.QueuedHandler handler;

        public MessagePoster(Looper looper, LooperThread.MessageCallback callback, boolean enabled) {
            this.handler = new LooperThread.QueuedHandler(looper, callback, enabled);
        }

        /**
         * A tag given to postAtTime becomes the message obj, so this cancels those runnables as
         * well as messages carrying the tag; tracking is cleared first, then the queue.
         */
        public void cancel(Object tag) {
            this.handler.removeByObject(tag);
            this.handler.removeCallbacksAndMessages(tag);
        }

        public void removeMessages(int tag, Object objects) {
            this.handler.removeByWhat(tag, objects);
            this.handler.removeMessages(tag, objects);
        }

        public void removeMessages(int tag) {
            this.handler.removeByWhat(tag, null);
            this.handler.removeMessages(tag);
        }

        public void sendEmpty(int tag) {
            this.handler.sendEmptyMessage(tag);
        }

        public void post(Runnable runnable) {
            this.handler.post(runnable);
        }

        public boolean postAtTime(Runnable runnable, Object tag, long uptimeMillis) {
            return this.handler.postAtTime(runnable, tag, uptimeMillis);
        }

        public Message obtainMessage(int tag) {
            return this.handler.obtainMessage(tag);
        }

        public boolean hasMessages(int tag) {
            return this.handler.hasMessages(tag);
        }

        public Message obtainMessage(int tag, Object message) {
            return this.handler.obtainMessage(tag, message);
        }

        public void sendMessage(Message message) {
            this.handler.sendMessage(message);
        }
    }

    public interface MessageCallback {
        void handleMessage(Message message);
    }
}
