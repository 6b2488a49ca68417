/*
 * Routes Retrofit body conversion to one of two factories. An XmlBody request parameter, or an
 * XmlBody method for its response, goes to the annotated factory, and anything else goes to the
 * default factory.
 */
package com.draledor.common.restservice;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SwitchingConverterFactory extends Converter.Factory {

  final Converter.Factory defaultFactory;
  final Converter.Factory annotatedFactory;

  public SwitchingConverterFactory(Converter.Factory defaultFactory, Converter.Factory annotatedFactory) {
    this.defaultFactory = defaultFactory;
    this.annotatedFactory = annotatedFactory;
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Only the parameter's own annotations are checked, so XmlBody on the method does not change
    // request bodies.
    for (Annotation annotation : parameterAnnotations) {
      if (annotation.annotationType() == XmlBody.class) {
        return annotatedFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
      }
    }
    return defaultFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    // For responses Retrofit passes the method annotations. The chosen factory's result, including
    // null, is returned unchanged, and on null Retrofit tries the later factories.
    for (Annotation annotation : annotations) {
      if (annotation.annotationType() == XmlBody.class) {
        return annotatedFactory.responseBodyConverter(type, annotations, retrofit);
      }
    }
    return defaultFactory.responseBodyConverter(type, annotations, retrofit);
  }
}
