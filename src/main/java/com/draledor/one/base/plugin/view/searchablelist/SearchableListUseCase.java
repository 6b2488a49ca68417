/*
 * Names the five kinds of searchable list that an event can request.
 */
package com.draledor.one.base.plugin.view.searchablelist;

public enum SearchableListUseCase {
    SHOW_PREFERRED_CURRENCY,
    SHOW_BONUS_PROGRAM,
    SHOW_COUNTRY_PICKER,
    SHOW_RIDE_BONUS_PROGRAM,
    SHOW_RIDE_AVAILABLE_AREAS
}
