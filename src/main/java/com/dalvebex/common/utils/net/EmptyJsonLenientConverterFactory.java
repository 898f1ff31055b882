/*
 * Wraps a Gson converter factory so that an empty response body parses to null. Request conversion
 * passes straight through, and each response converter delegates to Gson but catches the
 * EOFException that an empty body raises.
 */
package com.dalvebex.common.utils.net;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EmptyJsonLenientConverterFactory extends Converter.Factory {

    private final GsonConverterFactory mGsonConverterFactory;

    public EmptyJsonLenientConverterFactory(GsonConverterFactory factory) {
        mGsonConverterFactory = factory;
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mGsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        //noinspection unchecked
        Converter<ResponseBody, ?> delegateConverter = (Converter<ResponseBody, ?>) mGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        // The delegate is looked up once for each method's type, outside the lambda, and reused
        // for every response.
        return responseBody -> {
            try {
                return delegateConverter.convert(responseBody);
            } catch (EOFException ignored) { // Handle empty json case
                return null;
            }
        };
    }
}
