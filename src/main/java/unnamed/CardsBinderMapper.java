package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of the cards rows (granted_info_item, action_item), which the app's
 * mapper does not list: CardsListAdapter and ItemListAdapter inflate them through
 * ViewDataBinding.inflateInternal. The merged mapper adds it (androidx.databinding.DataBinderMapperImpl).
 */
public class CardsBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.granted_info_item && "layout/granted_info_item_0".equals(tag)) {
            return new CardItemBinding(component, view) {
            };
        }
        if (layoutId == R.layout.action_item && "layout/action_item_0".equals(tag)) {
            return new ActionItemBinding(component, view) {
            };
        }
        // AccountAdapter's row
        if (layoutId == R.layout.account_item && "layout/account_item_0".equals(tag)) {
            return new AccountItemBinding(component, view) {
            };
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/granted_info_item_0".equals(tag)) {
            return R.layout.granted_info_item;
        }
        if ("layout/action_item_0".equals(tag)) {
            return R.layout.action_item;
        }
        if ("layout/account_item_0".equals(tag)) {
            return R.layout.account_item;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
