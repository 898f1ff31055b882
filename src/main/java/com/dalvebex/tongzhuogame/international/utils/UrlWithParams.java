package com.dalvebex.tongzhuogame.international.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlWithParams {

	/**
	 * This is the builder's map itself, not a copy, so later addParam calls on that builder change
	 * this URL too.
	 */
	private Map<String,String> params;
	private String baseUrl;

	private static String decode(String s){
		return Uri.decode(s);
	}
	
	private static String encode(String s){
		return Uri.encode(s);
	}
	
	private UrlWithParams(Map<String,String> params,String baseUrl){
		this.params = params;
		this.baseUrl = baseUrl;
	}
	
	public String build(){
		// If baseUrl already contains '?', the parameters are joined with '&'. With no parameters
		// the result ends in a bare '?' or '&', so "a.com" becomes "a.com?".
		StringBuilder result = new StringBuilder(baseUrl);
		// start the query part, or continue an existing one
		if(result.lastIndexOf("?")==-1){
			result.append('?');
		}else
			result.append('&');
		StringBuilder paramsSplit = new StringBuilder();
		if(params!=null && params.size() > 0){
			for(String key:params.keySet()){
				// Keys are never encoded. Values are only encoded if addEncodedParam was asked to
				// encode them.
				paramsSplit.append(key);
				paramsSplit.append('=');
				// A null value is appended as the text "null".
				paramsSplit.append(params.get(key));
				paramsSplit.append('&');
			}
			paramsSplit.deleteCharAt(paramsSplit.length()-1); // drop the trailing '&'
		}
		result.append(paramsSplit);
		return result.toString();
	}
	
	/**
	 * Builds a URL with query parameters.
	 */
	public static class Builder{
		private Map<String,String> params;
		private String baseUrl;

		/**
		 * @param baseUrl the URL the parameters are appended to
		 */
		public Builder(String baseUrl){
			this.baseUrl = baseUrl;
			// LinkedHashMap keeps insertion order. Re-adding a key replaces its value but keeps
			// its first position.
			params = new LinkedHashMap<String,String>();
		}
		
		/**
		 * Adds a parameter whose value is used as given.
		 */
		public Builder addParam(String key,String value){
			return addEncodedParam(key, value,false);
		}
		
		/**
		 * Adds a parameter.
		 * @param encoded whether the value is passed through Uri.encode
		 */
		public Builder addEncodedParam(String key,String value,boolean encoded){

			if(encoded){
				params.put(key, UrlWithParams.encode(value));
			}else{
				params.put(key, value);
			}
			return this;
		}

		public UrlWithParams build(){
			// Both null and "" are rejected.
			if(TextUtils.isEmpty(baseUrl))
				throw new NullPointerException("baseUrl can not be null");
			return new UrlWithParams(params,baseUrl);
		}
	}
}
