// Retrofit converter for String bodies: sent and read as the raw text of the body, not as JSON.
package com.draledor.common.restservice;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RawBodyConverterFactory extends Converter.Factory {

  private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    if (type != String.class) {
      return null;
    }
    return new Converter<ResponseBody, String>() {
      @Override
      public String convert(ResponseBody body) throws java.io.IOException {
        return body.string();
      }
    };
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations, Retrofit retrofit) {
    if (type != String.class) {
      return null;
    }
    return new Converter<String, RequestBody>() {
      @Override
      public RequestBody convert(String value) {
        return RequestBody.create(TEXT, value);
      }
    };
  }
}
