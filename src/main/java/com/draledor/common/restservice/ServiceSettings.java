/*
 * Supplies the base URL and application context used to build a service.
 */
package com.draledor.common.restservice;

import android.content.Context;

public interface ServiceSettings {

  String getBaseUrl();

  Context getApplicationContext();

}
