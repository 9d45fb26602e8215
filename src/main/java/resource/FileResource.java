/*
 * Glide Resource that holds a File object as is, without reading its contents.
 */
package resource;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
   public final Object file;

   public FileResource(File file) {
      Objects.requireNonNull(file, "Argument must not be null");
      this.file = file;
   }

   @Override
   public Class getResourceClass() {
      // Reports the stored object's own runtime class.
      return this.file.getClass();
   }

   @Override
   public final Object get() {
      return this.file;
   }

   /**
    * Nothing is released, and the file on disk is left in place.
    */
   @Override
   public void recycle() {
   }

   @Override
   public final int getSize() {
      // Always 1 whatever the file's length, so each file counts as one unit wherever Glide sums
      // resource sizes.
      return 1;
   }
}
