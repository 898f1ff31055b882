package com.dalvebex.common.utils.country;

import java.util.Locale;

/**
 * Dial codes ("+86") and ISO regions ("CN") of the countries, and the device's own one from its
 * locale. A dial code shared by several regions resolves to the device's region when that is one
 * of them, else to the first region listed.
 */
public final class CountryLookup {

    private static final String[] TABLE = (
            "US+1 CA+1 PR+1 DO+1 JM+1 TT+1 BS+1 BB+1 RU+7 KZ+7 EG+20 ZA+27 GR+30 NL+31 BE+32 FR+33 "
                    + "ES+34 HU+36 IT+39 RO+40 CH+41 AT+43 GB+44 DK+45 SE+46 NO+47 PL+48 DE+49 PE+51 MX+52 "
                    + "CU+53 AR+54 BR+55 CL+56 CO+57 VE+58 MY+60 AU+61 ID+62 PH+63 NZ+64 SG+65 TH+66 JP+81 "
                    + "KR+82 VN+84 CN+86 TR+90 IN+91 PK+92 AF+93 LK+94 MM+95 IR+98 MA+212 DZ+213 TN+216 "
                    + "LY+218 GM+220 SN+221 ML+223 GN+224 CI+225 BF+226 NE+227 TG+228 BJ+229 MU+230 LR+231 "
                    + "SL+232 GH+233 NG+234 TD+235 CF+236 CM+237 GA+241 CG+242 CD+243 AO+244 SC+248 SD+249 "
                    + "RW+250 ET+251 SO+252 DJ+253 KE+254 TZ+255 UG+256 BI+257 MZ+258 ZM+260 MG+261 RE+262 "
                    + "ZW+263 NA+264 MW+265 LS+266 BW+267 SZ+268 KM+269 SS+211 ER+291 AW+297 GI+350 PT+351 "
                    + "LU+352 IE+353 IS+354 AL+355 MT+356 CY+357 FI+358 BG+359 LT+370 LV+371 EE+372 MD+373 "
                    + "AM+374 BY+375 AD+376 MC+377 SM+378 UA+380 RS+381 ME+382 HR+385 SI+386 BA+387 MK+389 "
                    + "CZ+420 SK+421 LI+423 BZ+501 GT+502 SV+503 HN+504 NI+505 CR+506 PA+507 HT+509 BO+591 "
                    + "GY+592 EC+593 PY+595 SR+597 UY+598 BN+673 PG+675 FJ+679 KH+855 LA+856 HK+852 MO+853 "
                    + "BD+880 TW+886 MV+960 LB+961 JO+962 SY+963 IQ+964 KW+965 SA+966 YE+967 OM+968 PS+970 "
                    + "AE+971 IL+972 BH+973 QA+974 BT+975 MN+976 NP+977 TJ+992 TM+993 AZ+994 GE+995 KG+996 "
                    + "UZ+998").split(" ");

    private CountryLookup() {
    }

    private static String codeOf(String region) {
        for (String entry : TABLE) {
            int plus = entry.indexOf('+');
            if (entry.substring(0, plus).equalsIgnoreCase(region)) {
                return entry.substring(plus);
            }
        }
        return "";
    }

    /**
     * The dial code of the device's country, or "" when its locale names none that is known.
     */
    public static String getDefaultCode() {
        return codeOf(Locale.getDefault().getCountry());
    }

    /**
     * The region of a dial code, or "" for an unknown code.
     */
    public static String getRegion(String code) {
        String own = Locale.getDefault().getCountry();
        if (!own.isEmpty() && codeOf(own).equals(code)) {
            return own;
        }
        for (String entry : TABLE) {
            int plus = entry.indexOf('+');
            if (entry.substring(plus).equals(code)) {
                return entry.substring(0, plus);
            }
        }
        return "";
    }

    /**
     * The country name of a dial code in the device's language, or "".
     */
    public static String getName(String code) {
        String region = getRegion(code);
        return region.isEmpty() ? "" : new Locale("", region).getDisplayCountry();
    }

    /**
     * The dial code of a region, e.g. "+86" for "CN", or "".
     */
    public static String getCode(String region) {
        return region == null ? "" : codeOf(region);
    }
}
