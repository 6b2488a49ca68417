package unnamed

/** A payment row as the formatter names its parts: the default (not configurable) one is checked and can't be deleted. */
fun SettingsItem(id: Long, title: String, details: String, isConfigurable: Boolean, hasExtraVerticalMargin: Boolean = false,
                 iconResId: Int? = null): SettingsItem =
    SettingsItem(id, title, details, !isConfigurable, iconResId?.takeIf { it > 0 }, !isConfigurable)
