/*
 * A layout resource id is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * and the view's tag then confirms the layout before its binding is built. getLayoutId goes the
 * other way, from a tag to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. The tables are filled in static blocks as their classes load.
 */
package com.privalix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the com.privalix.core module. It maps the module's one binding layout,
 * item_environment, whose binding class the app's databinding package holds; it names the binding
 * variables it uses and the mapper of the binding adapters it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMENVIRONMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown id, and internal ids start at 1, so 0 means the
    // layout is not this module's.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (internalId) {
        case LAYOUT_ITEMENVIRONMENT: {
          // Any other tag throws instead of building a binding for the wrong layout.
          if ("layout/item_environment_0".equals(tag)) {
            return new com.privalix.androidnativermg.databinding.ItemEnvironmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
        }
      }
    }
    // A layout this mapper does not know yields null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Binding several root views is not supported here; the result is always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, matching the layout lookup's not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is listed so that its bindings are found too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0, _all, stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "anchorViewId");
      sKeys.put(3, "contract");
      sKeys.put(4, "isFortuneWheel");
      sKeys.put(5, "isOnLobby");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "timeLeft");
      sKeys.put(9, "title");
      sKeys.put(10, "vm");
      sKeys.put(11, "webFileHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_environment_0", R.layout.item_environment);
    }
  }
}
