/*
 * Shared priority constants for levels 0 to 4, one instance per level, with fromValue mapping an
 * int back to the matching shared instance.
 */
package com.app.model;

public class PriorityLevel implements EnumValue {
   private final int value;
   public static final PriorityLevel LEVEL_NONE = new PriorityLevel(0);
   public static final PriorityLevel LEVEL_LOW = new PriorityLevel(1);
   public static final PriorityLevel LEVEL_MEDIUM = new PriorityLevel(2);
   public static final PriorityLevel LEVEL_HIGH = new PriorityLevel(3);
   public static final PriorityLevel LEVEL_MAX = new PriorityLevel(4);

   private PriorityLevel(int value) {
      this.value = value;
   }

   @Override
   public int getValue() {
      return this.value;
   }

   /**
    * Maps 0 to 4 onto the matching constant and returns null for any other int, so fromValue(7) or
    * fromValue(-1) gives null and callers must check for it.
    */
   public static PriorityLevel fromValue(int value) {
      switch(value) {
      case 0:
         return LEVEL_NONE;
      case 1:
         return LEVEL_LOW;
      case 2:
         return LEVEL_MEDIUM;
      case 3:
         return LEVEL_HIGH;
      case 4:
         return LEVEL_MAX;
      default:
         return null;
      }
   }
}
