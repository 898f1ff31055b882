/*
 * Tracks one IM session in static state. startRecords stamps the start time and creates an
 * IMRecords for the sender and target type. Each count method replaces the record with the one
 * returned by its plus call, and finishRecords returns it with the elapsed seconds bound. Counts
 * made before the first startRecords are dropped, because records is still null then.
 */
package app.statistics;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.model.statistic.types.IMRecords;

import org.threeten.bp.ZonedDateTime;

public final class ImStatistics {


    private static ZonedDateTime startTime;
    private static IMRecords records;

    private ImStatistics() {
    }

    public static void startRecords(long fromUid, String toType) {
        startTime = ZonedDateTime.now();
        records = IMRecords.create(fromUid, toType);
    }

    public static void countReceiveImage() {
        if (records != null) {
            records = records.plusReceiveImageCount();
        }
    }

    public static void countReceiveText() {
        if (records != null) {
            records = records.plusReceiveTxtCount();
        }
    }

    public static void countReceiveVoice() {
        if (records != null) {
            records = records.plusReceiveVoiceCount();
        }
    }

    public static void countSendImage() {
        if (records != null) {
            records = records.plusSendImageCount();
        }
    }

    public static void countSendText() {
        if (records != null) {
            records = records.plusSendTxtCount();
        }
    }

    public static void countSendVoice() {
        if (records != null) {
            records = records.plusSendVoiceCount();
        }
    }

    @Nullable
    public static IMRecords finishRecords() {
        if (records != null) {
            // finishRecords leaves records set, so later counts keep adding to it until the next
            // startRecords. The long seconds value is cast to int, which wraps for values beyond
            // the int range.
            long seconds = DateTimeUtils.secondsBetween(ZonedDateTime.now(), startTime);
            return records.bindDuration((int) seconds);
        }
        return null;
    }

    public static void countDoubleGame() {
        if (records != null) {
            records = records.plusDoubleGameCount();
        }
    }
}
