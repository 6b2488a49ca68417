/*
 * Groups distinct named int constants for raw entries and has no behavior of its own. In declared
 * order, each value is exactly one greater than the one above it, from the first entry to the
 * last. Each field is static final and set from a literal, so its value is copied into reading
 * classes at compile time, and edits here reach them only after they are recompiled.
 */
package com.draledor.one.feature.mydriver;

public final class RawIds {
    public static final int amu_ballon_gx_prefix = 2131820544;
    public static final int amu_basic_folder = 2131820545;
    public static final int amu_basic_placemark = 2131820546;
    public static final int amu_cdata = 2131820547;
    public static final int amu_default_balloon = 2131820548;
    public static final int amu_document_nest = 2131820549;
    public static final int amu_draw_order_ground_overlay = 2131820550;
    public static final int amu_extended_data = 2131820551;
    public static final int amu_ground_overlay = 2131820552;
    public static final int amu_ground_overlay_color = 2131820553;
    public static final int amu_inline_style = 2131820554;
    public static final int amu_multigeometry_placemarks = 2131820555;
    public static final int amu_multiple_placemarks = 2131820556;
    public static final int amu_nested_folders = 2131820557;
    public static final int amu_nested_multigeometry = 2131820558;
    public static final int amu_poly_style_boolean_alpha = 2131820559;
    public static final int amu_poly_style_boolean_numeric = 2131820560;
    public static final int amu_unknwown_folder = 2131820561;
    public static final int amu_unsupported = 2131820562;
    public static final int amu_visibility_ground_overlay = 2131820563;
    /**
     * The entries from here down drop the amu_ prefix used above, but the numbering continues
     * without a gap.
     */
    public static final int country_bounding_boxes = 2131820564;
    public static final int gestures = 2131820565;
    public static final int map_style = 2131820566;
    public static final int optimizely_datafile = 2131820567;
    public static final int phone_codes = 2131820568;
    public static final int video_intro = 2131820569;

    public RawIds() {
    }
}
