package androidx.databinding;

/**
 * Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data binding compiler generates:
 * the merged mapper DataBindingUtil uses, holding the app's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tool.wifi.easy.DataBinderMapperImpl());
    }
}
