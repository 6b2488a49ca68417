/*
 * Turns a trip, an optional chosen time, an optional customer and an optional voucher code into
 * the body of the endpoint's getMdOffersForReservation call. Building runs in two steps.
 * createGetOfferListDTO fills the time, trip type, duration, voucher and customer fields and
 * leaves all origin and destination fields null. setOriginAndDestination then sets one origin form
 * and, for distance trips only, one destination form. A missing time means an on-demand request
 * that starts now in the origin's time zone.
 */
package com.draledor.app.kit.mydriver.manager.offer;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdOfferList;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

import retrofit2.Call;

import unnamed.TimeUtils;

/**
 * Request to fetch all available offers for a given trip.
 */
public final class MdOfferListRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdOfferList> {
    /**
     * Every path reads the trip's type, origin or flight, so it must not be null.
     */
    private final MdTrip trip;
    /**
     * Null means on demand: the start time becomes now and the on-demand flag is set.
     */
    private final LocalDateTime dateTime;
    /**
     * May be null; then the profile id and both selected-profile ids are sent as null.
     */
    private final MdBookingCustomer customer;
    private final String voucherCode;

    public MdOfferListRequest(MdTrip trip,
                              LocalDateTime dateTime,
                              MdBookingCustomer customer,
                              String voucherCode) {
        super();
        this.trip = trip;
        this.dateTime = dateTime;
        this.customer = customer;
        this.voucherCode = voucherCode;
    }

    @Override
    public Call<MdOfferList> execute(SoApiEndpoint endpoint) {
        // The DTO is created first and then handed to setOriginAndDestination, which fills its
        // location fields and returns the same instance.
        return endpoint.getMdOffersForReservation(setOriginAndDestination(createGetOfferListDTO()));
    }

    private MdGetOfferListDTO createGetOfferListDTO() {
        // A chosen time is read as wall-clock time in the device's default zone; without one,
        // now() uses the origin's zone. Either result is cut to whole seconds, so 09:30:12.845
        // becomes 09:30:12.
        OffsetDateTime selectedStartDate = (dateTime != null
                ? dateTime.atZone(ZoneId.systemDefault()).toOffsetDateTime()
                : now()).truncatedTo(ChronoUnit.SECONDS);

        // Read once so both profile-derived ids below come from the same profile; a customer
        // without a selected profile yields null for both.
        MdBookingProfile selectedProfile = customer != null ? customer.getSelectedProfile() : null;

        // Arguments follow the constructor order. Duration is nonzero only for MdDurationTrip: its
        // value is cast to long and then multiplied by 60, so 90 becomes 5400, and other trips
        // send 0. Both place ids, both LatLng locations and origin stay null for
        // setOriginAndDestination to fill. The on-demand flag is true exactly when no time was
        // chosen.
        return new MdGetOfferListDTO(
                trip instanceof MdDurationTrip ? (long) ((MdDurationTrip) trip).getDuration() * 60 : 0L,
                selectedStartDate,
                trip.getType(),
                null,
                null,
                voucherCode,
                customer != null ? customer.getMdProfileId() : null,
                dateTime == null,
                null,
                null,
                null,
                selectedProfile != null ? selectedProfile.getSixtProfileId() : null,
                selectedProfile != null ? selectedProfile.getSixtCorporateCustomerId() : null
        );
    }

