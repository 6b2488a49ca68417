/*
 * Uploads one document image as raw bytes under an asset type, using a retry policy of its own.
 * execute wraps the bytes in an octet-stream body and passes it, together with the asset type, to
 * attachDocument.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoDocumentsUploadResponse;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.common.restservice.RetryPolicy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

class SoUserDocumentsUploadRequest extends SoBaseRequest<SoApiEndpoint, SoDocumentsUploadResponse> {
	private final byte[] imageBinaryData;
	private final String assetType;

	/**
	 * The caller's array is stored as given, without a copy.
	 */
	SoUserDocumentsUploadRequest(String assetType, byte[] imageBinaryData) {
		this.imageBinaryData = imageBinaryData;
		this.assetType = assetType;
	}

	@Override
	public RetryPolicy getRetryPolicy() {
		// Allows three retries. A SoBackendError is retried only if it reports itself retriable,
		// and any other throwable is always retried.
		return new RetryPolicy(){

			@Override
			public int getRetryCount() {
				return 3;
			}

			@Override
			public long getDelayBeforeRetry(int retryCount) {
				// The delay is one second no matter which retry it is.
				return (long)1000;
			}

			@Override
			public boolean shouldRetry(Throwable t, int retryCount) {
				if (t instanceof SoBackendError) {
					return ((SoBackendError)t).isRetriable();
				}

				return true;
			}
		};
	}

	@Override
	public Call<SoDocumentsUploadResponse> execute(SoApiEndpoint endpoint) {
		// A new request body is made from the stored array on every execute call.
		RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), this.imageBinaryData);
		return endpoint.attachDocument(this.assetType, requestFile);
	}
}
