/*
 * Extension helpers over SoFuelStation and its opening-hours entries. getPumpsForFuelType picks
 * the first product with the requested fuel type and returns its pump labels. isOpenNow reads the
 * current time from TimeUtils.nowAccurate and takes the entries that getTodaysOpenHours returns
 * for today's weekday. It then checks each of those entries against that time through
 * isOpenAtTime. isAlwaysOpen recognises two encodings of a round-the-clock entry, and
 * isInProximity measures the spherical distance to the station.
 */
package com.draledor.app.kit.one.manager.sac.model.extensions;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.draledor.app.kit.one.manager.sac.model.SoFuelStation;
import com.draledor.app.kit.one.manager.sac.model.SoFuelTank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

import unnamed.Intrinsics;
import unnamed.TimeUtils;

public final class SoFuelStationExtensionsKt {
    /**
     * Proximity limit in metres, the same value that isInProximity compares with.
     */
    private static final int PROXIMITY_DISTANCE_TO_FUEL_STATION = 100;

    /**
     * Only the first product whose fuel type equals type is used, even if later products share it.
     * With no match, or a match whose label list is null, a new empty list is returned, so the
     * result is never null.
     */
    public static final ArrayList<String> getPumpsForFuelType(SoFuelStation $this$getPumpsForFuelType, SoFuelTank.FuelType type) {
        Object obj;
        Iterable products = $this$getPumpsForFuelType.getProducts();
        Iterator iterator = products.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element = iterator.next();
            SoFuelStation.FuelStationProduct product = (SoFuelStation.FuelStationProduct) element;
            if (product.getFuelType() == type) {
                obj = element;
                break;
            }
        }
        SoFuelStation.FuelStationProduct matchingProduct = (SoFuelStation.FuelStationProduct) obj;
        ArrayList<String> pumpLabels = matchingProduct != null ? matchingProduct.getPumpLabels() : null;
        return pumpLabels == null ? new ArrayList<>() : pumpLabels;
    }

    /**
     * Returns true as soon as any of today's entries covers the current time; a station with no
     * entries for today is reported closed.
     */
    public static final boolean isOpenNow(SoFuelStation $this$isOpenNow) {
        Object obj;
        LocalTime currentTime = TimeUtils.INSTANCE.nowAccurate().toLocalTime();
        Iterable todaysOpenHours = getTodaysOpenHours($this$isOpenNow);
        Iterator iterator = todaysOpenHours.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element = iterator.next();
            SoFuelStation.OpenHoursElement it = (SoFuelStation.OpenHoursElement) element;
            if (isOpenAtTime(it, currentTime)) {
                obj = element;
                break;
            }
        }
        return obj != null;
    }

    public static final List<SoFuelStation.OpenHoursElement> getTodaysOpenHours(SoFuelStation $this$getTodaysOpenHours) {
        SoFuelStation.DayOfWeek day;
        DayOfWeek dayOfWeek = TimeUtils.INSTANCE.nowAccurate().getDayOfWeek();
        // getValue follows ISO numbering, 1 for Monday through 7 for Sunday, which is mapped onto
        // the station's own day enum.
        switch (dayOfWeek.getValue()) {
            case 1:
                day = SoFuelStation.DayOfWeek.MONDAY;
                break;
            case 2:
                day = SoFuelStation.DayOfWeek.TUESDAY;
                break;
            case 3:
                day = SoFuelStation.DayOfWeek.WEDNESDAY;
                break;
            case 4:
                day = SoFuelStation.DayOfWeek.THURSDAY;
                break;
            case 5:
                day = SoFuelStation.DayOfWeek.FRIDAY;
                break;
            case 6:
                day = SoFuelStation.DayOfWeek.SATURDAY;
                break;
            case 7:
                day = SoFuelStation.DayOfWeek.SUNDAY;
                break;
            default:
                day = null;
                break;
        }
        final SoFuelStation.DayOfWeek today = day;
        Iterable openingHours = $this$getTodaysOpenHours.getOpeningHours();
        Collection todaysHours = new ArrayList();
        Iterator iterator = openingHours.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SoFuelStation.OpenHoursElement it = (SoFuelStation.OpenHoursElement) element;
            // Entries are compared to today by enum identity, and the result keeps their original
            // order.
            if (it.getDay() == today) {
                todaysHours.add(element);
            }
        }
        return (List) todaysHours;
    }

    /**
     * Two forms count as open all day: 00:00 to 00:00, or 00:01 to 23:59. Any other pair, such as
     * 00:00 to 23:59, returns false.
     */
    public static final boolean isAlwaysOpen(SoFuelStation.OpenHoursElement $this$isAlwaysOpen) {
        LocalTime midnight = LocalTime.of(0, 0);
        LocalTime almostMidnight = LocalTime.of(0, 1);
        LocalTime allDayLong = LocalTime.of(23, 59);
        return Intrinsics.areEqual($this$isAlwaysOpen.getOpenFrom(), midnight) && Intrinsics.areEqual($this$isAlwaysOpen.getClosedAt(), midnight) || Intrinsics.areEqual($this$isAlwaysOpen.getOpenFrom(), almostMidnight) && Intrinsics.areEqual($this$isAlwaysOpen.getClosedAt(), allDayLong);
    }

    /**
     * computeDistanceBetween returns metres over the sphere, so a station exactly 100 m away still
     * counts as in proximity.
     */
    public static final boolean isInProximity(SoFuelStation $this$isInProximity, LatLng locationLatLng) {
        return SphericalUtil.computeDistanceBetween(locationLatLng, $this$isInProximity.getPosition().getAsGoogleLatLng()) <= ((double) 100);
    }

    private static final boolean isOpenAtTime(SoFuelStation.OpenHoursElement $this$isOpenAtTime, LocalTime time) {
        // A closing time of 00:00 is read as end of day, so only the opening time is checked; for
        // example, 06:00 to 00:00 at 23:30 gives true.
        if (Intrinsics.areEqual($this$isOpenAtTime.getClosedAt(), LocalTime.MIDNIGHT)) {
            return $this$isOpenAtTime.getOpenFrom().isBefore(time);
        }
        // Both bounds are strict: for 06:00 to 22:00, the times 06:00 and 22:00 themselves give
        // false, while 12:00 gives true.
        return $this$isOpenAtTime.getOpenFrom().isBefore(time) && $this$isOpenAtTime.getClosedAt().isAfter(time);
    }
}
