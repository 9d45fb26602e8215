/*
 * Carries one live channel record for a profile. It holds server-side values (num, name,
 * streamType, streamId, streamIcon, epgChannelId, addedAt, archive settings, customSid,
 * directSource) alongside a local identifier, an isFavourite flag and a categoryId link. The main
 * constructor rejects null for each of its six strings. The extra constructor reads a defaults
 * mask and zeroes the identifier when bit 1 is set. equals, hashCode and toString cover all
 * sixteen fields in declaration order.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


public final class LocalLiveStream {
   public final long identifier;
   public final int num;
   public final String name;
   public final String streamType;
   public final long streamId;
   public final String streamIcon;
   public final String epgChannelId;
   public final long addedAt;
   /**
    * An int kept apart from the long categoryId at the end. The two are compared and hashed
    * separately, so both must match for equality.
    */
   public final int categoryIdServer;
   public final String customSid;
   public final int tvArchive;
   public final String directSource;
   public final int tvArchiveDuration;
   /**
    * The only non-final field. Because it feeds equals and hashCode, flipping it changes both the
    * equality and the hash of an instance already stored in a set or map.
    */
   public boolean isFavourite;
   public final long profileId;
   public final long categoryId;

   public LocalLiveStream(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String epgChannelId, long addedAt, int categoryIdServer, String customSid, int tvArchive, String directSource, int tvArchiveDuration, boolean isFavourite, long profileId, long categoryId) {
      // Each string must be non-null, though empty strings are accepted. A null makes the call
      // throw before any field is written.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(streamType, "streamType");
      Intrinsics.checkNotNullParameter(streamIcon, "streamIcon");
      Intrinsics.checkNotNullParameter(epgChannelId, "epgChannelId");
      Intrinsics.checkNotNullParameter(customSid, "customSid");
      Intrinsics.checkNotNullParameter(directSource, "directSource");
      this.identifier = identifier;
      this.num = num;
      this.name = name;
      this.streamType = streamType;
      this.streamId = streamId;
      this.streamIcon = streamIcon;
      this.epgChannelId = epgChannelId;
      this.addedAt = addedAt;
      this.categoryIdServer = categoryIdServer;
      this.customSid = customSid;
      this.tvArchive = tvArchive;
      this.directSource = directSource;
      this.tvArchiveDuration = tvArchiveDuration;
      this.isFavourite = isFavourite;
      this.profileId = profileId;
      this.categoryId = categoryId;
   }

   // Default-argument constructor: bit 1 resets the identifier
   public LocalLiveStream(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String epgChannelId, long addedAt, int categoryIdServer, String customSid, int tvArchive, String directSource, int tvArchiveDuration, boolean isFavourite, long profileId, long categoryId, int defaults) {
      // For example, defaults 1 with identifier 42 stores 0, while defaults 0 keeps 42. Bits other
      // than bit 1 have no effect.
      this((defaults & 1) != 0 ? 0L : identifier, num, name, streamType, streamId, streamIcon, epgChannelId, addedAt, categoryIdServer, customSid, tvArchive, directSource, tvArchiveDuration, isFavourite, profileId, categoryId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalLiveStream)) {
         return false;
      } else {
         LocalLiveStream other = (LocalLiveStream)obj;
         // Primitives are compared with == and strings through areEqual, stopping at the first
         // differing field.
         if (this.identifier != other.identifier) {
            return false;
         } else if (this.num != other.num) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamType, other.streamType)) {
            return false;
         } else if (this.streamId != other.streamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamIcon, other.streamIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.epgChannelId, other.epgChannelId)) {
            return false;
         } else if (this.addedAt != other.addedAt) {
            return false;
         } else if (this.categoryIdServer != other.categoryIdServer) {
            return false;
         } else if (!Intrinsics.areEqual(this.customSid, other.customSid)) {
            return false;
         } else if (this.tvArchive != other.tvArchive) {
            return false;
         } else if (!Intrinsics.areEqual(this.directSource, other.directSource)) {
            return false;
         } else if (this.tvArchiveDuration != other.tvArchiveDuration) {
            return false;
         } else if (this.isFavourite != other.isFavourite) {
            return false;
         } else if (this.profileId != other.profileId) {
            return false;
         } else {
            return this.categoryId == other.categoryId;
         }
      }
   }

   @Override
   public int hashCode() {
      long identifier = this.identifier;
      // Starts from the identifier folded to 32 bits and multiplies by 31 before adding each
      // following field; the other longs are folded the same way.
      int result = (int)(identifier ^ identifier >>> 32);
      result = ((result * 31 + this.num) * 31 + this.name.hashCode()) * 31;
      result = (result + this.streamType.hashCode()) * 31;
      long streamId = this.streamId;
      result = ((result + (int)(streamId ^ streamId >>> 32)) * 31 + this.streamIcon.hashCode()) * 31;
      result = (result + this.epgChannelId.hashCode()) * 31;
      long addedAt = this.addedAt;
      result = ((result + (int)(addedAt ^ addedAt >>> 32)) * 31 + this.categoryIdServer) * 31;
      result = ((result + this.customSid.hashCode()) * 31 + this.tvArchive) * 31;
      result = (result + this.directSource.hashCode()) * 31;
      // Contributes 1 or 0, not the 1231 or 1237 that Boolean.hashCode would give.
      int favourite = this.isFavourite ? 1 : 0;
      long profileId = this.profileId;
      long categoryId = this.categoryId;
      // (categoryId >>> 32) ^ categoryId is the same fold as the other longs, since XOR commutes.
      // An id of 4294967297 contributes 0.
      return (((result + this.tvArchiveDuration) * 31 + favourite) * 31 + (int)(profileId ^ profileId >>> 32)) * 31 + (int)(categoryId >>> 32 ^ categoryId);
   }

   @Override
   public String toString() {
      // Prints all sixteen fields in the same order as equals and hashCode, with string values
      // unquoted.
      StringBuilder sb = new StringBuilder("LocalLiveStream(identifier=");
      sb.append(this.identifier);
      sb.append(", num=");
      sb.append(this.num);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", streamType=");
      sb.append(this.streamType);
      sb.append(", streamId=");
      sb.append(this.streamId);
      sb.append(", streamIcon=");
      sb.append(this.streamIcon);
      sb.append(", epgChannelId=");
      sb.append(this.epgChannelId);
      sb.append(", addedAt=");
      sb.append(this.addedAt);
      sb.append(", categoryIdServer=");
      sb.append(this.categoryIdServer);
      sb.append(", customSid=");
      sb.append(this.customSid);
      sb.append(", tvArchive=");
      sb.append(this.tvArchive);
      sb.append(", directSource=");
      sb.append(this.directSource);
      sb.append(", tvArchiveDuration=");
      sb.append(this.tvArchiveDuration);
      sb.append(", isFavourite=");
      sb.append(this.isFavourite);
      sb.append(", profileId=");
      sb.append(this.profileId);
      sb.append(", categoryId=");
      sb.append(this.categoryId);
      sb.append(')');
      return sb.toString();
   }
}
