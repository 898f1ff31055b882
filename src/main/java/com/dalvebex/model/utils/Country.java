/*
 * A country entry for a filterable list, holding a display name, a dialing code and a region, that
 * can be passed through a Parcel. getDefault builds one from CountryLookup, getFilterKey and
 * getFirstLetterOfName supply search and index keys, and the Parcel constructor reads back the
 * three strings in the order writeToParcel wrote them.
 */
package com.dalvebex.model.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import search.filter.list.item.FilterableItem;

import com.dalvebex.common.utils.text.PinyinIndex;
import com.dalvebex.common.utils.country.CountryLookup;

public class Country implements FilterableItem, Parcelable {

    private String mName;
    private String mCode;
    private String mRegion;

    public Country(@NonNull String name, @NonNull String code, @NonNull String region) {
        mName = name;
        mCode = code;
        mRegion = region;
    }

    /**
     * Falls back to China (+86, CN) when the current country can't be resolved.
     */
    public static Country getDefault() {
        String code = CountryLookup.getDefaultCode();
        String name = CountryLookup.getName(code);
        String region = CountryLookup.getRegion(code);
        // If any one of the three lookups is null or empty, all three values are replaced
        // together, so no mix of looked-up and fallback values is ever returned.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(name) || TextUtils.isEmpty(region)) {
            code = "+86";
            name = "中国";
            region = "CN";
        }
        return new Country(name, code, region);
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public String getFilterKey() {
        // The plus sign is dropped so the code can be matched by its digits; for example, name 中国
        // with code +86 gives the key 中国86.
        return mName + mCode.replace("+", "");
    }

    public char getFirstLetterOfName() {
        return PinyinIndex.initialLetter(mName);
    }

    public String getName() {
        return mName;
    }

    public String getRegion() {
        return mRegion;
    }

    @Override
    public String toString() {
        return mName + " (" + mCode + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: name, then code,
        // then region.
        dest.writeString(this.mName);
        dest.writeString(this.mCode);
        dest.writeString(this.mRegion);
    }

    protected Country(Parcel in) {
        this.mName = in.readString();
        this.mCode = in.readString();
        this.mRegion = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Country from a Parcel or to allocate
     * arrays of them.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
}
