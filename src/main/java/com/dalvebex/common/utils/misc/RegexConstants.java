package com.dalvebex.common.utils.misc;

import java.util.regex.Pattern;

public final class RegexConstants {

    /** A URI with a scheme: group 1 the scheme, group 2 the rest, e.g. "page?id=1". */
    public static final Pattern URI_PATTERN = Pattern.compile("([a-zA-Z][a-zA-Z0-9+.-]*)://(\\S+)");

    private RegexConstants() {
    }
}
