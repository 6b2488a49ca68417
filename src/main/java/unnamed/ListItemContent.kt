package unnamed

/** A plain list row (title, icon, text appearances) of a ResultsAdapter, as the location search's "my location" row. */
data class ListItemContent(private val title: String = "", val imgRes: Int = 0, val titleAppearanceRes: Int = 0,
                           private val subTitle: String = "", val subTitleAppearanceRes: Int = 0, private val tag: Any? = null) : ListItem2 {
    override fun getLayoutRes() = 0
    override fun getHeader() = ""
    override fun getImageRes() = imgRes
    override fun getAction(): Any? = null
    override fun getTitleTextAppearance() = titleAppearanceRes
    override fun getSubTitleTextAppearance() = subTitleAppearanceRes
    override fun getTag() = tag
    override fun getTitle() = title
    override fun getSubTitle() = subTitle
    override fun getDescription(): String? = null
    override fun isDisabled() = false
    override fun isSelected() = false
}
