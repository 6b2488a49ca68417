/*
 * Immutable event delivering a freshly computed MdOfferList together with a profile id, an
 * on-demand flag and the source of the update. All four fields take part in equality, hashing and
 * the string form.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdOfferList;

import unnamed.Intrinsics;

/**
 * Contains offer list info.
 *
 * @param offerList  The offer list.
 * @param profileId  The user's profile id.
 * @param isOnDemand A flag to indicate whether the trip is on-demand.
 * @param source     A source of the offer list update.
 */
public final class RideOfferListUpdatedEvent {

    private final MdOfferList offerList;
    private final String profileId;
    private final boolean isOnDemand;
    private final Object source;

    /**
     * offerList and source are null-checked. profileId may be null, and it is then hashed as 0 and
     * printed as null.
     */
    public RideOfferListUpdatedEvent(MdOfferList offerList, String profileId, boolean isOnDemand, Object source) {
        Intrinsics.checkParameterIsNotNull(offerList, "offerList");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.offerList = offerList;
        this.profileId = profileId;
        this.isOnDemand = isOnDemand;
        this.source = source;
    }

    public MdOfferList getOfferList() {
        return offerList;
    }

    public boolean isOnDemand() {
        return isOnDemand;
    }

    public Object getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideOfferListUpdatedEvent) {
                RideOfferListUpdatedEvent rideOfferListUpdatedEvent = (RideOfferListUpdatedEvent) o;
                // The boolean is compared with ==, and the other three fields are compared through
                // Intrinsics.areEqual. All four must agree for the events to be equal.
                if (Intrinsics.areEqual(this.offerList, rideOfferListUpdatedEvent.offerList) && Intrinsics.areEqual((Object) this.profileId, (Object) rideOfferListUpdatedEvent.profileId) && this.isOnDemand == rideOfferListUpdatedEvent.isOnDemand && Intrinsics.areEqual(this.source, rideOfferListUpdatedEvent.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MdOfferList mdOfferList = this.offerList;
        int i = 0;
        int hashCode = (mdOfferList != null ? mdOfferList.hashCode() : 0) * 31;
        String profileId = this.profileId;
        int hashCode2 = (hashCode + (profileId != null ? profileId.hashCode() : 0)) * 31;
        // The flag folds into the hash as 1 for true and 0 for false.
        int onDemand = this.isOnDemand ? 1 : 0;
        // With an offer list hash of 1, a profileId hash of 2, isOnDemand true and a source hash
        // of 4, the result is ((1*31+2)*31+1)*31+4 = 31748.
        int i4 = (hashCode2 + onDemand) * 31;
        Object source = this.source;
        if (source != null) {
            i = source.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        // profileId appears here in full, so logging the event records it.
        return "RideOfferListUpdatedEvent(offerList=" + this.offerList + ", profileId=" + this.profileId + ", isOnDemand=" + this.isOnDemand + ", source=" + this.source + ")";
    }
}
