/*
 * Wraps an AvailabilityCheck as a DeviceCheck with a decoded name and label and a fixed medium
 * priority, and hands the availability check to the wrapped object.
 */
package unnamed;

import android.content.Context;

import com.adyen.threeds2.Warning;

final class AvailabilityProvider extends DeviceCheck {

	private final AvailabilityCheck provider;

	static {
		// The decoded values are discarded; these calls only run once, when the class loads.
		StringDecoder.decodeString(162);
		StringDecoder.decodeString(163);
	}

	AvailabilityProvider(AvailabilityCheck provider) {
		this.provider = provider;
	}

	@Override
	String getName() {
		return StringDecoder.decodeString(160);
	}

	@Override
	String getLabel() {
		return StringDecoder.decodeString(161);
	}

	@Override
	Warning.Severity getPriority() {
		return Warning.Severity.MEDIUM;
	}

	@Override
	boolean isAvailable(Context context) {
		return provider.isAvailable(context);
	}
}
