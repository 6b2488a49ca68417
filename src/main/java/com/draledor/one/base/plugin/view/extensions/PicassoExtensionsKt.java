/*
 * Turns an untyped image source into a Picasso request. String, Uri, File and Integer each go to
 * the matching load overload. Null or an empty string falls through to a request built from a null
 * File.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import unnamed.Intrinsics;

public final class PicassoExtensionsKt {
	public static final RequestCreator loadSource(Picasso $this$loadSource,
												  Object source) {
		Intrinsics.b($this$loadSource, "$this$loadSource");
		RequestCreator creator;
		if (source != null) {
			boolean isString = source instanceof String;
			// Only an empty string falls through to the fallback; a blank but non-empty string
			// such as " " is passed on as a path.
			if (!isString || !(((CharSequence) source).length() == 0)) {
				if (isString) {
					creator = $this$loadSource.load((String) source);
					Intrinsics.a(creator, "load(source)");
				} else if (source instanceof Uri) {
					creator = $this$loadSource.load((Uri) source);
					Intrinsics.a(creator, "load(source)");
				} else if (source instanceof File) {
					creator = $this$loadSource.load((File) source);
					Intrinsics.a(creator, "load(source)");
				} else {
					// Any other type throws; a Long source, for example, gives the message
					// "Picasso. Cannot handle type Long".
					if (!(source instanceof Integer)) {
						throw new IllegalArgumentException("Picasso. Cannot handle type " + source.getClass().getSimpleName());
					}

					// An Integer goes to the int overload, which Picasso treats as a resource id.
					creator = $this$loadSource.load(((Number) source).intValue());
					Intrinsics.a(creator, "load(source)");
				}

				return creator;
			}
		}

		creator = $this$loadSource.load((File) null);
		Intrinsics.a(creator, "load(file)");
		return creator;
	}
}
