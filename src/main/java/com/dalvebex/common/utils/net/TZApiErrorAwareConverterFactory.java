/*
 * Converter factory that decorates another so every response is first checked for an API error.
 * The body is read once into a string and parsed as a TZApiError, which is thrown if its code is
 * positive. Otherwise the delegate parses the same text again as the requested type.
 */
package com.dalvebex.common.utils.net;

import com.google.gson.JsonSyntaxException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class TZApiErrorAwareConverterFactory extends Converter.Factory {

    private final Converter.Factory mDelegateFactory;

    public TZApiErrorAwareConverterFactory(Converter.Factory factory) {
        mDelegateFactory = factory;
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mDelegateFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        //noinspection unchecked
        Converter<ResponseBody, Object> apiErrorConverter =
                (Converter<ResponseBody, Object>) mDelegateFactory.responseBodyConverter(TZApiError.class, annotations, retrofit);
        //noinspection unchecked
        Converter<ResponseBody, Object> delegateConverter = (Converter<ResponseBody, Object>) mDelegateFactory.responseBodyConverter(type, annotations, retrofit);
        return responseBody -> {
            MediaType mediaType = responseBody.contentType();
            // A body stream can be read only once, so it is buffered here and rewrapped with its
            // media type for each of the two conversions.
            String content = responseBody.string();
            try {
                Object object = apiErrorConverter.convert(ResponseBody.create(mediaType, content));
                if (object instanceof TZApiError && ((TZApiError) object).isApiError()) {
                    throw (TZApiError) object; // Api error
                }
            } catch (JsonSyntaxException ignored) {
            }

            return delegateConverter.convert(ResponseBody.create(mediaType, content));
        };
    }
}
