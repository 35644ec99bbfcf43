package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads: the app's own mapper, merged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualavio.jkyb_onetoone.DataBinderMapperImpl());
  }
}
