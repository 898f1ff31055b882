/*
 * Runs a task repeatedly on a Handler: each message runs the task, then reposts itself after the
 * interval while running is set. stop clears the flag and removes pending messages. The start
 * variants remove any pending message first, so only one chain runs.
 */
package com.dalvenix.core.util;

import android.os.Handler;
import android.os.Message;

public class RepeatingTimer {

	private int intervalMillis;
	private Runnable task;
	private Handler handler;
	private boolean running;

	{
		handler = new Handler() {
			public void handleMessage(Message msg) {
				if (task != null) {
					task.run();
				}
				if (running) {
					sendEmptyMessageDelayed(0, intervalMillis);
				}
			};
		};
		running = false;
	}

	public void setTask(Runnable task) {
		this.task = task;
	}

	public void setInterval(int intervalMillis) {
		this.intervalMillis = intervalMillis;
	}

	public void stop() {
		running = false;
		handler.removeMessages(0);
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		running = true;
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, 0);
	}
	
	public void startWithDelay(int delay) {
		if (delay < 0) {
			delay = 0;
		}
		running = true;
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, delay);
	}

	public void startRepeating(int intervalMillis, Runnable task) {
		setTask(task);
		// Stopping before the interval is set ends the old chain.
		stop();
		setInterval(intervalMillis);
		start();
	}
}
