/*
 * Gives typed access to the views of the main_activity layout: a FrameLayout root holding a
 * WindowInsetsFrameLayout and a PageNavigationView. Both inflate overloads end in bind, which
 * resolves each child by id and either returns a binding whose fields are all non-null or throws.
 */
package ai.pomelo.fruit.databinding;

import ai.pomelo.fruit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvaria.view.WindowInsetsFrameLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WindowInsetsFrameLayout content;

  @NonNull
  public final PageNavigationView navigationView;

  private MainActivityBinding(@NonNull FrameLayout rootView, @NonNull WindowInsetsFrameLayout content,
      @NonNull PageNavigationView navigationView) {
    this.rootView = rootView;
    this.content = content;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below does the attaching. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and reaches the throw with id holding the failed lookup; if content
    // is found but navigationView is not, the message names navigationView.
    missingId: {
      id = R.id.content;
      WindowInsetsFrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigationView;
      PageNavigationView navigationView = rootView.findViewById(R.id.navigationView);
      if (navigationView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new MainActivityBinding((FrameLayout) rootView, content, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
