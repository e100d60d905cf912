package com.privalix.core;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the com.privalix.core module. The module registers no binding layouts of its own, so
 * every layout lookup gives null or 0; it names the binding variables it uses and the mapper of
 * the binding adapters it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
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
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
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
}
