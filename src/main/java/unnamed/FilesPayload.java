/*
 * Value object pairing a list of file entries with an optional orgId, both final and exposed
 * through the ReportPayload.Files getters. equals and hashCode treat any ReportPayload.Files with
 * equal files and orgId as equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FilesPayload extends ReportPayload.Files {
   public final ReadOnlyList<ReportPayload.Files.Entry> files;
   public final String orgId;

   public FilesPayload(ReadOnlyList files, String orgId) {
      this.files = files;
      this.orgId = orgId;
   }

   /**
    * Throwing null raises NullPointerException, so this constructor never returns an instance.
    */
   public FilesPayload() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof ReportPayload.Files) {
            ReportPayload.Files payload = (ReportPayload.Files)other;
            if (this.files.equals(payload.getFiles())) {
               String orgId = this.orgId;
               boolean same;
               if (orgId == null) {
                  if (payload.getOrgId() == null) {
                     same = true;
                     return same;
                  }
               } else if (orgId.equals(payload.getOrgId())) {
                  same = result;
                  return same;
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int filesHash = this.files.hashCode();
      int multiplier = 1000003;
      int mixed = filesHash ^ 1000003;
      String orgId = this.orgId;
      int orgIdHash;
      if (orgId == null) {
         orgIdHash = 0;
      } else {
         orgIdHash = orgId.hashCode();
      }

      return mixed * multiplier ^ orgIdHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FilesPayload{files=");
      builder.append(this.files);
      builder.append(", orgId=");
      builder.append(this.orgId);
      builder.append("}");
      return builder.toString();
   }

   @Override
   @NonNull
   public final ReadOnlyList<ReportPayload.Files.Entry> getFiles() {
      return this.files;
   }

   @Override
   @Nullable
   public final String getOrgId() {
      return this.orgId;
   }
}
