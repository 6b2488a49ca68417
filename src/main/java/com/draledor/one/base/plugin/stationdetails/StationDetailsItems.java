/*
 * Builds the rows of the station details list from station data: opening hours, out-of-hours
 * pickup and return, directions, Fastlane information, and the call, contact and navigate actions.
 * Callers use the single INSTANCE, which holds no state, so each call builds fresh objects. Value
 * rows go through labelItem, spacer rows separate groups, and headings are brand-cased and styled
 * as h3. Interactive parts carry or post events: the holiday icon span, the Fastlane link listener
 * and the action items.
 */
package com.draledor.one.base.plugin.stationdetails;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.app.kit.one.manager.rac.model.SoStationOpeningHours;
import com.draledor.app.kit.one.manager.rac.model.SoStationOutOfHours;
import com.draledor.app.kit.one.manager.rac.model.SoWeekDay;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLeftRightText;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemVerticalSpace;
import com.draledor.one.base.plugincontroller.NavigateToStationEvent;
import com.draledor.one.base.plugincontroller.OpenPhoneAppEvent;
import com.draledor.one.base.plugin.view.textview.DrawableSpan;
import com.draledor.one.base.utils.CollectionExtensions;
import com.draledor.one.base.utils.DateFormatter;
import com.draledor.one.base.utils.SpannableExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;

import unnamed.CollectionUtils;
import unnamed.DimenIds;
import unnamed.DummyEvent;
import unnamed.IconRes;
import kotlin.collections.IntIterator;
import unnamed.IntRanges;
import unnamed.MigrationItem;
import unnamed.NumberParser;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;

public final class StationDetailsItems {
    public static final StationDetailsItems INSTANCE = new StationDetailsItems();

    private StationDetailsItems() {}