    /**
     * Returns the current time in the origin location's GMT offset zone when the trip has an
     * origin with that value; otherwise it returns the zone-less TimeUtils.nowAccurate() result.
     */
    private OffsetDateTime now() {
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation != null) {
            String timezoneOffsetGMT = originLocation.getTimezoneOffsetGMT();
            if (timezoneOffsetGMT != null) {
                // ZoneId.of accepts region ids and offsets such as +02:00, and throws
                // DateTimeException for text it cannot parse.
                return TimeUtils.INSTANCE.nowAccurate(ZoneId.of(timezoneOffsetGMT)).toOffsetDateTime();
            }
        }
        return TimeUtils.INSTANCE.nowAccurate().toOffsetDateTime();
    }

    /**
     * @return the given {@link MdGetOfferListDTO} with its origin and, for distance trips, its destination set
     */
    private MdGetOfferListDTO setOriginAndDestination(MdGetOfferListDTO mdGetOfferListDTO) {
        // Origin precedence is as follows. A commercial flight sends its arrival airport IATA code
        // as origin, an address-sourced origin sends its place id, and anything else sends
        // coordinates.
        if (trip.getFlight() != null && trip.getFlight() instanceof MdCommercialFlight) {
            mdGetOfferListDTO.setOrigin(((MdCommercialFlight) trip.getFlight()).getFlightInfo().getArrivalAirportIataCode());
        } else if (trip.getOriginLocationSource() == MdTrip.LocationSource.ADDRESS) {
            mdGetOfferListDTO.setOriginPlaceId(trip.getOriginLocation().getPlaceId());
        } else {
            // Coordinates prefer the pickup point and fall back to the origin location's own
            // LatLng when there is no pickup point or it has no point.
            MdLocation.MdPickupPoint pickupPoint = trip.getPickupPoint();
            LatLng point = pickupPoint != null ? pickupPoint.getPoint() : null;
            if (point == null) {
                point = trip.getOriginLocation().getLocation();
            }
            mdGetOfferListDTO.setOriginLocation(point);
        }

        // Only distance trips get a destination, so a duration trip leaves both destination fields
        // null. An address-sourced destination is sent by place id, any other by coordinates.
        if (trip instanceof MdDistanceTrip) {
            MdDistanceTrip distanceTrip = (MdDistanceTrip) trip;
            if (distanceTrip.getDestinationLocationSource() == MdTrip.LocationSource.ADDRESS) {
                mdGetOfferListDTO.setDestinationPlaceId(distanceTrip.getDestinationLocation().getPlaceId());
            } else {
                mdGetOfferListDTO.setDestinationLocation(distanceTrip.getDestinationLocation().getLocation());
            }
        }
        return mdGetOfferListDTO;
    }

    /**
     * Serializable body of the offer request. Fields set only by the constructor are final. The
     * location, origin and selected-profile id fields have setters so they can be filled after
     * construction.
     */
    public static final class MdGetOfferListDTO implements Serializable {
        private final long duration;
        private final OffsetDateTime selectedStartDate;
        private final MdTrip.Type type;
        /**
         * MdOfferListRequest sets only one of originPlaceId, originLocation and origin, and the
         * other two stay null.
         */
        private String originPlaceId;
        /**
         * At most one of destinationPlaceId and destinationLocation is set, and only for distance
         * trips.
         */
        private String destinationPlaceId;
        private final String voucherCode;
        private final Integer profileId;
        private final boolean isOnDemand;
        private LatLng originLocation;
        private LatLng destinationLocation;
        private String origin;
        private String sixtProfileId;
        private String sixtCorporateCustomerId;

        public MdGetOfferListDTO(
                long duration,
                OffsetDateTime selectedStartDate,
                MdTrip.Type type,
                String originPlaceId,
                String destinationPlaceId,
                String voucherCode,
                Integer profileId,
                boolean isOnDemand,
                LatLng originLocation,
                LatLng destinationLocation,
                String origin,
                String sixtProfileId,
                String sixtCorporateCustomerId) {
            this.duration = duration;
            this.selectedStartDate = selectedStartDate;
            this.type = type;
            this.originPlaceId = originPlaceId;
            this.destinationPlaceId = destinationPlaceId;
            this.voucherCode = voucherCode;
            this.profileId = profileId;
            this.isOnDemand = isOnDemand;
            this.originLocation = originLocation;
            this.destinationLocation = destinationLocation;
            this.origin = origin;
            this.sixtProfileId = sixtProfileId;
            this.sixtCorporateCustomerId = sixtCorporateCustomerId;
        }

        public final LatLng getDestinationLocation() {
            return destinationLocation;
        }

        public final String getDestinationPlaceId() {
            return destinationPlaceId;
        }

        public final long getDuration() {
            return duration;
        }

        public final String getOrigin() {
            return origin;
        }

        public final LatLng getOriginLocation() {
            return originLocation;
        }

        public final String getOriginPlaceId() {
            return originPlaceId;
        }

        public final Integer getProfileId() {
            return profileId;
        }

        public final OffsetDateTime getSelectedStartDate() {
            return selectedStartDate;
        }

        public final String getSixtCorporateCustomerId() {
            return sixtCorporateCustomerId;
        }

        public final String getSixtProfileId() {
            return sixtProfileId;
        }

        public final MdTrip.Type getType() {
            return type;
        }

        public final String getVoucherCode() {
            return voucherCode;
        }

        public final boolean isOnDemand() {
            return isOnDemand;
        }

        public final void setDestinationLocation(LatLng destinationLocation) {
            this.destinationLocation = destinationLocation;
        }

        public final void setDestinationPlaceId(String destinationPlaceId) {
            this.destinationPlaceId = destinationPlaceId;
        }

        public final void setOrigin(String origin) {
            this.origin = origin;
        }

        public final void setOriginLocation(LatLng originLocation) {
            this.originLocation = originLocation;
        }

        public final void setOriginPlaceId(String originPlaceId) {
            this.originPlaceId = originPlaceId;
        }

        public final void setSixtCorporateCustomerId(String sixtCorporateCustomerId) {
            this.sixtCorporateCustomerId = sixtCorporateCustomerId;
        }

        public final void setSixtProfileId(String sixtProfileId) {
            this.sixtProfileId = sixtProfileId;
        }
    }
}
