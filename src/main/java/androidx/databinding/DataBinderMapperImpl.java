/*
 * Routes data binding lookups to the app module's own generated mapper by adding it to a merged
 * mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new norsaria.driver.mobileapp.DataBinderMapperImpl());
    }
}
