/*
 * Carries boolean support flags, three minimum levels, three tw current values and two channel
 * strings. Getters exist only for the linear and log levels and for the tw currents.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureNFCAExtensions {
    public static final int $stable = 8;
    /**
     * Each flag is false unless set, and none is read in this class.
     */
    private boolean support_tunable_white;
    private boolean support_owp;
    private boolean support_dimming_limit;
    private boolean support_corridor;
    private boolean support_end_of_life;
    private boolean support_diagnostics;
    private boolean support_dim_setting;
    private boolean support_mb1;
    private boolean support_clo;
    private boolean support_dc_emergency;
    private boolean support_aoc;
    private boolean support_lamp_on_time;
    private boolean support_percentage_limit;
    private boolean support_mb207;
    private boolean support_start_up_time;
    private boolean support_luminaire_temperature;

    private int linear_min_level;
    private int log_min_level;
    /**
     * dimming_min_level has no getter, unlike the two levels above it.
     */
    private int dimming_min_level;

    private int tw_min_current;
    private int tw_max_current;
    private int tw_total_current;

    public final int getLinearMinLevel() {
        return this.linear_min_level;
    }

    public final int getLogMinLevel() {
        return this.log_min_level;
    }

    public final int getTwMaxCurrent() {
        return this.tw_max_current;
    }

    public final int getTwMinCurrent() {
        return this.tw_min_current;
    }

    public final int getTwTotalCurrent() {
        return this.tw_total_current;
    }

    /**
     * The channel strings stay null unless set and have no accessors.
     */
    private String channel_01;
    private String channel_02;
}
