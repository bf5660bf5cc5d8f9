/*
 * Plain holder of capability flags, one boolean per feature. Each flag is read and written only
 * through its own getter and setter, with no checks and no links between flags.
 */
package com.norvira.nfc.app.products.models;

import androidx.annotation.Keep;

@Keep
public final class DeviceCapabilitiesFunctionBitsData {
   public static final int $stable = 8;
   /**
    * Every flag starts false, so a capability that is never set reads as unsupported.
    */
   private boolean support_ac_amplitude_dimming;
   private boolean support_aoc;
   private boolean support_aux_power;
   private boolean support_clo;
   private boolean support_corridor;
   private boolean support_dali_addressing;
   private boolean support_dali_min_dim_level;
   private boolean support_dali_setting;
   private boolean support_dc_emergency;
   private boolean support_diagnostics_read;
   private boolean support_dim_setting;
   private boolean support_dtl;
   private boolean support_end_of_life;
   private boolean support_gtin;
   private boolean support_integrated_dali_power_supply;
   private boolean support_lamp_on_time;
   private boolean support_luminaire_temperature_protection;
   private boolean support_mb1;
   private boolean support_mb207;
   private boolean support_night_energy_saving_mode;
   private boolean support_owp;
   private boolean support_serial_number;
   private boolean support_start_up_time;
   private boolean support_warm_and_cold_white;
   private boolean support_ztv;

   /**
    * Each getter returns its stored flag as it is, with no derived or combined values.
    */
   public final boolean getSupport_ac_amplitude_dimming() {
      return this.support_ac_amplitude_dimming;
   }

   public final boolean getSupport_aoc() {
      return this.support_aoc;
   }

   public final boolean getSupport_aux_power() {
      return this.support_aux_power;
   }

   public final boolean getSupport_clo() {
      return this.support_clo;
   }

   public final boolean getSupport_corridor() {
      return this.support_corridor;
   }

   public final boolean getSupport_dali_addressing() {
      return this.support_dali_addressing;
   }

   public final boolean getSupport_dali_min_dim_level() {
      return this.support_dali_min_dim_level;
   }

   public final boolean getSupport_dali_setting() {
      return this.support_dali_setting;
   }

   public final boolean getSupport_dc_emergency() {
      return this.support_dc_emergency;
   }

   public final boolean getSupport_diagnostics_read() {
      return this.support_diagnostics_read;
   }

   public final boolean getSupport_dim_setting() {
      return this.support_dim_setting;
   }

   public final boolean getSupport_dtl() {
      return this.support_dtl;
   }

   public final boolean getSupport_end_of_life() {
      return this.support_end_of_life;
   }

   public final boolean getSupport_gtin() {
      return this.support_gtin;
   }

   public final boolean getSupport_integrated_dali_power_supply() {
      return this.support_integrated_dali_power_supply;
   }

   public final boolean getSupport_lamp_on_time() {
      return this.support_lamp_on_time;
   }

   public final boolean getSupport_luminaire_temperature_protection() {
      return this.support_luminaire_temperature_protection;
   }

   public final boolean getSupport_mb1() {
      return this.support_mb1;
   }

   public final boolean getSupport_mb207() {
      return this.support_mb207;
   }

   public final boolean getSupport_night_energy_saving_mode() {
      return this.support_night_energy_saving_mode;
   }

   public final boolean getSupport_owp() {
      return this.support_owp;
   }

   public final boolean getSupport_serial_number() {
      return this.support_serial_number;
   }

   public final boolean getSupport_start_up_time() {
      return this.support_start_up_time;
   }

   public final boolean getSupport_warm_and_cold_white() {
      return this.support_warm_and_cold_white;
   }

   public final boolean getSupport_ztv() {
      return this.support_ztv;
   }

   /**
    * Each setter overwrites one flag only; a second call keeps just the last value and leaves
    * every other flag untouched.
    */
   public final void setSupport_ac_amplitude_dimming(boolean support_ac_amplitude_dimming) {
      this.support_ac_amplitude_dimming = support_ac_amplitude_dimming;
   }

   public final void setSupport_aoc(boolean support_aoc) {
      this.support_aoc = support_aoc;
   }

   public final void setSupport_aux_power(boolean support_aux_power) {
      this.support_aux_power = support_aux_power;
   }

   public final void setSupport_clo(boolean support_clo) {
      this.support_clo = support_clo;
   }

   public final void setSupport_corridor(boolean support_corridor) {
      this.support_corridor = support_corridor;
   }

   public final void setSupport_dali_addressing(boolean support_dali_addressing) {
      this.support_dali_addressing = support_dali_addressing;
   }

   public final void setSupport_dali_min_dim_level(boolean support_dali_min_dim_level) {
      this.support_dali_min_dim_level = support_dali_min_dim_level;
   }

   public final void setSupport_dali_setting(boolean support_dali_setting) {
      this.support_dali_setting = support_dali_setting;
   }

   public final void setSupport_dc_emergency(boolean support_dc_emergency) {
      this.support_dc_emergency = support_dc_emergency;
   }

   public final void setSupport_diagnostics_read(boolean support_diagnostics_read) {
      this.support_diagnostics_read = support_diagnostics_read;
   }

   public final void setSupport_dim_setting(boolean support_dim_setting) {
      this.support_dim_setting = support_dim_setting;
   }

   public final void setSupport_dtl(boolean support_dtl) {
      this.support_dtl = support_dtl;
   }

   public final void setSupport_end_of_life(boolean support_end_of_life) {
      this.support_end_of_life = support_end_of_life;
   }

   public final void setSupport_gtin(boolean support_gtin) {
      this.support_gtin = support_gtin;
   }

   public final void setSupport_integrated_dali_power_supply(boolean support_integrated_dali_power_supply) {
      this.support_integrated_dali_power_supply = support_integrated_dali_power_supply;
   }

   public final void setSupport_lamp_on_time(boolean support_lamp_on_time) {
      this.support_lamp_on_time = support_lamp_on_time;
   }

   public final void setSupport_luminaire_temperature_protection(boolean support_luminaire_temperature_protection) {
      this.support_luminaire_temperature_protection = support_luminaire_temperature_protection;
   }

   public final void setSupport_mb1(boolean support_mb1) {
      this.support_mb1 = support_mb1;
   }

   public final void setSupport_mb207(boolean support_mb207) {
      this.support_mb207 = support_mb207;
   }

   public final void setSupport_night_energy_saving_mode(boolean support_night_energy_saving_mode) {
      this.support_night_energy_saving_mode = support_night_energy_saving_mode;
   }

   public final void setSupport_owp(boolean support_owp) {
      this.support_owp = support_owp;
   }

   public final void setSupport_serial_number(boolean support_serial_number) {
      this.support_serial_number = support_serial_number;
   }

   public final void setSupport_start_up_time(boolean support_start_up_time) {
      this.support_start_up_time = support_start_up_time;
   }

   public final void setSupport_warm_and_cold_white(boolean support_warm_and_cold_white) {
      this.support_warm_and_cold_white = support_warm_and_cold_white;
   }

   public final void setSupport_ztv(boolean support_ztv) {
      this.support_ztv = support_ztv;
   }
}
