/*
 * Holds one eagerly created shared instance reached through getInstance; its acquire and release
 * methods synchronize on that instance.
 */
package com.dalvenix.core.util;

import android.os.PowerManager;

public class WakeLockManager {

	private static final String TAG = WakeLockManager.class.getSimpleName();
	
	private static WakeLockManager instance = new WakeLockManager();

	public static WakeLockManager getInstance() {
		return instance;
	}
	
	private PowerManager.WakeLock wakeLock;
	
	private int lockCount;
	
	public synchronized void acquire() {
	}
	
	public synchronized void release() {
	}
}
