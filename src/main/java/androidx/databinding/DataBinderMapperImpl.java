package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the app's layouts through
 * hprt.com.evteren.DataBinderMapperImpl, which adds the library mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hprt.com.evteren.DataBinderMapperImpl());
  }
}
