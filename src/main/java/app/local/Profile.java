package app.local;

import kotlin.jvm.internal.Intrinsics;


/**
 * A row of profiles_table: one IPTV account (panel URL, user name and password) with its display
 * name and the optional app password. Text fields may be null, as the table allows NULL there.
 * Everything but id and createdAt can be reassigned, and every field feeds equals and hashCode, so
 * do not edit a profile while a hashed collection holds it.
 */
public final class Profile {
   public final long id;
   public String profileName;
   public String username;
   public String password;
   public String url;
   public final long createdAt;
   public long updatedAt;
   public String appPassword;
   public boolean isControlParentalActivated;

   public Profile(long id, String profileName, String username, String password, String url, long createdAt, long updatedAt, String appPassword, boolean isControlParentalActivated) {
      this.id = id;
      this.profileName = profileName;
      this.username = username;
      this.password = password;
      this.url = url;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.appPassword = appPassword;
      this.isControlParentalActivated = isControlParentalActivated;
   }

   // Default-argument constructor: bit 1 resets the id, so the insert gets a fresh row id
   public Profile(long id, String profileName, String username, String password, String url, long createdAt, long updatedAt, String appPassword, boolean isControlParentalActivated, int defaults) {
      this((defaults & 1) != 0 ? 0L : id, profileName, username, password, url, createdAt, updatedAt, appPassword, isControlParentalActivated);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Profile)) {
         return false;
      } else {
         Profile other = (Profile)obj;
         return this.id == other.id
                 && Intrinsics.areEqual(this.profileName, other.profileName)
                 && Intrinsics.areEqual(this.username, other.username)
                 && Intrinsics.areEqual(this.password, other.password)
                 && Intrinsics.areEqual(this.url, other.url)
                 && this.createdAt == other.createdAt
                 && this.updatedAt == other.updatedAt
                 && Intrinsics.areEqual(this.appPassword, other.appPassword)
                 && this.isControlParentalActivated == other.isControlParentalActivated;
      }
   }

   /**
    * Terms are chained with 31 in declaration order; a null text field adds 0 and each long is
    * folded by xoring its 32-bit halves.
    */
   @Override
   public int hashCode() {
      int result = (int)(this.id ^ this.id >>> 32);
      result = result * 31 + (this.profileName == null ? 0 : this.profileName.hashCode());
      result = result * 31 + (this.username == null ? 0 : this.username.hashCode());
      result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
      result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
      result = result * 31 + (int)(this.createdAt ^ this.createdAt >>> 32);
      result = result * 31 + (int)(this.updatedAt ^ this.updatedAt >>> 32);
      result = result * 31 + (this.appPassword == null ? 0 : this.appPassword.hashCode());
      return result * 31 + (this.isControlParentalActivated ? 1 : 0);
   }

   /**
    * The password and the app password are left out, so a logged profile does not show them.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Profile(id=");
      sb.append(this.id);
      sb.append(", profileName=");
      sb.append(this.profileName);
      sb.append(", username=");
      sb.append(this.username);
      sb.append(", url=");
      sb.append(this.url);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(", isControlParentalActivated=");
      sb.append(this.isControlParentalActivated);
      sb.append(')');
      return sb.toString();
   }
}
