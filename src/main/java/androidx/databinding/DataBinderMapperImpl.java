/*
 * Registers the location_intel module's mapper with the merged mapper, so binding lookups can
 * reach that module's layouts.
 */
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates; the app module's mapper collects those of the
 * other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvitia.location_intel.DataBinderMapperImpl());
  }
}
