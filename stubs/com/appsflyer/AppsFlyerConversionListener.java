// Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerConversionListener). Without the
// attribution server no conversion data ever arrives.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
