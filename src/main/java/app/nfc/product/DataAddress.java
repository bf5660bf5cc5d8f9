/*
 * Fixed set of tag property keys in which each constant carries one lowercase string, and getValue
 * is the only way to read it. The string is always the constant's name with the NFC_DATA_ADDR_
 * prefix and the _NAME suffix dropped, then lowercased, so NFC_DATA_ADDR_FUNC_CLO2_NAME maps to
 * func_clo2. The four common_ keys come first and the func_ keys follow, and no two strings
 * repeat.
 */
package app.nfc.product;

/**
 * The properties of a driver's tag, by the name that the property map
 * (assets/mapping/address_mapping.json), NativeMapping and the web page know them by.
 */
public enum DataAddress {
    NFC_DATA_ADDR_COMMON_PRODUCT_IDENTIFICATION_NAME("common_product_identification"),
    NFC_DATA_ADDR_COMMON_DIRTY_BYTES_CHECK_NAME("common_dirty_bytes_check"),
    NFC_DATA_ADDR_COMMON_DIRTY_BYTES_NAME("common_dirty_bytes"),
    NFC_DATA_ADDR_COMMON_DC_PRODUCT_PROPERTIES_NAME("common_dc_product_properties"),
    NFC_DATA_ADDR_FUNC_CAPABILITIES_OPTIONS_NAME("func_capabilities_options"),
    NFC_DATA_ADDR_FUNC_MEMORY_BANK_01_NAME("func_memory_bank_01"),
    NFC_DATA_ADDR_FUNC_MEMORY_BANK_207_NAME("func_memory_bank_207"),
    NFC_DATA_ADDR_FUNC_MEMORY_BANK_01_LIGHT_DISTRIBUTION_NAME("func_memory_bank_01_light_distribution"),
    NFC_DATA_ADDR_FUNC_AOC_NAME("func_aoc"),
    NFC_DATA_ADDR_FUNC_CLO_NAME("func_clo"),
    NFC_DATA_ADDR_FUNC_CLO2_NAME("func_clo2"),
    NFC_DATA_ADDR_FUNC_CORRIDOR_NAME("func_corridor"),
    NFC_DATA_ADDR_FUNC_DIMMING_PERCENTAGE_LIMIT_NAME("func_dimming_percentage_limit"),
    NFC_DATA_ADDR_FUNC_DIMMING_PERCENTAGE_LIMIT2_NAME("func_dimming_percentage_limit2"),
    NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET_NAME("func_diagnostics_set"),
    NFC_DATA_ADDR_FUNC_DIAGNOSTICS_SET2_NAME("func_diagnostics_set2"),
    NFC_DATA_ADDR_FUNC_DIAGNOSTICS_READ_NAME("func_diagnostics_read"),
    NFC_DATA_ADDR_FUNC_DIAGNOSTICS_READ2_NAME("func_diagnostics_read2"),
    NFC_DATA_ADDR_FUNC_DALI_SETTING_NAME("func_dali_setting"),
    NFC_DATA_ADDR_FUNC_DALI_SETTING2_NAME("func_dali_setting2"),
    NFC_DATA_ADDR_FUNC_DALI_ADDRESSING_NAME("func_dali_addressing"),
    NFC_DATA_ADDR_FUNC_DIM_SETTING_NAME("func_dim_setting"),
    NFC_DATA_ADDR_FUNC_WW_CW_NAME("func_ww_cw"),
    NFC_DATA_ADDR_FUNC_START_UP_TIME_NAME("func_start_up_time"),
    NFC_DATA_ADDR_FUNC_LUMINAIRE_TEMPERATURE_PROTECTION_NAME("func_luminaire_temperature_protection"),
    NFC_DATA_ADDR_FUNC_AC_AMPLITUDE_DIMMING_NAME("func_ac_amplitude_dimming"),
    NFC_DATA_ADDR_FUNC_END_OF_LIFE_NAME("func_end_of_life"),
    NFC_DATA_ADDR_FUNC_NIGHT_ENERGY_SAVING_MODE_NAME("func_night_energy_saving_mode"),
    NFC_DATA_ADDR_FUNC_INTEGRATED_DALI_POWER_SUPPLY_NAME("func_integrated_dali_power_supply"),
    NFC_DATA_ADDR_FUNC_PWM_NAME("func_pwm"),
    NFC_DATA_ADDR_FUNC_MIXED_DATA_NAME("func_mixed_data");

    /**
     * Set once by the constructor and final, so a constant's key never changes at runtime.
     */
    private final String value;

    DataAddress(String value) {
        this.value = value;
    }

    /**
     * Returns the key, not the constant name. valueOf expects a name such as
     * NFC_DATA_ADDR_FUNC_AOC_NAME and throws for func_aoc, so turning a key back into a constant
     * means scanning values() and comparing each getValue.
     */
    public String getValue() {
        return this.value;
    }
}
