/*
 * Serves region data from a locale-chosen JSON asset as RxJava Observables: child lists, full and
 * short display names, and lookup by key or name. Queries are deferred, so the asset is read on
 * subscription. The parsed list and a key-to-name map sit behind soft references the garbage
 * collector may clear, after which the next query reloads them.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.location;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.LocaleAssets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegionRepository {

    private final Context context;
    private final Gson gson;
    private SoftReference<List<Region>> cachedRegions;
    private SoftReference<Map<String, String>> cachedNames;

    @Inject
    public RegionRepository(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    private void loadFromAssets() {
        BufferedReader reader = null;
        try {
            // Only the first line is read, so the asset must hold the whole JSON array on one
            // line.
            String lang = LocaleAssets.getRegionAsset(AppLike.getInstance().getSelfLocale());
            reader = new BufferedReader(
                    new InputStreamReader(
                            context.getAssets().open(lang),
                            "utf-8"
                    )
            );
            String text = reader.readLine();
            List<Region> regions = gson.fromJson(text, new TypeToken<List<Region>>() {
            }.getType());
            cachedRegions = new SoftReference<>(regions);
            Map<String, String> names = new ArrayMap<>();
            for (int i = 0, size = regions.size(); i < size; i++) {
                names.put(regions.get(i).getKey(), regions.get(i).getName());
            }
            cachedNames = new SoftReference<>(names);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isCached() {
        return cachedRegions != null && cachedRegions.get() != null
                && cachedNames != null && cachedNames.get() != null;
    }

    @NonNull
    private String joinCodes(String country, String state, String city) {
        // Example: ("US", "", "LA") gives "US_LA" and ("", "CA", "") gives "_CA". Each part is
        // added only when non-empty, and state and city always get a leading '_'.
        String code = "";
        if (!TextUtils.isEmpty(country)) {
            code = code + country;
        }
        if (!TextUtils.isEmpty(state)) {
            code += "_" + state;
        }
        if (!TextUtils.isEmpty(city)) {
            code += "_" + city;
        }
        return code;
    }

    public Observable<String> getDisplayNameForSelection(String lastKey, String key, String country, String state) {
        // Arguments shift one place: key becomes the country code and country the state code.
        // Matching keys also pass state as the third code; otherwise the third code is empty.
        if (TextUtils.equals(lastKey, key)) {
            return getLocationName(key, country, state);
        }
        return getLocationName(key, country, "");
    }


    public Observable<List<Region>> getChildRegions(String parentKey) {
        // toSortedList orders matches with Region.compareTo and emits one list, empty when nothing
        // matches.
        return regions().filter(region -> {
            // An empty parent selects top-level keys that split into one part. Otherwise a child
            // must start with the parent plus '_' and be exactly one level deeper: for "US",
            // "US_CA" matches but "US_CA_LA" and "USA" do not.
            if (TextUtils.isEmpty(parentKey)) {
                return region.getKey().split("_").length == 1;
            }
            return region.getKey().startsWith(parentKey + "_") && (parentKey.split("_").length + 1) == (region.getKey().split("_").length);
        }).toSortedList();
    }

    public Observable<String> getLocationName(String country, String state, String city) {
        return Observable.defer(() -> {
            if (!isCached()) {
                loadFromAssets();
            }
            String code = joinCodes(country, state, city);
            if (TextUtils.isEmpty(code)) {
                return Observable.just("");
            }
            String name = lookupName(code);
            // Underscores in stored names become spaces.
            return TextUtils.isEmpty(name) ? Observable.just("") : Observable.just(name.replace("_", " "));
        });
    }

    public Observable<Region> getRegion(String country) {
        return Observable.defer(() -> {
            if (!isCached()) {
                loadFromAssets();
            }
            // first() signals an error rather than completing empty when no key matches exactly.
            return Observable.from(cachedRegions.get()).filter(region -> TextUtils.equals(region.getKey(), country)).first();
        });
    }

    // Falls back to the parent code (last '_' part dropped) when the full code has no name.
    private String lookupName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        // Example: if "US_CA_LA" has no entry but "US_CA" does, the "US_CA" name is returned; a
        // code without '_' and with no entry yields null, which callers treat as empty.
        String name = cachedNames.get().get(code);
        if (TextUtils.isEmpty(name) && code.contains("_")) {
            int index = code.lastIndexOf('_');
            return lookupName(code.substring(0, index));
        }
        return name;
    }

    @NonNull
    private Observable<Region> regions() {
        return Observable.defer(() -> {
            if (!isCached()) {
                loadFromAssets();
            }
            return Observable.from(cachedRegions.get());
        });
    }

    public Observable<Region> findByName(@NonNull String name) {
        // Matching ignores case against the full stored name; take(1) completes empty when nothing
        // matches.
        return regions().filter(region -> name.equalsIgnoreCase(region.getName())).take(1);
    }

    public Observable<String> getShortLocationName(String country, String state, String city) {
        return Observable.defer(() -> {
            if (!isCached()) {
                loadFromAssets();
            }
            String code = joinCodes(country, state, city);
            if (TextUtils.isEmpty(code)) {
                return Observable.just("");
            }
            String name = lookupName(code);
            if (TextUtils.isEmpty(name)) {
                return Observable.just("");
            }
            // Drops the first '_' part: "United States_Texas" becomes "Texas", while "United
            // States_" stays "United States". replace removes every occurrence of the prefix text.
            if (name.contains("_")) {
                String prefix = name.substring(0, name.indexOf('_'));
                name = name.replace("_", " ").trim();
                if (!TextUtils.equals(name, prefix)) {
                    name = name.replace(prefix, "").trim();
                }
            }
            return Observable.just(name);
        });
    }
}
