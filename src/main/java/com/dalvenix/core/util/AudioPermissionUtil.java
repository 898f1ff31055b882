/*
 * Probes whether the microphone can be used and caches each answer in static flags.
 * hasRecordPermission asks a RecordProbe, while checkRecordState opens a real AudioRecord through
 * probeRecordState and maps its RECORD_* code to a boolean. The two answers are cached separately.
 * After the first call, only isUpdate set to true runs a probe again.
 */
package com.dalvenix.core.util;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import app.core.CoreUtils;
import app.core.log.Logger;

/***
 * 用于检测麦克风权限
 */
public class AudioPermissionUtil {

	private static final String logTag = "PermitionTools";
	
	/***检测结果为正常可用 */
	public static final int RECORD_OK = 1;
	/***检测结果为正在忙 */
	public static final int RECORD_BUSY = -1;
	/***检测结果为设备错误 */
	public static final int RECORD_ERROR = -2;
	
	private static boolean hasCheckRecord = false;
	private static boolean hasCheckContext = false;
	/***判断是否有使用录音机的权限 */
	private static boolean hasRecordPermission = false;
	private static boolean hasContextPermission = false;
	
	/**
	 * 检测使用AudioRecord的权限
	 * @param context
	 * @param isUpdate 是否需要更新
	 * @return
	 */
	public static boolean hasRecordPermission(Context context, boolean isUpdate) {
		if(hasCheckContext && (!isUpdate)){
			return hasContextPermission;
		}
		hasCheckContext = true;
		RecordProbe instance = new RecordProbe(context);
		hasContextPermission = instance.check(1);
		instance.close();
		return hasContextPermission;
	}
	
	/**
	 * 严格检测录音机权限,检测结果为RECORD_BUSY或RECORD_OK时视为有权限
	 * @param isUpdate 是否需要更新检测结果
	 * @return
	 */
	public static boolean checkRecordPermission(boolean isUpdate) {
		return checkRecordState(isUpdate, true);
	}
	
	/**
	 * 检测录音机权限
	 * @param isUpdate 是否需要更新
	 * @param isStrict 是否是严格检测
	 * @return
	 */
	public static boolean checkRecordState(boolean isUpdate, boolean isStrict) {
		if(hasCheckRecord && (!isUpdate)){
			return hasRecordPermission;
		}
		hasCheckRecord = true;
		int state;
		try {
			state = probeRecordState();
        } catch (Exception e) {
        	// Any exception is counted as RECORD_OK, so the check then reports permission. This
        	// includes the array allocation failing when getMinBufferSize returns a negative error
        	// code.
        	CoreUtils.crashIfDebugWithCause(e, "getRecordState error");
            state = RECORD_OK;
        }
		// Strict mode also accepts RECORD_BUSY, so an occupied recorder still counts as permitted.
		if(isStrict){
			hasRecordPermission = ((state == RECORD_BUSY) || (state == RECORD_OK));
		}
		else{
			hasRecordPermission = (state == RECORD_OK);
		}
		return hasRecordPermission;
	}
	
	/**
	 * 检查录音机当前状态
	 * @return RECORD_OK为可用状态,RECORD_BUSY为被占用,RECORD_ERROR为无法录音
	 */
	private static int probeRecordState() {
		int frequency = 44100;
		int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
		int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

		int recordBufSize = AudioRecord.getMinBufferSize(frequency,
				channelConfiguration, audioEncoding);
		short[] buffer = new short[recordBufSize];
		AudioRecord audioRecord = null;
		try {
			// 获取一个音频数据记录器的对象
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
					frequency, channelConfiguration, audioEncoding,
					100 * recordBufSize);
			audioRecord.startRecording();
		} catch (Exception e) {
			// If the constructor threw, audioRecord is still null and nothing is released or
			// logged.
			if (audioRecord != null) {
				audioRecord.release();
				Logger.error(logTag, "无法进入录音初始状态");
			}
			return RECORD_ERROR;
		}

		// 未进入录音状态(无法获取麦克风)
		if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
			// Reached when the recorder is not in the recording state after startRecording; that
			// case is reported as busy.
			audioRecord.stop();
			audioRecord.release();
			Logger.error(logTag, "录音机被占用");
			return RECORD_BUSY;
		} else {
			// A read returning zero or a negative error code is treated as unable to record.
			int readSize = audioRecord.read(buffer, 0, buffer.length);
			// 无法读取数据
			if (readSize <= 0) {
				audioRecord.stop();
				audioRecord.release();
				Logger.error(logTag, "录音的结果为空");
				return RECORD_ERROR;
			}
			audioRecord.stop();
			audioRecord.release();
		}
		return RECORD_OK;

	}
}
