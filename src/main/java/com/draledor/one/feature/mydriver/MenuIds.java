/*
 * Groups distinct named int constants for menu entries; since each is static final and set from a
 * literal, javac copies the value into every class that reads it, so changing one takes effect
 * only after those readers are recompiled.
 */
package com.draledor.one.feature.mydriver;

public final class MenuIds {
    public static final int md_menu_about = 2131623936;
    public static final int md_menu_cancel = 2131623937;
    public static final int md_menu_edit = 2131623938;
    public static final int md_menu_favorite_add = 2131623939;
    public static final int menu_cancel = 2131623940;
    public static final int menu_clear = 2131623941;
    public static final int menu_clear_all = 2131623942;
    public static final int menu_delete = 2131623943;
    public static final int menu_edit = 2131623944;
    public static final int menu_reset = 2131623946;
    public static final int menu_settings = 2131623947;
    public static final int menu_share = 2131623948;
    public static final int menu_skip = 2131623949;
    public static final int menu_validate_pin = 2131623950;

    /**
     * An instance holds no state, because every member is static.
     */
    public MenuIds() {
    }
}
