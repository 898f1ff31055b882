/*
 * Animator that animates nothing and only schedules timed callbacks: start posts a start task
 * after the start delay and an end task after delay plus duration on a Handler. The start task
 * notifies each listener's onAnimationStart and then runs the end action. The end task clears
 * running and notifies onAnimationEnd. An ended flag makes the end notification happen at most
 * once per start, so a cancel after the natural end adds no second onAnimationEnd.
 */
package com.dalvenix.core.util;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.os.Handler;

import java.util.ArrayList;

public class DelayedAnimator extends Animator {

	private Runnable endAction;
	private boolean ended = false;
	protected Handler handler;
	private boolean running = false;
	private long startDelay = 0L;
	private Runnable startTask = new Runnable() {

		public void run() {
			onDelayStart();
		}
	};

	private Runnable endTask = new Runnable() {

		public void run() {
			onDelayEnd();
		}
	};

	private long duration = 0L;

	public DelayedAnimator() {
		// The no-argument Handler binds to the constructing thread's Looper, so both tasks run on
		// that thread.
		handler = new Handler();
	}

	public DelayedAnimator(Runnable action) {
		handler = new Handler();
		endAction = action;
	}

	public DelayedAnimator(Runnable action, int delayInSeconds) {
		this(action);
		// Seconds are converted to milliseconds, so 3 gives a 3000 ms start delay.
		setStartDelay(1000 * delayInSeconds);
	}

	public DelayedAnimator(Runnable action, long delayInMillis) {
		this(action);
		setStartDelay(delayInMillis);
	}

	public void cancel() {
		handler.removeCallbacks(startTask);
		handler.removeCallbacks(endTask);
		if (getListeners() != null) {
			// Listeners are copied so a listener may remove itself during its callback without
			// disturbing the loop.
			ArrayList<AnimatorListener> tmpListeners = (ArrayList<AnimatorListener>) getListeners()
					.clone();
			int numListeners = tmpListeners.size();
			for (int i = 0; i < numListeners; ++i) {
				tmpListeners.get(i).onAnimationCancel(this);
			}
		}
		// Cancel also reports the end, unless the end task already fired.
		onDelayEnd();
	}

	public long getDuration() {
		return duration;
	}

	public Runnable getEndAction() {
		return endAction;
	}

	public long getStartDelay() {
		return startDelay;
	}

	public boolean isRunning() {
		return running;
	}

	protected void onDelayEnd() {
		running = false;
		notifyListeners(false);
	}

	protected void onDelayStart() {
		notifyListeners(true);
		if (endAction != null) {
			endAction.run();
		}
	}

	public Animator setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	public Animator setDurationSeconds(long duration) {
		return setDuration(duration * 1000L);
	}

	public void setEndAction(Runnable action) {
		endAction = action;
	}

	public void setInterpolator(TimeInterpolator value) {
	}

	public void setStartDelay(long startDelay) {
		this.startDelay = startDelay;
	}

	public void start() {
		running = true;
		ended = false;
		// With a delay of 2000 and a duration of 500, start is reported at 2000 ms and end at 2500
		// ms; with zero duration both fall together, and the start task is queued first.
		handler.postDelayed(startTask, startDelay);
		handler.postDelayed(endTask, startDelay + getDuration());
	}

	private void notifyListeners(boolean isStart) {
		if ((getListeners() != null) && (!ended)) {
			ArrayList<AnimatorListener> tmpListeners = (ArrayList<AnimatorListener>) getListeners()
					.clone();
			int numListeners = tmpListeners.size();
			for (int i = 0; i < numListeners; ++i) {
				if (isStart) {
					tmpListeners.get(i).onAnimationStart(this);
				} else {
					tmpListeners.get(i).onAnimationEnd(this);
				}
			}
		}

		if (!isStart) {
			ended = true;
		}
	}

}
