package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the mappers of the modules that hold layouts.
 * Each module's com.example.module.DataBinderMapperImpl is loaded by name when a layout is first
 * looked up, so a module whose bindings are not built yet leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.sl.slbiljetter.commons");
    addMapper("com.sl.slbiljetter.journey");
    addMapper("com.sl.slbiljetter.more");
    addMapper("com.sl.slbiljetter.tickets");
  }
}
