/*
 * Converter factory that turns a response body whose content length is zero into null. It hands
 * every other body, including one of unknown length (-1), to the converter Retrofit registers
 * after this factory.
 */
package com.draledor.paymentsdk.restservice;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, final Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                return body.contentLength() == 0 ? null : converter.convert(body);
            }
        };
    }
}
