package unnamed

/** Whether list item titles show in capitals by default (GenericListItemDefaultAccent's allCaps). */
class TextCapsSettings {
    companion object {
        fun isAllCaps(): Boolean = true
    }
}
