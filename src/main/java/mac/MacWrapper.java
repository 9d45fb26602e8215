/*
 * Tink wrapper that combines a keyset's MAC primitives into one Mac. computeMac uses only the
 * primary key and puts that key's identifier before the tag; verifyMac splits the first five bytes
 * off a tag to find keys with that identifier, then falls back to keys with raw output. LEGACY
 * keys get one extra zero byte appended to the data on both paths.
 */
package mac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class MacWrapper implements PrimitiveWrapper {
   /**
    * Records tags whose prefix matched a key but failed to verify with it.
    */
   public static final Logger LOGGER = Logger.getLogger(MacWrapper.class.getName());

   @Override
   public Object wrap(PrimitiveSet primitives) {
      // Each call returns a new TaggedMac over the given set.
      return new MacWrapper.TaggedMac(primitives);
   }

   @Override
   public Class<Mac> getPrimitiveClass() {
      return Mac.class;
   }

   @Override
   public Class<Mac> getInputPrimitiveClass() {
      return Mac.class;
   }

   public static class TaggedMac implements Mac {
      /**
       * One zero byte appended to the data for LEGACY keys, both when computing and when
       * verifying, so the two agree.
       */
      public final byte[] LEGACY_SUFFIX = new byte[]{0};
      public final PrimitiveSet<Mac> keyset;

      public TaggedMac(PrimitiveSet keyset) {
         this.keyset = keyset;
      }

      @Override
      public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
         // Tags of five bytes or fewer are rejected before any key is tried, raw keys included.
         if (mac.length <= 5) {
            throw new GeneralSecurityException("tag too short");
         } else {
            // The first five bytes of the tag identify the key that produced it.
            byte[] prefix = Arrays.copyOf(mac, 5);
            byte[] macNoPrefix = Arrays.copyOfRange(mac, 5, mac.length);

            // Each key whose identifier matches the prefix is tried in turn; the first success
            // returns, and a failure is logged before the next key is tried.
            for (PrimitiveSet.Entry<Mac> entry : this.keyset.getPrimitive(prefix)) {
               try {
                  if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                     entry.getPrimitive().verifyMac(macNoPrefix, Bytes.concat(data, LEGACY_SUFFIX));
                  } else {
                     entry.getPrimitive().verifyMac(macNoPrefix, data);
                  }
                  return;
               } catch (GeneralSecurityException e) {
                  MacWrapper.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
               }
            }

            // Raw keys get the whole tag, since their tags carry no prefix.
            for (PrimitiveSet.Entry<Mac> entry : this.keyset.getRawPrimitives()) {
               try {
                  entry.getPrimitive().verifyMac(mac, data);
                  return;
               } catch (GeneralSecurityException ignored) {
               }
            }

            // Reached only when no prefixed or raw key accepted the tag.
            throw new GeneralSecurityException("invalid MAC");
         }
      }

      @Override
      public byte[] computeMac(byte[] data) throws GeneralSecurityException {
         // For a LEGACY primary the result is the identifier followed by the MAC of the data plus
         // one zero byte; for any other type it is the identifier followed by the MAC of the data
         // as is.
         return this.keyset.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)
            ? Bytes.concat(this.keyset.getPrimary().getIdentifier(), ((Mac)this.keyset.getPrimary().getPrimitive()).computeMac(Bytes.concat(data, LEGACY_SUFFIX)))
            : Bytes.concat(this.keyset.getPrimary().getIdentifier(), ((Mac)this.keyset.getPrimary().getPrimitive()).computeMac(data));
      }
   }
}
