package com.draledor.common.restservice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * Use this annotation on a RequestBody parameter to send it as XML.
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface XmlBody {
}
