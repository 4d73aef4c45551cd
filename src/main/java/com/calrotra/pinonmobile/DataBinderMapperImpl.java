package com.calrotra.pinonmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoadingScreenBinding;
import unnamed.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LOADINGSCREEN = 1;

  public static final SparseIntArray sLayoutId = new SparseIntArray(1);

  static {

    sLayoutId.put(R.layout.loading_screen, LAYOUT_LOADINGSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = sLayoutId.get(layoutId);if(localizedLayoutId > 0) {
      final Object tag = view.getTag();if(tag == null) {throw new RuntimeException("view must have a tag");}switch(localizedLayoutId) {

        case LAYOUT_LOADINGSCREEN: {
          if("layout/loading_screen_0".equals(tag)) {return new LoadingScreenBinding(view, bindingComponent);}else{throw new IllegalArgumentException(MessageFormatter.format("The tag for loading_screen is invalid. Received: ", tag));}}
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {return null;}int localizedLayoutId = sLayoutId.get(layoutId);if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();if(tag == null) {throw new RuntimeException("view must have a tag");}}
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {return 0;} final Integer tmpVal = LayoutTagMap.layoutTags.get(tag); return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {

      brNames.put(0, "_all");

    }
  }

  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(1);
    
    static {
      layoutTags.put("layout/loading_screen_0", R.layout.loading_screen);
      
    }
  }
}
