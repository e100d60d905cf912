package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app's mapper, which in turn
 * lists the mappers of the modules it builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privalix.androidnativermg.DataBinderMapperImpl());
    }
}