    /**
     * Returns the holidays text followed by three spaces. Only when the station lists at least one
     * holiday does the last space get an info icon and a click span; a null or empty list leaves
     * the text plain. Example: a 8-character label gives length 11, and both spans cover index 10
     * to 11.
     */
    private final SpannableString holidayLabel(Context context, SoStation station) {
        SpannableString holidayText = new SpannableString(
                context.getString(StringResourceIds.common_holidays) + "   ");
        SoStation.StationInformation stationInformation = station.getStationInformation();
        SoStationOpeningHours openingHours;
        ArrayList<LocalDate> holidays;
        // Missing station information or missing opening hours are treated the same as having no
        // holidays.
        if (stationInformation != null && (openingHours = stationInformation.getOpeningHours()) != null) {
            holidays = openingHours.getHolidays();
        } else {
            holidays = null;
        }
        // an info icon on the last character opens the holiday list
        if (!CollectionExtensions.isNullOrEmpty(holidays)) {
            // The icon and the click span cover the same single character, so tapping the icon
            // fires HolidaysClickableSpan. The exclusive flags keep both spans from growing onto
            // text inserted at either edge.
            holidayText.setSpan(new DrawableSpan(context, IconRes.ico_i, null, 0, 0, 28, null),
                    holidayText.length() - 1,
                    holidayText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holidayText.setSpan(new HolidaysClickableSpan(station),
                    holidayText.length() - 1,
                    holidayText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return holidayText;
    }

    /**
     * Height is a dimension resource id, since the callers here pass DimenIds values.
     */
    public final MigrationItem spacerItem(int height) {
        return new GenericListItemVerticalSpace(height);
    }

    /**
     * Returns an empty list, without a heading, when the station has no opening hours. Otherwise
     * it returns the heading, then one row per summary entry, plus unlabeled rows for further
     * opening periods. Example: Mon–Fri with two periods and Sat with none give the heading, "Mon
     * - Fri" with the first period, an empty-label row with the second period, then "Sat" with the
     * closed text.
     */
    public final List<MigrationItem> openingHoursItems(Context context, SoStation station) {
        Resources resources = context.getResources();
        ArrayList<MigrationItem> items = new ArrayList<>();
        String title = resources.getString(StringResourceIds.station_opening_hours);
        SpannableString titleSpan = SpannableExtensionsKt.applyTextAppearance$default(
                SpannableExtensionsKt.toBrandCase(title), context,
                StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, null, null, 12, null);

        SoStation.StationInformation stationInformation = station.getStationInformation();
        if ((stationInformation != null ? stationInformation.getOpeningHours() : null) == null) {
            return items;
        }

        items.add(new GenericListItemLabel(titleSpan, null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, null, null,
                8190, null));

        SoStation.StationInformation information = station.getStationInformation();
        if (information != null) {
            SoStationOpeningHours openingHours = information.getOpeningHours();
            if (openingHours != null) {
                for (SoStationOpeningHours.SummaryOpenTime summaryTime : openingHours.getSummary()) {
                    ArrayList<SoStationOpeningHours.OpeningTimeElement> openingTimes = summaryTime.getOpenings();

                    CharSequence weekDayLabel;
                    // The holidays entry uses the label with its optional info icon. An entry with
                    // no end day shows one day name, and any other entry shows "start - end".
                    if (summaryTime.getStartDay() == SoWeekDay.HOLIDAYS) {
                        weekDayLabel = INSTANCE.holidayLabel(context, station);
                    } else if (summaryTime.getEndDay() == null) {
                        weekDayLabel = DateFormatter.instance.getWeekDayName(summaryTime.getStartDay(), resources);
                    } else {
                        weekDayLabel = DateFormatter.instance.getWeekDayName(summaryTime.getStartDay(), resources)
                                + " - " + DateFormatter.instance.getWeekDayName(summaryTime.getEndDay(), resources);
                    }
                    // Only the first period goes on the row with the day label. A null or empty
                    // list of periods falls through to the closed row below.
                    if (openingTimes != null && !openingTimes.isEmpty()) {
                        SoStationOpeningHours.OpeningTimeElement openingTime = openingTimes.get(0);
                        items.add(INSTANCE.labelItem(weekDayLabel, DateFormatter.instance.formatOpeningHours(
                                context,
                                openingTime.getOpen(),
                                openingTime.getClose())));
                        if (openingTimes.size() > 0) {
                            // every further opening time gets its own row without a day label
                            Iterable indices = IntRanges.until(1, openingTimes.size());
                            // The index range runs from 1 up to but not including the size.
                            // Example: three periods add rows for elements 1 and 2, and a single
                            // period adds none.
                            ArrayList<SoStationOpeningHours.OpeningTimeElement> extraTimes =
                                    new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
                            Iterator iterator = indices.iterator();
                            while (iterator.hasNext()) {
                                extraTimes.add(openingTimes.get(((IntIterator) iterator).nextInt()));
                            }
                            for (SoStationOpeningHours.OpeningTimeElement openingExtra : extraTimes) {
                                items.add(INSTANCE.labelItem("", DateFormatter.instance.formatOpeningHours(
                                        context,
                                        openingExtra.getOpen(),
                                        openingExtra.getClose())));
                            }
                        }
                        // Skips the closed row, so that row is reached only when the day has no
                        // opening times.
                        continue;
                    }
                    items.add(INSTANCE.labelItem(weekDayLabel, resources.getString(StringResourceIds.station_closed)));
                }
            }
        }

        return items;
    }

    // default-argument bridge: bit 1 of the mask selects the default height
    public static MigrationItem spacerItem$default(StationDetailsItems items, int height, int mask, Object marker) {
        // When mask & 1 is non-zero, the height argument is ignored and the third rhythm dimension
        // is used instead. Callers here pass mask 1 with height 0.
        return items.spacerItem((mask & 1) != 0 ? DimenIds.BaseLayout_rhythmThird : height);
    }

    /**
     * Adds at most two rows, pickup first, then return. Each shows yes when allowed or "on
     * request" when on request, and any other value adds no row, so the result can be empty.
     */
    public final List<MigrationItem> outOfHoursItems(Resources resources, SoStationOutOfHours outOfHours) {
        List<MigrationItem> items = new ArrayList<>();

        switch (outOfHours.getPickupOutOfHours().getValue()) {
            case ALLOWED:
                items.add(INSTANCE.labelItem(resources.getString(StringResourceIds.station_allday_pickup),
                        resources.getString(StringResourceIds.common_yes)));
                break;
            case ON_REQUEST:
                items.add(INSTANCE.labelItem(resources.getString(StringResourceIds.station_allday_pickup),
                        resources.getString(StringResourceIds.station_on_request)));
                break;
            default:
                // do nothing
                break;
        }

        switch (outOfHours.getReturnOutOfHours().getValue()) {
            case ALLOWED:
                items.add(INSTANCE.labelItem(resources.getString(StringResourceIds.station_allday_return),
                        resources.getString(StringResourceIds.common_yes)));
                break;
            case ON_REQUEST:
                items.add(INSTANCE.labelItem(resources.getString(StringResourceIds.station_allday_return),
                        resources.getString(StringResourceIds.station_on_request)));
                break;
            default:
                // do nothing
                break;
        }

        return items;
    }

    /**
     * Each direction gives a half-rhythm spacer, then an h3 heading and a third-rhythm spacer only
     * when its title is not blank, then the description row in the info label style. Example: one
     * titled and one untitled direction give 4 + 2 = 6 rows; an empty list gives none.
     */
    public final List<MigrationItem> directionsItems(Context context, List<SoStation.Directions> directions) {
        List<MigrationItem> items = new ArrayList<>();
        for (SoStation.Directions direction : directions) {
            items.add(spacerItem(DimenIds.BaseLayout_rhythmHalf));
            if (!NumberParser.isBlank(direction.getTitle())) {
                items.add(new GenericListItemLabel(SpannableExtensionsKt.applyTextAppearance$default(
                        SpannableExtensionsKt.toBrandCase(direction.getTitle()), context,
                        StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, null, null, 12, null),
                        null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, null, null, 8190, null));
                items.add(spacerItem$default(this, 0, 1, null));
            }
            items.add(new DirectionsItem(direction, context,
                    SpannableExtensionsKt.applyTextAppearance$default(direction.getDescription(), context,
                            StyleResourceIds.BaseLayout_TextAppearance_Label_Regular_Info, null, null, 12, null)));
        }
        return items;
    }

    /**
     * Call action with the accent smartphone icon. A missing drawable throws instead of building
     * an item without an icon. Unlike callContactItem, its event is a DummyEvent with no number.
     */
    public final GenericListItem callItem(Context context) {
        Drawable callIcon = context.getDrawable(IconRes.ico_smartphone_tinted_accent);
        if (callIcon == null) {
            throw new NullPointerException();
        }
        String callText = SpannableExtensionsKt.toBrandCase(context.getString(StringResourceIds.common_call));
        DummyEvent dummyEvent = new DummyEvent(null, null, 3, null);
        return new GenericListItem(callIcon, callText, dummyEvent, false, false, null, null, 120, null);
    }

    /**
     * Single left-right row with the Fastlane feature title as label and the feature message as
     * value.
     */
    public final MigrationItem fastlaneItem(Context context) {
        String message = context.getString(StringResourceIds.station_feature_fastlane_title);
        String description = context.getString(StringResourceIds.station_feature_fastlane_message);
        return labelItem(message, description);
    }

    /**
     * Returns three rows: a third-rhythm spacer, the brand-cased h3 heading, and the linkified
     * message row. That row's vertical padding is the third-rhythm dimension in pixels, and its
     * links go to a FastlaneLinkClickListener for the given country. getText, unlike getString,
     * keeps any styling spans from the string resource.
     */
    public final List<MigrationItem> fastlaneInformationItems(Context context, String countryCode) {
        List<MigrationItem> items = new ArrayList<>();

        SpannableString headline = SpannableExtensionsKt.applyTextAppearance$default(
                SpannableExtensionsKt.toBrandCase(
                        context.getString(StringResourceIds.station_fastlane_information_title)),
                context, StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, null, null, 12, null);
        SpannableString messageText = SpannableExtensionsKt.applyTextAppearance$default(
                context.getText(StringResourceIds.station_fastlane_information_message),
                context, StyleResourceIds.BaseLayout_TextAppearance_Label_Regular_Info, null, null, 12, null);

        items.add(spacerItem$default(this, 0, 1, null));
        items.add(new GenericListItemLabel(headline, null, null, null, 0, 0, 0, 0, 0, 0, 0.0F, null, null,
                8190, null));
        items.add(new FastlaneInfoItem(
                messageText,
                context,
                countryCode,
                messageText,
                context.getResources().getDimensionPixelOffset(DimenIds.BaseLayout_rhythmThird),
                new FastlaneLinkClickListener(countryCode)
        ));

        return items;
    }

    /**
     * Call action for one contact. The event carries the bare number plus a display text made of
     * the number, followed by a blank line and the hint only when the hint is non-empty. Example:
     * number T and hint H give "T\n\nH"; an empty hint gives just "T".
     */
    public final GenericListItem callContactItem(
            Context context,
            SoStation.Contact contact) {

        Drawable callIcon = context.getDrawable(IconRes.ico_smartphone_tinted_accent);
        // As in callItem, a missing icon throws NullPointerException.
        if (callIcon == null) {
            throw new NullPointerException();
        }
        String callText = SpannableExtensionsKt.toBrandCase(context.getString(StringResourceIds.common_call));

        String tel = contact.getTel();
        String phoneText = new StringBuilder().append(contact.getTel())
                .append(contact.getHint().length() == 0 ? "" : "\n\n" + contact.getHint())
                .toString();
        OpenPhoneAppEvent event = new OpenPhoneAppEvent(tel, phoneText, null, 4, null);
        return new GenericListItem(callIcon, callText, event, false, false, null, null, 120, null);
    }

    /**
     * Navigate action whose event carries the whole station. The icon is required here, as in the
     * call items.
     */
    public final GenericListItem navigateItem(Context context, SoStation station) {
        Drawable navigateIcon = context.getDrawable(IconRes.ic_navigate_tinted_accent);
        if (navigateIcon == null) {
            throw new NullPointerException();
        }
        String navigateText = SpannableExtensionsKt.toBrandCase(context.getString(StringResourceIds.common_navigate));
        NavigateToStationEvent event = new NavigateToStationEvent(station, null, 2, null);
        return new GenericListItem(navigateIcon, navigateText, event, false, false, null, null, 120, null);
    }

    /**
     * Shared row builder: label on the left, value on the right, both set to the medium text
     * appearance after construction.
     */
    private final GenericListItemLeftRightText labelItem(CharSequence label, CharSequence value) {
        GenericListItemLeftRightText item = new GenericListItemLeftRightText(label, value, false, null, 12, null);
        item.setLeftTextAppearance(StyleResourceIds.BaseLayout_TextAppearance_Medium);
        item.setRightTextAppearance(StyleResourceIds.BaseLayout_TextAppearance_Medium);
        return item;
    }
}
