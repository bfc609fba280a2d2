// Stand-in for the build-generated app-level mapper that DataBindingUtil loads: the app module's mapper
// and, through its collectDependencies, the library mappers. The app mapper is named, not imported, so
// builds that leave the binding layer out still compile; a missing mapper fails on first use.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("tv.talmelix.harajuku.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
