/*
 * Turns a layout id and a root view into that view's binding. getDataBinder maps the id to a
 * private number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building the
 * binding. getLayoutId and convertBrIdToString go the other way, from a tag or a variable number
 * to a layout id or a name. collectDependencies hands on the base adapters' mapper.
 */
package com.privalix.modules.sim;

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
 * Data binding mapper of the com.privalix.modules.sim module. It maps the module's one binding
 * layout, item_leaderboard_last, whose binding class the app's databinding package holds; it names
 * the binding variables it uses and the mapper of the binding adapters it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMLEADERBOARDLAST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard_last, LAYOUT_ITEMLEADERBOARDLAST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id it does not hold, so a layout of another module skips
    // to the final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (internalId) {
        case LAYOUT_ITEMLEADERBOARDLAST: {
          // Only this exact tag builds the binding. Any other non-null tag throws, and a missing
          // tag has already thrown above.
          if ("layout/item_leaderboard_last_0".equals(tag)) {
            return new com.privalix.androidnativermg.databinding.ItemLeaderboardLastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard_last is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no binding here is built from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 is known, naming _all; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_leaderboard_last_0", R.layout.item_leaderboard_last);
    }
  }
}
