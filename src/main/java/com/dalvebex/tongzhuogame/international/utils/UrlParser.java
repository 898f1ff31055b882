/*
 * Splits a URL into the part before '?' and a map of raw, undecoded query parameters.
 */
package com.dalvebex.tongzhuogame.international.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlParser {

	public static class ParsedUrl{
		public String baseUrl;
		public Map<String,String> params;
	}

	public static ParsedUrl parse(String url){
		ParsedUrl parsedUrl = new ParsedUrl();
		if ( url == null )
			return parsedUrl;
		url = url.trim();
		if ( url.equals("") )
			return parsedUrl;

		// Only text between the first and second '?' is parsed; null or blank input leaves both
		// fields null, and no query leaves params null.
		String urlParts[] = url.split("\\?");
		parsedUrl.baseUrl = urlParts[0];
		if ( urlParts.length == 1 ){
			return parsedUrl;
		}

		// query part, e.g. page=1&tag=%E6%B8%B8%E6%88%8F
		String paramsSplit[] = urlParts[1].split("&");
		parsedUrl.params = new HashMap<String,String>();
		for(String param:paramsSplit){
			// A bare key maps to "", extra '=' stay in the value, and a repeated key keeps its
			// last value: "x=1&y&x=a=b" gives x "a=b" and y "".
			String kv[] = param.split("=", 2);
			parsedUrl.params.put(kv[0], kv.length > 1 ? kv[1] : "");
		}

		return parsedUrl;
	}
}
