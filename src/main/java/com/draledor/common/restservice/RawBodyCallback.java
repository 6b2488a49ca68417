/*
 * Callback variant that receives the undecoded response body through onRawSuccess.
 */
package com.draledor.common.restservice;

import okhttp3.ResponseBody;

public interface RawBodyCallback extends RequestCallback<ResponseBody> {

  void onRawSuccess(ResponseBody body);

}
