/*
 * Maps the location-required dialog's layout to its binding class for the data binding runtime,
 * and gives the binding variable names and the dependent mapper. getDataBinder turns a layout
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before building the binding. getLayoutId goes the other way, from a tag to a resource id.
 */
package com.privalix.modules.gmslocation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalix.androidnativermg.databinding.FragmentDialogLocationRequiredBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the com.privalix.modules.gmslocation module. It registers the location
 * required dialog, names the binding variables it uses and the mapper of the binding adapters it
 * builds on; any other layout gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index of the one registered layout. 0 stays free to mean "not registered", because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTDIALOGLOCATIONREQUIRED = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_location_required, LAYOUT_FRAGMENTDIALOGLOCATIONREQUIRED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the lookup gives 0 here and falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a registered layout must carry a tag. A view without one cannot be matched, so
      // this throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTDIALOGLOCATIONREQUIRED: {
          // Only this exact tag builds the binding. Any other tag on this layout id is rejected
          // with an exception.
          if ("layout/fragment_dialog_location_required_0".equals(tag)) {
            return new FragmentDialogLocationRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_location_required is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout is registered here for several root views, so this always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from InnerLayoutIdLookup, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_dialog_location_required_0", R.layout.fragment_dialog_location_required);
    }
  }
}
