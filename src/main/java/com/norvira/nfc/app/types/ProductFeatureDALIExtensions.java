/*
 * Carries a set of boolean support flags, two minimum levels, three dt6 current values and two
 * channel strings; of these, only the integer values have getters.
 */
package com.norvira.nfc.app.types;

public final class ProductFeatureDALIExtensions {
    public static final int $stable = 8;
    /**
     * Each flag is false unless set, and nothing in this class reads any of them.
     */
    private boolean support_night_energy_saving_mode;
    private boolean support_vaux;
    private boolean support_integrated_dali_power;
    private boolean support_lamp_on_time;
    private boolean support_owp;
    private boolean support_corridor;
    private boolean support_end_of_life;
    private boolean support_diagnostics;
    private boolean support_addressing;
    private boolean support_mb1;
    private boolean support_clo;
    private boolean support_ac_amplitude_dimming;
    private boolean support_dc_emergency;
    private boolean support_aoc;
    private boolean support_dimming_limit;
    private boolean support_dtl;
    private boolean support_mb207;
    private boolean support_tunable_white;
    private boolean support_start_up_time;
    private boolean support_dali_setting;
    private boolean support_luminaire_temperature;
    private boolean support_dali_percentage_limit;

    /**
     * Plain ints, so an unset value reads as 0 through its getter.
     */
    private int linear_min_level;
    private int log_min_level;
    private int dt6_min_current;
    private int dt6_max_current;
    private int dt6_total_current;

    public final int getDt6MaxCurrent() {
        return this.dt6_max_current;
    }

    public final int getDt6MinCurrent() {
        return this.dt6_min_current;
    }

    public final int getDt6TotalCurrent() {
        return this.dt6_total_current;
    }

    public final int getLinearMinLevel() {
        return this.linear_min_level;
    }

    public final int getLogMinLevel() {
        return this.log_min_level;
    }

    /**
     * The channel strings are declared after the getters, stay null unless set and have no
     * accessors.
     */
    private String channel_01;
    private String channel_02;
}
