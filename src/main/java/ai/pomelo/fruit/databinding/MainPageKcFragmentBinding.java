/*
 * Wraps the main_page_kc_fragment layout: a LinearLayout root holding a FrameLayout, a TabLayout,
 * a LoadDataView and a ViewPager2. Inflation and binding follow one path, inflate then bind. bind
 * returns a binding only after each of the four children is found by ID.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvaria.view.LoadDataView;
import com.google.android.material.tabs.TabLayout;

public final class MainPageKcFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LoadDataView viewLoad;

  @NonNull
  public final ViewPager2 viewPager;

  private MainPageKcFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull TabLayout tabLayout,
      @NonNull LoadDataView viewLoad, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.viewLoad = viewLoad;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageKcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageKcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment false the inflater returns the LinearLayout root itself, even when parent is
    // given.
    View root = inflater.inflate(R.layout.main_page_kc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageKcFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding its ID, and later lookups are skipped. For
    // example, a missing tabLayout reaches the throw with id equal to R.id.tabLayout.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = (FrameLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_load;
      LoadDataView viewLoad = (LoadDataView) rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new MainPageKcFragmentBinding((LinearLayout) rootView, layoutContent, tabLayout,
          viewLoad, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
