/*
 * Value object for one logged event: two clock readings, an optional code, an optional source
 * extension as bytes and as a JSON string, a timezone offset and optional network info. All fields
 * are final and set once by the constructor. The getters return them as stored, so the byte array
 * is shared by reference. equals and hashCode cover every field, comparing array content rather
 * than identity. The nested Builder only holds nullable copies of the same fields.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
   public final long eventTimeMs;
   @Nullable
   public final Integer eventCode;
   public final long eventUptimeMs;
   @Nullable
   public final byte[] sourceExtension;
   @Nullable
   public final String sourceExtensionJsonProto3;
   public final long timezoneOffsetSeconds;
   @Nullable
   public final NetworkConnectionInfo networkConnectionInfo;

   public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
      this.eventTimeMs = eventTimeMs;
      this.eventCode = eventCode;
      this.eventUptimeMs = eventUptimeMs;
      // Stored by reference: later writes to the caller's array change this event's equality and
      // hash.
      this.sourceExtension = sourceExtension;
      this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      this.networkConnectionInfo = networkConnectionInfo;
   }

   /**
    * Accepts any AbstractLogEvent and compares fields in declaration order, stopping at the first
    * mismatch. Each nullable field equals the other only when both are null or both are equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof AbstractLogEvent) {
         AbstractLogEvent event = (AbstractLogEvent)other;
         if (this.eventTimeMs == event.getEventTimeMs()) {
            Integer eventCode = this.eventCode;
            if ((eventCode == null ? event.getEventCode() == null : eventCode.equals(event.getEventCode())) && this.eventUptimeMs == event.getEventUptimeMs()) {
               byte[] otherExtension;
               // For another LogEvent the array field is read directly rather than through the
               // getter. Either way Arrays.equals compares contents and treats two nulls as equal.
               if (event instanceof LogEvent) {
                  otherExtension = ((LogEvent)event).sourceExtension;
               } else {
                  otherExtension = event.getSourceExtension();
               }

               if (Arrays.equals(this.sourceExtension, otherExtension)) {
                  String json = this.sourceExtensionJsonProto3;
                  if ((json == null ? event.getSourceExtensionJsonProto3() == null : json.equals(event.getSourceExtensionJsonProto3())) && this.timezoneOffsetSeconds == event.getTimezoneOffsetSeconds()) {
                     NetworkConnectionInfo info = this.networkConnectionInfo;
                     if (info == null ? event.getNetworkConnectionInfo() == null : info.equals(event.getNetworkConnectionInfo())) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   @Nullable
   public final Integer getEventCode() {
      return this.eventCode;
   }

   @Override
   public final long getEventTimeMs() {
      return this.eventTimeMs;
   }

   @Override
   public final long getEventUptimeMs() {
      return this.eventUptimeMs;
   }

   @Override
   @Nullable
   public final NetworkConnectionInfo getNetworkConnectionInfo() {
      return this.networkConnectionInfo;
   }

   @Override
   @Nullable
   public final byte[] getSourceExtension() {
      return this.sourceExtension;
   }

   @Override
   @Nullable
   public final String getSourceExtensionJsonProto3() {
      return this.sourceExtensionJsonProto3;
   }

   @Override
   public final long getTimezoneOffsetSeconds() {
      return this.timezoneOffsetSeconds;
   }

   /**
    * Folds each long as x ^ (x >>> 32) and chains the fields with xor and multiplication by
    * 1000003, in step with equals. Array content goes through Arrays.hashCode, and null fields
    * count as 0. For an eventTimeMs of 4294967301, x >>> 32 is 1, x ^ 1 is 4294967300, and the int
    * cast keeps 4.
    */
   @Override
   public final int hashCode() {
      long timeMs = this.eventTimeMs;
      Integer eventCode = this.eventCode;
      int hash = (((int)(timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003 ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
      long uptimeMs = this.eventUptimeMs;
      hash = ((hash ^ (int)(uptimeMs ^ uptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
      String json = this.sourceExtensionJsonProto3;
      hash = (hash ^ (json == null ? 0 : json.hashCode())) * 1000003;
      long offset = this.timezoneOffsetSeconds;
      NetworkConnectionInfo info = this.networkConnectionInfo;
      return (hash ^ (int)(offset ^ offset >>> 32)) * 1000003 ^ (info != null ? info.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints the extension's bytes, or null when absent, instead of the array's
      // identity.
      return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
   }

   /**
    * Uses boxed types so that every field can be null until it is set.
    */
   public static final class Builder extends AbstractLogEvent.Builder {
      public byte[] sourceExtension;
      public String sourceExtensionJsonProto3;
      public Integer eventCode;
      public Long eventUptimeMs;
      public NetworkConnectionInfo networkConnectionInfo;
      public Long timezoneOffsetSeconds;
      public Long eventTimeMs;
   }
}
