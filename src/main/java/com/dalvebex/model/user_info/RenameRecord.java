/*
 * Parcelable rename history entry read from JSON, identified by id alone.
 */
package com.dalvebex.model.user_info;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class RenameRecord implements Parcelable {

    public abstract String id();

    public abstract String username();

    public abstract int continue_days();

    public abstract ZonedDateTime created_at();

    public static TypeAdapter<RenameRecord> typeAdapter(Gson gson) {
        return new $AutoValue_RenameRecord.GsonTypeAdapter(gson);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RenameRecord) {
            // TextUtils.equals compares ids with null allowed, so two records with the same id are
            // equal regardless of username, day count or creation time.
            return TextUtils.equals(((RenameRecord) o).id(), id());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
