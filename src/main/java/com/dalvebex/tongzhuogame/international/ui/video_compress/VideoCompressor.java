/*
 * Runs video compression off the main thread. Each compressModeN call builds a CompressTask
 * carrying one of three mode numbers and starts it with a source and a target path. The task hands
 * both paths and the mode to VideoController, and relays its progress and final outcome to a
 * CompressListener on the main thread. cancelAll works over the shared static tasks list,
 * cancelling and dropping every entry that has not finished.
 */
package com.dalvebex.tongzhuogame.international.ui.video_compress;

import android.os.AsyncTask;

import java.util.ArrayList;

public class VideoCompressor
{
	private static final String TAG = "i";

	public static final int COMPRESS_MODE_1 = 1;
	public static final int COMPRESS_MODE_2 = 2;
	public static final int COMPRESS_MODE_3 = 3;
	/**
	 * Shared by every caller; cancelAll removes only unfinished tasks, so finished ones stay in
	 * the list.
	 */
	public static ArrayList<CompressTask> tasks = new ArrayList<CompressTask>();

	public interface CompressListener
	{
		public void onStart();

		public void onSuccess();

		public void onFailure();

		public void onProgress(float percent);
	}

	public static void cancelAll()
	{
		if (tasks != null && tasks.size() > 0)
		{
			for (int i = 0; i < tasks.size(); i++)
			{
				if (tasks.get(i).getStatus() != AsyncTask.Status.FINISHED)
				{
					// cancel(true) also interrupts the worker thread if compression is running; a
					// cancelled task then reports through neither onSuccess nor onFailure, because
					// AsyncTask skips onPostExecute after cancellation.
					tasks.get(i).cancel(true);
					tasks.remove(i);
					// stay on this index, the next task has moved into it
					i--;
				}
			}
		}
	}

	public static class CompressTask extends AsyncTask<String, Float, Boolean>
	{
		private CompressListener listener;
		private int mode;

		public CompressTask(CompressListener listener, int mode)
		{
			this.listener = listener;
			this.mode = mode;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (isCancelled())
			{
				return;
			}
			if (listener != null)
			{
				listener.onStart();
			}
		}

		@Override
		protected Boolean doInBackground(String... paths)
		{
			if (isCancelled())
			{
				return false;
			}
			try
			{
				// paths[0] is the source and paths[1] the target, in the order the compressModeN
				// methods pass them; any exception, including a missing second path, becomes false
				// and so onFailure.
				return VideoController.getInstance().compress(paths[0], paths[1], mode, new VideoController.ProgressListener()
				{
					@Override
					public void onProgress(float percent)
					{
						// Runs on the worker thread; publishProgress hands each percent to
						// onProgressUpdate on the main thread.
						publishProgress(percent);
					}
				});
			} catch (Exception e)
			{
				return false;
			}
		}

		@Override
		protected void onProgressUpdate(Float... values)
		{
			super.onProgressUpdate(values);
			if (isCancelled())
			{
				return;
			}
			if (listener != null)
			{
				listener.onProgress(values[0]);
			}
		}

		@Override
		protected void onPostExecute(Boolean result)
		{
			super.onPostExecute(result);
			if (listener != null)
			{
				if (result)
				{
					listener.onSuccess();
				} else
				{
					listener.onFailure();
				}
			}
			if (getStatus() != AsyncTask.Status.FINISHED)
			{
				cancel(true);
			}
		}
	}

	public static CompressTask compressMode1(String sourcePath, String targetPath, CompressListener listener)
	{
		// execute must be called on the main thread and may run only once per task; the returned
		// task lets the caller cancel it or check its status.
		CompressTask task = new CompressTask(listener, COMPRESS_MODE_1);
		task.execute(sourcePath, targetPath);

		return task;
	}

	public static CompressTask compressMode2(String sourcePath, String targetPath, CompressListener listener)
	{
		CompressTask task = new CompressTask(listener, COMPRESS_MODE_2);
		task.execute(sourcePath, targetPath);

		return task;
	}

	public static CompressTask compressMode3(String sourcePath, String targetPath, CompressListener listener)
	{
		CompressTask task = new CompressTask(listener, COMPRESS_MODE_3);
		task.execute(sourcePath, targetPath);

		return task;
	}
}
