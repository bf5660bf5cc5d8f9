/*
 * Holds one named property with an int value plus an optional string and an optional integer, each
 * set independently.
 */
package com.norvira.nfc.app.products.models;

import androidx.annotation.Keep;

@Keep
public final class PropJsonType {
   public static final int $stable = 8;
   /**
    * arrayValue and bitValue are nullable and start as null, while propName starts empty and value
    * starts at 0.
    */
   private String arrayValue;
   private Integer bitValue;
   private String propName = "";
   private int value;

   public final String getArrayValue() {
      return this.arrayValue;
   }

   public final Integer getBitValue() {
      return this.bitValue;
   }

   public final String getPropName() {
      return this.propName;
   }

   public final int getValue() {
      return this.value;
   }

   public final void setArrayValue(String arrayValue) {
      this.arrayValue = arrayValue;
   }

   public final void setBitValue(Integer bitValue) {
      this.bitValue = bitValue;
   }

   public final void setPropName(String propName) {
      this.propName = propName;
   }

   public final void setValue(int value) {
      this.value = value;
   }
}
