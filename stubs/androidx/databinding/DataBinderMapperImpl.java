// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler
// generates in an app: the merged mapper that starts from the app module's own mapper.
package androidx.databinding;

/** The app's merged mapper: com.mellenex.mayfair.ui's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mellenex.mayfair.ui.DataBinderMapperImpl());
        addMapper(new unnamed.CardsBinderMapper()); // the cards rows
    }
}
