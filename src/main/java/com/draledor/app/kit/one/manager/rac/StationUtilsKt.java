/*
 * Reads a station's nested opening-hours data to answer scheduling questions: which intervals
 * apply on a date, whether it is a listed holiday, whether the station is open at a moment, and
 * how out-of-hours pickup and return are allowed. getOpeningsForDate picks holiday intervals when
 * isHoliday matches and weekday intervals otherwise; isStationOpen tests a time against them, and
 * isOnRequest combines that with supportsPickupOnRequest. Every lookup walks station information,
 * opening hours and one more level, treating a null link as missing data. Missing data gives null
 * or false in the date functions but an IllegalStateException in the three availability checks.
 */
package com.draledor.app.kit.one.manager.rac;

import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.app.kit.one.manager.rac.model.SoStation.StationInformation;
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours;
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours.OpeningHoursDetails;
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours.OpeningHoursItem;
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours.OpeningTimeElement;
import com.draledor.app.kit.one.manager.rac.model.SoStationOutOfHours;
import com.draledor.app.kit.one.manager.rac.model.SoStationOutOfHours.Availability;
import com.draledor.app.kit.one.manager.rac.model.SoStationOutOfHours.AvailabilityValue;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class StationUtilsKt {
    /**
     * Returns the opening intervals for date, or null when any link down to the chosen list is
     * missing. Holiday status is checked first, so a holiday that falls on a Monday uses the
     * holidays entry and never mon. Example: a non-holiday date whose getDayOfWeek().getValue() is
     * 3 reads detailed.getWed().
     */
    public static final List<OpeningTimeElement> getOpeningsForDate(SoStation station, LocalDate date) {
        Intrinsics.checkParameterIsNotNull(station, "$this$getOpeningsForDate");
        Intrinsics.checkParameterIsNotNull(date, "date");
        // The holiday branch has no fallback to weekday hours. If the holidays entry or its
        // openings list is absent, null is returned even when the weekday entry exists.
        if (isHoliday(station, date)) {
            List<OpeningTimeElement> openings = null;
            StationInformation stationInformation = station.getStationInformation();
            if (stationInformation != null) {
                SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                if (openingHours != null) {
                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed != null) {
                        OpeningHoursItem holidays = detailed.getHolidays();
                        if (holidays != null) {
                            openings = holidays.getOpenings();
                        }
                    }
                }
            }

            return openings;
        } else {
            DayOfWeek dayOfWeek = date.getDayOfWeek();
            // DayOfWeek values run from 1 for Monday to 7 for Sunday, so the seven cases cover
            // every value and each one reads the matching day field.
            switch(dayOfWeek.getValue()) {
                case 1:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem mon = detailed.getMon();
                    if (mon == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = mon.getOpenings();
                    // A null openings list returns null, the same as a missing day entry. An empty
                    // list is returned as is, and isStationOpen treats it as closed rather than
                    // open.
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 2:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem tue = detailed.getTue();
                    if (tue == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = tue.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 3:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem wed = detailed.getWed();
                    if (wed == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = wed.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 4:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem thu = detailed.getThu();
                    if (thu == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = thu.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 5:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem fri = detailed.getFri();
                    if (fri == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = fri.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 6:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem sat = detailed.getSat();
                    if (sat == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = sat.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                case 7:
                {
                    StationInformation stationInformation = station.getStationInformation();
                    if (stationInformation == null) {
                        return null;
                    }

                    SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
                    if (openingHours == null) {
                        return null;
                    }

                    OpeningHoursDetails detailed = openingHours.getDetailed();
                    if (detailed == null) {
                        return null;
                    }

                    OpeningHoursItem sun = detailed.getSun();
                    if (sun == null) {
                        return null;
                    }

                    List<OpeningTimeElement> openings = sun.getOpenings();
                    if (openings == null) {
                        return null;
                    }

                    return openings;
                }
                default:
                    // Reached only if getValue returned something outside 1 to 7, which DayOfWeek
                    // does not do.
                    throw new IllegalStateException("getOpeningOursForDayOfWeek failed - weekday from calendar is not a dayweek");
            }
        }
    }

    /**
     * True only when the station's holiday list contains date, compared with LocalDate.equals. A
     * missing station information, opening hours or holiday list gives false, so such a station
     * uses its weekday hours.
     */
    public static final boolean isHoliday(SoStation station, LocalDate date) {
        Intrinsics.checkParameterIsNotNull(station, "$this$isHoliday");
        Intrinsics.checkParameterIsNotNull(date, "date");
        StationInformation stationInformation = station.getStationInformation();
        if (stationInformation == null) {
            return false;
        } else {
            SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
            if (openingHours == null) {
                return false;
            } else {
                ArrayList<LocalDate> holidays = openingHours.getHolidays();
                return holidays == null ? false : holidays.contains(date);
            }
        }
    }

    /**
     * True only for a station whose pickup availability is ON_REQUEST and that is closed at date.
     * supportsPickupOnRequest runs first, so a station without availability data throws before its
     * opening hours are read.
     */
    public static final boolean isOnRequest(SoStation station, LocalDateTime date) {
        Intrinsics.checkParameterIsNotNull(station, "$this$isOnRequest");
        Intrinsics.checkParameterIsNotNull(date, "date");
        if (!supportsPickupOnRequest(station)) {
            return false;
        } else {
            return !isStationOpen(station, date);
        }
    }

    public static final boolean isStationOpen(SoStation station, LocalDateTime date) {
        Intrinsics.checkParameterIsNotNull(station, "$this$isStationOpen");
        Intrinsics.checkParameterIsNotNull(date, "date");
        // Only the time of day is compared against the intervals; the date part just selects which
        // day's intervals apply.
        LocalTime time = date.toLocalTime();
        LocalTime midnight = LocalTime.of(0, 0);
        LocalDate day = date.toLocalDate();
        List<OpeningTimeElement> openings = getOpeningsForDate(station, day);
        // Having no interval data at all counts as open. An empty list instead skips the loop and
        // returns false.
        if (openings == null) {
            return true;
        } else {
            // A midnight opening or closing time leaves that end of the interval unbounded.
            for (OpeningTimeElement opening : openings) {
                // The non-short-circuit | evaluates all three tests, and the result holds when
                // open is at or before time, or open is midnight. Example: for an interval 09:00
                // to 18:00, the time 08:30 fails here, and 09:00 passes through the equality test.
                boolean opened = opening.getOpen().isBefore(time) | Intrinsics.areEqual(opening.getOpen(), time) | Intrinsics.areEqual(opening.getOpen(), midnight);
                if (!opened) {
                    continue;
                }

                // Close is inclusive: with close 18:00, the time 18:00 still counts as open. A
                // close of 00:00 passes for every time, so 22:00 to 00:00 covers 22:00 to the end
                // of the day, and 00:00 to 00:00 covers the whole day.
                boolean notClosed = opening.getClose().isAfter(time) | Intrinsics.areEqual(opening.getClose(), time) | Intrinsics.areEqual(opening.getClose(), midnight);
                if (notClosed) {
                    // One matching interval is enough. Intervals are checked in list order, and
                    // the first match ends the search.
                    return true;
                }
            }

            // Reached when no interval contains the time, including when the list is empty.
            return false;
        }
    }

    /**
     * Maps the pickup out-of-hours value to a boolean, where only ON_REQUEST gives true. Unlike
     * the date helpers, missing data has no default: a null anywhere on the chain ends in an
     * IllegalStateException.
     */
    public static final boolean supportsPickupOnRequest(SoStation station) {
        Intrinsics.checkParameterIsNotNull(station, "$this$supportsPickupOnRequest");
        StationInformation stationInformation = station.getStationInformation();
        AvailabilityValue value;
        if (stationInformation == null) {
            value = null;
        } else {
            SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
            if (openingHours == null) {
                value = null;
            } else {
                SoStationOutOfHours outOfHours = openingHours.getOutOfHours();
                if (outOfHours == null) {
                    value = null;
                } else {
                    Availability pickupOutOfHours = outOfHours.getPickupOutOfHours();
                    value = pickupOutOfHours == null? null:pickupOutOfHours.getValue();
                }
            }
        }

        // A null value, or any constant not listed in the switch, falls through to the throw
        // below.
        if(value != null)
            switch(value) {
                case ALLOWED:
                case NOT_ALLOWED:
                    return false;
                case ON_REQUEST:
                    return true;
            }

        throw new IllegalStateException("Unknown description of out of hours availability for pickup station");
    }

    /**
     * Same lookup as supportsPickupOnRequest but a different mapping. ALLOWED and ON_REQUEST both
     * give true, so a station with on-request pickup counts as supporting out-of-hours pickup;
     * only NOT_ALLOWED gives false.
     */
    public static final boolean supportsPickupOutOfHours(SoStation station) {
        Intrinsics.checkParameterIsNotNull(station, "$this$supportsPickupOutOfHours");
        StationInformation stationInformation = station.getStationInformation();
        AvailabilityValue value;
        if (stationInformation == null) {
            value = null;
        } else {
            SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
            if (openingHours == null) {
                value = null;
            } else {
                SoStationOutOfHours outOfHours = openingHours.getOutOfHours();
                if (outOfHours == null) {
                    value = null;
                } else {
                    Availability pickupOutOfHours = outOfHours.getPickupOutOfHours();
                    value = pickupOutOfHours == null? null:pickupOutOfHours.getValue();
                }
            }
        }

        // As in supportsPickupOnRequest, a null value or any unlisted constant ends in the throw
        // below.
        if(value != null)
            switch(value) {
                case ALLOWED:
                case ON_REQUEST:
                    return true;
                case NOT_ALLOWED:
                    return false;
            }

        throw new IllegalStateException("Unknown description of out of hours availability for pickup station");
    }

    /**
     * Reads returnOutOfHours instead of pickupOutOfHours and uses the same mapping as
     * supportsPickupOutOfHours. ALLOWED and ON_REQUEST give true, and NOT_ALLOWED gives false.
     */
    public static final boolean supportsReturnOutOfHours(SoStation station) {
        Intrinsics.checkParameterIsNotNull(station, "$this$supportsReturnOutOfHours");
        StationInformation stationInformation = station.getStationInformation();
        AvailabilityValue value;
        if (stationInformation == null) {
            value = null;
        } else {
            SoStationOpeningHours openingHours = stationInformation.getOpeningHours();
            if (openingHours == null) {
                value = null;
            } else {
                SoStationOutOfHours outOfHours = openingHours.getOutOfHours();
                if (outOfHours == null) {
                    value = null;
                } else {
                    Availability returnOutOfHours = outOfHours.getReturnOutOfHours();
                    value = returnOutOfHours == null? null:returnOutOfHours.getValue();
                }
            }
        }

        // Missing return availability data, at any level of the chain, reaches the throw below.
        if(value != null)
            switch(value) {
                case ALLOWED:
                case ON_REQUEST:
                    return true;
                case NOT_ALLOWED:
                    return false;
            }

        throw new IllegalStateException("Unknown description of out of hours availability for pickup station");
    }
}
