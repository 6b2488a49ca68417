/*
 * Immutable record for one address row: an id, a name, a label, a count, enabled and selected
 * flags, an untyped payload and an AddressType. Every value is set once in a constructor and only
 * read back through getters. getAddressType and getPredictionSource return the same field. isPoi
 * is derived only from the runtime class of the payload. The second constructor takes a bit mask
 * that resets some arguments before delegating to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddressQuery {

    private final int id;
    private final String name;
    private final String label;
    private final int count;
    private final boolean enabled;
    private final Object payload;
    private final boolean selected;
    private final AddressType addressType;

    public final int getCount() {
        return this.count;
    }

    public final AddressType getAddressType() {
        return this.addressType;
    }

    /** The analytics' name of the row's type. */
    public final AddressType getPredictionSource() {
        // Returns the same addressType field as getAddressType, so both getters always agree.
        return this.addressType;
    }

    /** A place the server knows (its location), not a prediction to look up. */
    public final boolean isPoi() {
        // A null payload fails instanceof, so a row without a payload is never a POI.
        return this.payload instanceof com.draledor.app.kit.mydriver.model.MdLocation;
    }

    public final int getId() {
        return id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public AddressQuery(int id, String name, String label, int count, boolean enabled, Object payload, boolean selected, AddressType addressType) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
        this.payload = payload;
        this.selected = selected;
        this.addressType = addressType;
    }

    // Bits set in defaultsMask replace id, name, label, count and payload with 0 or null.
    public AddressQuery(int id, String name, String label, int count, boolean enabled, Object payload, boolean selected, AddressType addressType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x10 is never tested, so enabled, selected and addressType are always passed through
        // as given. Example: mask 0x21 sets id to 0 and payload to null and keeps name, label and
        // count.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? null : name, (defaultsMask & 4) != 0 ? null : label, (defaultsMask & 8) != 0 ? 0 : count, enabled,
                (defaultsMask & 0x20) != 0 ? null : payload, selected, addressType);
    }
}
