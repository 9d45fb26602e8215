/* Stand-in for the class that the data-binding compiler generates into an app: the mapper that
   DataBindingUtil uses, made of the app's own mapper (com.on.player.DataBinderMapperImpl). */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
   DataBinderMapperImpl() {
      addMapper(new com.on.player.DataBinderMapperImpl());
   }
}
