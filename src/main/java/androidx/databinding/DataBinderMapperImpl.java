package androidx.databinding;

/** The mapper that DataBindingUtil loads: it hands over to the app's mapper (and its dependencies). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in this package can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.cyvanex.pelrefen.DataBinderMapperImpl());
  }
}
