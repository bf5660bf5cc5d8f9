/*
 * Holds ten boolean support flags and three tw current values as private fields with no getters,
 * so this class exposes none of them.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureNFCBExtensions {
    public static final int $stable = 8;
    private boolean support_tunable_white;
    private boolean support_owp;
    private boolean support_dimming_limit;
    private boolean support_corridor;
    private boolean support_diagnostics;
    private boolean support_clo;
    private boolean support_dc_emergency;
    private boolean support_aoc;
    private boolean support_lamp_on_time;
    private boolean support_percentage_limit;

    private int tw_min_current;
    private int tw_max_current;
    private int tw_total_current;
}
